/*
 * Base fragment that inflates its view binding through a factory and runs the init hooks in a
 * fixed order once the view exists. It also passes navigation and ads on to the hosting
 * HomeActivity.
 */
package com.cyrivia.callcolor.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.cyrivia.callcolor.screen.main.HomeActivity

abstract class BaseFragment<VB : ViewBinding>(private val bindingFactory: (LayoutInflater) -> VB) : Fragment() {

    /**
     * Assigned in onCreateView, so reading binding before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding: VB
    lateinit var mContext: Context
    val binding get() = _binding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    fun getHomeActivity(): HomeActivity {
        // Throws if the fragment is detached or its host is not a HomeActivity.
        return requireActivity() as HomeActivity
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = bindingFactory(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order is model, data, UI and then events, so listeners are attached only after the
        // views are set up.
        initModel()
        initData()
        initViewAndSetUI()
        handleEvents()
    }

    abstract fun initModel()
    abstract fun initData()
    abstract fun initViewAndSetUI()
    abstract fun handleEvents()

    fun showAdsAndNextScreen(intent: Intent, isFinish: Boolean = false) {
        // The flag and intent are stored on HomeActivity before showAds runs.
        getHomeActivity().isOtherActivityBackToHome = true
        getHomeActivity().mIntent = intent
        getHomeActivity().showAds(isFinish)
    }

    fun showAdsAndNextAction(action: () -> Unit, onAdShowedSuccessfully: () -> Unit) {
        // isReset is always false when called from a fragment.
        getHomeActivity().showAdsAndNextAction(action, onAdShowedSuccessfully, isReset = false)
    }
}
