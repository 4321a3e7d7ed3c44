/*
 * Binds call-theme items into preview slides that imitate an incoming-call screen, and lets only
 * the slide at mCurrentPosPlay run video. On each bind, the slide loads its avatar, button icons
 * and background from links that linkSectionsThemeByType builds from the theme id. The current
 * slide then animates its accept and decline buttons with the new top-to-bottom animation and
 * starts its video. Every other slide releases its player and resets to the background. When a
 * video becomes ready, its position is stored and readable through posWalPlayEnd.
 */
package com.cyrivia.callcolor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.data.model.CallTheme
import com.cyrivia.callcolor.databinding.LayoutItemThemeSlideListNewBinding
import com.cyrivia.callcolor.extensions.beGone
import com.cyrivia.callcolor.extensions.beVisible
import com.cyrivia.callcolor.extensions.linkSectionsThemeByType
import com.cyrivia.callcolor.extensions.loadBackgroundView
import com.cyrivia.callcolor.extensions.loadVideoView
import com.cyrivia.callcolor.extensions.loadViewByUrl
import com.cyrivia.callcolor.extensions.makeAnimation
import com.cyrivia.callcolor.extensions.releaseExoVideoView

class CallThemePreviewSlideListNewAdapter(
    private val mContext: Context,
) : BaseAdapter<CallTheme, LayoutItemThemeSlideListNewBinding>() {
    /**
     * Compared with the position only when bind runs, so a slide keeps its playing or idle state
     * until it is bound again; for example, a value of 0 makes only the first slide play.
     */
    var mCurrentPosPlay = 0
    /**
     * Written only from onReady, so it holds the last position whose video got ready, and 0 before
     * any did.
     */
    private var mCurrentPosEndPlay = 0

    val posWalPlayEnd: Int
        get() = mCurrentPosEndPlay

    override fun LayoutItemThemeSlideListNewBinding.bind(
        item: CallTheme,
        position: Int
    ) {
        val isCurrent = mCurrentPosPlay == position
        // One lookup per asset with a different section key; the video link comes from here rather
        // than from item.videoUrl.
        val bgTheme: String = linkSectionsThemeByType(item.id, "bgtheme")
        val videoPath: String = linkSectionsThemeByType(item.id, "video")
        val avatar: String = linkSectionsThemeByType(item.id, "avatar")
        val icDecline: String = linkSectionsThemeByType(item.id, "icDecline")
        val icAccept: String = linkSectionsThemeByType(item.id, "icAccept")
        layoutCallTheme.ivAvatar.loadViewByUrl(
            mContext,
            avatar,
            layoutCallTheme.progressLoadAvatar.root
        )
        layoutCallTheme.ivDecline.loadViewByUrl(
            mContext,
            icDecline,
            layoutCallTheme.progressLoadDeclineButton.root
        )
        layoutCallTheme.ivAccept.loadViewByUrl(
            mContext,
            icAccept,
            layoutCallTheme.progressLoadAcceptButton.root
        )
        layoutCallTheme.ivBackgroundTheme.loadBackgroundView(
            bgTheme,
            layoutCallTheme.progressLoadTheme.root
        )

        // The spinner shown here persists only on the current page, where onReady or onFinish
        // hides it.
        if (item.videoUrl.isNotEmpty()) {
            layoutCallTheme.progressLoadTheme.root.beVisible()
        }

        // Only the item at the current play position animates its buttons and plays its video
        if (isCurrent) {
            // Both buttons use the same animation resource, so they start moving together.
            layoutCallTheme.layoutAcceptButton.makeAnimation(
                R.anim.run_top_to_bottom_new
            )
            layoutCallTheme.layoutDeclineButton.makeAnimation(
                R.anim.run_top_to_bottom_new
            )

            // On ready, the slide records its position and swaps background for video; on finish,
            // it swaps back and hides the spinner.
            layoutCallTheme.videoTheme.loadVideoView(
                videoPath,
                mContext,
                onIdle = {
                },
                onReady = {
                    mCurrentPosEndPlay = position
                    layoutCallTheme.progressLoadTheme.root.beGone()
                    layoutCallTheme.ivBackgroundTheme.beGone()
                    layoutCallTheme.videoTheme.beVisible()
                },
                onFinish = {
                    layoutCallTheme.ivBackgroundTheme.beVisible()
                    layoutCallTheme.progressLoadTheme.root.beGone()
                    layoutCallTheme.videoTheme.beGone()
                }
            )
        } else {
            // Freeing the player here means only the current slide holds one. Resetting visibility
            // and clearing animations removes state left from a time this view was the current
            // slide.
            layoutCallTheme.videoTheme.releaseExoVideoView()
            layoutCallTheme.ivBackgroundTheme.beVisible()
            layoutCallTheme.progressLoadTheme.root.beGone()
            layoutCallTheme.videoTheme.beGone()
            layoutCallTheme.layoutAcceptButton.clearAnimation()
            layoutCallTheme.layoutDeclineButton.clearAnimation()
        }
    }

    override fun getLayoutBinding(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): LayoutItemThemeSlideListNewBinding {
        // Inflated against the parent for layout params, but not attached to it.
        return LayoutItemThemeSlideListNewBinding.inflate(inflater, parent, false)
    }
}
