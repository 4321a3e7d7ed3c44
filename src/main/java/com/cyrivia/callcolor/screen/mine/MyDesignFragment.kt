/*
 * Shows the user's saved call theme sets in a list or, when there are none, a preview built from
 * the default theme with links to a sample screen and the themes tab. Theme sets come from the
 * home activity's view model. Each successful emission refreshes a cached list, and the adapter's
 * click callbacks index into that list by position. Applying a set records it in the view model
 * and in Settings.themeID, then opens a success screen. Deleting a set updates the cached list and
 * the layout first, then asks the view model to remove it.
 */
package com.cyrivia.callcolor.screen.mine

import android.content.Intent
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.cyrivia.callcolor.adapter.MyDesignAdapter
import com.cyrivia.callcolor.base.BaseFragment
import com.cyrivia.callcolor.callback.MyDesignListener
import com.cyrivia.callcolor.data.model.ThemeSet
import com.cyrivia.callcolor.databinding.FragmentMyDesignBinding
import com.cyrivia.callcolor.dialog.DialogDeleteThemeSet
import com.cyrivia.callcolor.extensions.loadGlideViewTheme
import com.cyrivia.callcolor.extensions.getMyDefaultTheme
import com.cyrivia.callcolor.models.NavHome
import com.cyrivia.callcolor.models.Status
import com.cyrivia.callcolor.screen.custom.ActivitySample
import com.cyrivia.callcolor.screen.success.ApplyMyThemeDesignSuccessActivity
import com.cyrivia.callcolor.share_preference.Settings
import com.cyrivia.callcolor.viewmodel.factory.ThemeSetViewModel
import kotlinx.coroutines.cancel

/**
 * Implements MyDesignListener so that each row's click, apply and delete actions report their
 * adapter position back here.
 */
class MyDesignFragment : BaseFragment<FragmentMyDesignBinding>(FragmentMyDesignBinding::inflate), MyDesignListener {
    private lateinit var dialogDeleteThemeSet: DialogDeleteThemeSet
    private lateinit var adapterMyDesign: MyDesignAdapter
    private lateinit var themeSetViewModel: ThemeSetViewModel
    /**
     * Cached copy of the last successful list, so that adapter positions can be mapped back to
     * ThemeSet objects.
     */
    private lateinit var themeSets: List<ThemeSet>

    override fun initModel() {
        themeSetViewModel = getHomeActivity().getThemeSetViewModel
    }

    override fun initData() {
        adapterMyDesign = MyDesignAdapter(mContext, this)
        _binding.rvMyDesign.adapter = adapterMyDesign

        // Only SUCCESS emissions are handled; any other status leaves the list, the adapter and
        // the layout as they were.
        themeSetViewModel.themeSets.observe(this) { resource ->
            if (resource.status == Status.SUCCESS) {
                themeSets = resource.data!!
                adapterMyDesign.updateItems(resource.data)

                checkIfEmpty()
            }
        }
    }

    /**
     * Swaps between the two layouts. With zero sets, the sample preview, the go-custom layout and
     * the apply-sample button are shown and the list is hidden. With one or more sets, the reverse
     * applies.
     */
    private fun checkIfEmpty() {
        val isEmpty = themeSets.isEmpty()

        _binding.layoutSample.isVisible = isEmpty
        _binding.layoutBtnGoCustom.isVisible = isEmpty
        _binding.btnApplySample.isVisible = isEmpty
        _binding.rvMyDesign.isGone = isEmpty
    }

    override fun initViewAndSetUI() {
        //init dialog delete
        dialogDeleteThemeSet = DialogDeleteThemeSet.getInstance(getHomeActivity())

        loadSampleView()
    }

    override fun handleEvents() {
        _binding.layoutSample.setOnClickListener {
            startActivity(Intent(requireContext(), ActivitySample::class.java))
        }

        _binding.btnGoCustom.setOnClickListener {
            getHomeActivity().navigateScreen(NavHome.THEMES)
        }
    }

    /**
     * Fills the sample preview with the default theme's background, avatar, accept and decline
     * images. Each load hides only its own progress indicator, and only when that image loads
     * successfully.
     */
    private fun loadSampleView() {
        val myDefaultTheme = getMyDefaultTheme()
        val avatarPath = myDefaultTheme.avatarPath.toString()
        val backgroundPath = myDefaultTheme.backgroundPath.toString()
        val buttonAcceptPath = myDefaultTheme.buttonAcceptPath.toString()
        val buttonDeclinePath = myDefaultTheme.buttonDeclinePath.toString()

        mContext.loadGlideViewTheme(
            backgroundPath, _binding.layoutCallThemeSample.ivBackgroundTheme,
            type = "bgtheme",
            onLoadSuccess = {
                _binding.layoutCallThemeSample.progressLoadTheme.root.isGone = true
            }
        )

        mContext.loadGlideViewTheme(
            avatarPath, _binding.layoutCallThemeSample.ivAvatar,
            type = "avatar",
            onLoadSuccess = {
                _binding.layoutCallThemeSample.progressLoadAvatar.root.isGone = true
            })

        mContext.loadGlideViewTheme(
            buttonAcceptPath, _binding.layoutCallThemeSample.ivAccept,
            type = "icAccept",
            onLoadSuccess = {
                _binding.layoutCallThemeSample.progressLoadAcceptButton.root.isGone = true
            })

        mContext.loadGlideViewTheme(
            buttonDeclinePath, _binding.layoutCallThemeSample.ivDecline,
            type = "icDecline",
            onLoadSuccess = {
                _binding.layoutCallThemeSample.progressLoadDeclineButton.root.isGone = true
            })
    }

    override fun onMyDesignClick(position: Int) {
        applyTheme(position)
    }

    override fun onApplyClick(position: Int) {
        applyTheme(position)
    }

    /**
     * Sets are identified by their position in themeSets. The id is written to Settings.themeID
     * and every row is redrawn before the success screen opens.
     */
    private fun applyTheme(pos: Int) {
        val selectThemeSet = themeSets[pos]
        val ringtonePath = selectThemeSet.ringtonePath

        themeSetViewModel.selectThemeSet(selectThemeSet)
        Settings.themeID = selectThemeSet.id
        adapterMyDesign.notifyDataSetChanged()

        val nextScreen = Intent(mContext, ApplyMyThemeDesignSuccessActivity::class.java)
        showAdsAndNextScreen(nextScreen)
    }

    override fun onDeleteClick(position: Int) {
        // The removal runs only inside the block passed to the dialog, once the dialog invokes it.
        dialogDeleteThemeSet.show {
            //remove from list
            val themeSet = themeSets[position]

            (themeSets as ArrayList).remove(themeSet)
            adapterMyDesign.notifyDataSetChanged()

            // If the deleted set was the current theme and others remain, the current theme moves
            // to the last remaining set. For example, with A, B and C and current B, deleting B
            // makes C current. If the list becomes empty, the stored id is left unchanged.
            if (themeSets.isNotEmpty() && Settings.themeID == themeSet.id) {
                Settings.themeID = themeSets.last().id
            }

            checkIfEmpty()

            // The view model is told to remove the set only after the local list and the layout
            // have already been updated.
            themeSetViewModel.removeThemeSet(themeSet)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any coroutines still running in this fragment's lifecycleScope when the fragment
        // is destroyed.
        lifecycleScope.cancel()
    }
}
