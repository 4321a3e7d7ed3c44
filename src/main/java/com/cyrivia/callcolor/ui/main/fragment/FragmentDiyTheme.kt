/*
 * Shows lists of call icons, avatars and backgrounds, and turns a tap on any item into an Intent
 * for ActivityCustomDIYSetCallTheme. Before acting, each tap checks permissions. Only the first
 * tap with missing permissions opens the request, and that tap is then dropped. The Intent is kept
 * in mIntent and launched either at once or after an interstitial ad is dismissed, through the
 * AdsListener callbacks. The host activity must be MainActivity2, because every navigation call
 * casts the context to it.
 */
package com.cyrivia.callcolor.ui.main.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsListener
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.extensions.getUrlFromDrawable
import com.cyrivia.callcolor.extensions.hasAllPermission
import com.cyrivia.callcolor.ui.main.ActivityCustomDIYSetCallTheme
import com.cyrivia.callcolor.ui.main.MainActivity2
import com.cyrivia.callcolor.ui.main.adapter.AvatarAdapter
import com.cyrivia.callcolor.ui.main.adapter.BackgroundAdapter
import com.cyrivia.callcolor.ui.main.adapter.CallIconAdapter
import com.cyrivia.callcolor.ui.main.callback.ItemAvatarListener
import com.cyrivia.callcolor.ui.main.callback.ItemBackgroundListener
import com.cyrivia.callcolor.ui.main.callback.ItemCallIconListener
import com.cyrivia.callcolor.ui.set_theme_ringtone.Permissions
import com.cyrivia.callcolor.utils.Utils

class FragmentDiyTheme : Fragment(), ItemCallIconListener, ItemAvatarListener,
    ItemBackgroundListener, AdsListener {

    private lateinit var adapterCallIcons: CallIconAdapter
    private lateinit var adapterAvatar: AvatarAdapter
    private lateinit var adapterBackground: BackgroundAdapter
    /**
     * Holds the Intent built by the last tap, so onAdDismissed can launch it after the ad closes.
     */
    private var mIntent: Intent? = null
    /**
     * Stays true until showAds runs; onAdDismissed uses it to choose between launching mIntent and
     * calling Permissions.finish.
     */
    private var mIsFinish = true
    /**
     * Set after the permission request has been shown once, so later taps go ahead even while
     * permissions are still missing.
     */
    private var isShowedDialogPermission = false
    /**
     * Stored in onAttach and cast to MainActivity2 everywhere, so the fragment only works inside
     * that activity.
     */
    private lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_diy_theme, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        handleEvent()
    }

    /**
     * Runs from onViewCreated because requireView() throws before the view exists. The background
     * list is laid out as a two-column grid.
     */
    private fun initData() {
        adapterCallIcons = CallIconAdapter(requireContext(), this)
        adapterAvatar = AvatarAdapter(requireContext(), this)
        adapterBackground = BackgroundAdapter(requireContext(), this)
        requireView().findViewById<RecyclerView>(R.id.rvCallIcon).adapter = adapterCallIcons
        requireView().findViewById<RecyclerView>(R.id.rvAvatar).adapter = adapterAvatar
        requireView().findViewById<RecyclerView>(R.id.rvBackground).layoutManager =
            GridLayoutManager(requireContext(), 2)
        requireView().findViewById<RecyclerView>(R.id.rvBackground).adapter = adapterBackground
    }

    /**
     * Each "see more" target hands navigation to the host MainActivity2.
     */
    private fun handleEvent() {
        requireView().findViewById<TextView>(R.id.tvSeeMoreBackground).setOnClickListener {
                    (mContext as MainActivity2).gotoSeMoreBackground()
        }
        requireView().findViewById<ConstraintLayout>(R.id.componentAvatar).setOnClickListener {
            (mContext as MainActivity2).gotoSeeMoreAvatar()
        }
        requireView().findViewById<ConstraintLayout>(R.id.componentCallIcon).setOnClickListener {
            (mContext as MainActivity2).gotoSeeMoreIcon()
        }
    }

    /**
     * Puts the tapped position into the Intent as CALL_BUTTON_POSITION, then launches through
     * showAds.
     */
    override fun OnItemCallIconClick(position: Int, iconPosition: Int) {
        // If this tap is the one that opened the permission request, it stops here and the user
        // must tap again.
        if (canShowDialogPermission()) {
            return
        }
        mIntent = Intent(mContext, ActivityCustomDIYSetCallTheme::class.java)
        mIntent?.putExtra("CALL_BUTTON_POSITION", position)
        showAds()
    }

    override fun OnItemAvatarClick(position: Int) {
        if (canShowDialogPermission()) {
            return
        }
        // Position 0 calls the host's pickImage instead of building an Intent, so mIntent keeps
        // its previous value.
        if (position == 0) {
            (mContext as MainActivity2).pickImage(1002)
        } else {
            mIntent = Intent(mContext, ActivityCustomDIYSetCallTheme::class.java)
            // The avatar is passed as a URL string made from the drawable that Utils maps to this
            // position.
            mIntent?.putExtra(
                "AVATAR",
                mContext.getUrlFromDrawable(Utils.getAvatarFromPosition(position))
            )
            showAds()
        }
    }

    override fun OnItemBackgroundClick(position: Int, linkBackground: String) {
        if (canShowDialogPermission()) {
            return
        }
        if (position == 0) {
            (mContext as MainActivity2).pickImage(1001)
        } else {
            mIntent = Intent(mContext, ActivityCustomDIYSetCallTheme::class.java)
            // The link comes from the adapter and is passed on unchanged.
            mIntent?.putExtra("BACKGROUND", linkBackground)
            showAds()
        }
    }

    // Asks for the missing permissions once; returns true when the dialog was shown
    private fun canShowDialogPermission(): Boolean {
        // apply returns the Boolean itself. Example: the first tap with permissions missing
        // returns true and sets the flag; every later tap returns false, so the action runs
        // whether or not permissions were granted.
        return (!requireContext().hasAllPermission() && !isShowedDialogPermission).apply {
            if (this) {
                (getContext() as MainActivity2).checkAllPermission()
                isShowedDialogPermission = true
            }
        }
    }

    private fun showAds() {
        // Clearing the flag makes the next ad dismissal open mIntent instead of calling
        // Permissions.finish.
        mIsFinish = false
        if (AdsManager.getIsShowInterAds()) {
            AdsManager.showAds(requireActivity(), this)
        } else {
            startActivity(mIntent)
        }
    }

    /**
     * Launches the pending Intent unless no tap has reached showAds yet, and hides the host's
     * loading overlay in both cases.
     */
    override fun onAdDismissed() {
        if (mIsFinish) {
            Permissions.finish()
        } else {
            startActivity(mIntent)
        }
        (getContext() as MainActivity2).findViewById<View>(R.id.layoutLoading).visibility = View.GONE
    }

    /**
     * Shows the host's loading overlay while the ad is awaited; onAdDismissed hides it again.
     */
    override fun onWaitAds() {
        (getContext() as MainActivity2).findViewById<View>(R.id.layoutLoading).visibility =
            View.VISIBLE
    }
}
