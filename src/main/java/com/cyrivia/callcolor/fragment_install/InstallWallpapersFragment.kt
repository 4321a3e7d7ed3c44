/*
 * Shows a preview of an incoming-call theme inside ActivityInstall, reading the background, video,
 * avatar and button paths from that host activity. onAttach must run first, since it casts the
 * context to ActivityInstall. onCreateView then inflates the layout, loads a native ad, the
 * background image or video, the avatar and both call buttons, and starts the button animation.
 * Tapping the shimmer area asks the host to unlock the theme, and onDestroy releases the video
 * player.
 */
package com.cyrivia.callcolor.fragment_install

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.PlayerView
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.ads.TemplateView
import com.cyrivia.callcolor.extensions.loadGlideViewTheme
import com.cyrivia.callcolor.extensions.loadVideoView
import com.cyrivia.callcolor.screen.main.install.ActivityInstall
import com.cyrivia.callcolor.utils.Constant
import com.cyrivia.callcolor.utils.Utils
import io.supercharge.shimmerlayout.ShimmerLayout

class InstallWallpapersFragment : Fragment() {
    /**
     * Set in onAttach; any context that is not an ActivityInstall makes the cast throw there.
     */
    private lateinit var mContext: ActivityInstall
    /**
     * Kept after onDestroyView, so onDestroy can still reach the video player through it.
     */
    private var mView: View? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as ActivityInstall
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_install_wallpapers, container, false)
        // Both steps run before this method returns, so they use mView rather than the fragment's
        // own view, which is not set yet.
        setUI()
        handlerEvents()
        return mView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    private fun setUI() {
        Utils.loadNativeAds(
            mContext,
            mView!!.findViewById<TemplateView>(R.id.myTemplate),
            R.string.call_theme_native_id_install_wallpaper,
            AdsManager.isShowNativeInstallWallpaper
        )

        // An empty video path means the theme is a still image. Otherwise the player view is
        // shown, and the background image stays until playback completes.
        if (mContext.mPathVideo.isEmpty()) {//image
            loadGlideViewTheme(
                context = mContext, mContext.mPathBg, mView!!.findViewById(R.id.ivBackgroundTheme),
                "bgtheme", false, {
                    mView!!.findViewById<View>(R.id.progressLoadTheme).visibility = View.GONE
                }, false
            )
        } else {//video
            mView!!.findViewById<PlayerView>(R.id.videoTheme).visibility = View.VISIBLE
            loadVideoView(
                mView!!.findViewById(R.id.videoTheme),
                mContext.mPathVideo,
                mContext,
                onReadyToPlay = {
                    mView!!.findViewById<View>(R.id.progressLoadTheme).visibility = View.VISIBLE
                },
                onCompleted = {
                    mView!!.findViewById<ImageView>(R.id.ivBackgroundTheme).visibility = View.INVISIBLE
                    mView!!.findViewById<View>(R.id.progressLoadTheme).visibility = View.GONE
                })
        }

        // Each image load hides its own progress indicator from its callback, so each indicator
        // clears independently.
        loadGlideViewTheme(
            context = mContext,
            mContext.mPathAvatar,
            mView!!.findViewById(R.id.ivAvatar),
            "avatar",
            isAnimAvatar = false,
            {
                mView!!.findViewById<View>(R.id.progressLoadAvatar).visibility = View.GONE
            },
            false
        )
        loadGlideViewTheme(
            context = mContext, mContext.mPathAccept, mView!!.findViewById(R.id.ivAccept),
            "icAccept", isAnimAvatar = false, {
                mView!!.findViewById<View>(R.id.progressLoadAcceptButton).visibility = View.GONE
            }, false
        )
        loadGlideViewTheme(
            context = mContext, mContext.mPathDecline, mView!!.findViewById(R.id.ivDecline),
            "icDecline", isAnimAvatar = false, {
                mView!!.findViewById<View>(R.id.progressLoadDeclineButton).visibility = View.GONE
            }, false
        )
        Utils.setAnimationForButtonCall(
            mContext,
            mView!!.findViewById(R.id.layoutAcceptButton),
            mView!!.findViewById(R.id.layoutDeclineButton)
        )
    }

    private fun handlerEvents() {
        // The unlock request carries this screen's own free-unlock time constant.
        mView!!.findViewById<ShimmerLayout>(R.id.shimmer_view_container).setOnClickListener {
            mContext.unlockTheme(
                timeFreeUnlock = Constant.timeFreeUnlockRewardInstallWallpaper
            )
        }
    }

    override fun onDestroy() {
        try {
            // Null-checked calls skip the release when there is no view, video view or player. An
            // exception is only printed, so super.onDestroy still runs.
            mView?.findViewById<PlayerView?>(R.id.videoTheme)?.player?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
