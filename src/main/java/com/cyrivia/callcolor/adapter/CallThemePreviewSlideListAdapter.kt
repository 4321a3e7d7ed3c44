/*
 * Binds call-theme items into slide pages that preview an incoming-call screen, with one page at a
 * time playing its video. The caller sets mCurrentPosPlay, and each bind compares it with the page
 * position. The matching page animates its buttons and starts its video, while every other page
 * releases its player and falls back to the static background. All asset links come from
 * linkSectionsThemeByType, keyed by the theme id. The onReady callback writes the playing position
 * into mCurrentPosEndPlay, which posWalPlayEnd exposes.
 */
package com.cyrivia.callcolor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.data.model.CallTheme
import com.cyrivia.callcolor.databinding.LayoutItemThemeSlideListBinding
import com.cyrivia.callcolor.extensions.beGone
import com.cyrivia.callcolor.extensions.beVisible
import com.cyrivia.callcolor.extensions.linkSectionsThemeByType
import com.cyrivia.callcolor.extensions.loadBackgroundView
import com.cyrivia.callcolor.extensions.loadVideoView
import com.cyrivia.callcolor.extensions.loadViewByUrl
import com.cyrivia.callcolor.extensions.makeAnimation
import com.cyrivia.callcolor.extensions.releaseExoVideoView

class CallThemePreviewSlideListAdapter(private val mContext: Context) :
    BaseAdapter<CallTheme, LayoutItemThemeSlideListBinding>() {


    /**
     * Read only inside bind, so changing it affects pages only when they are bound again; with
     * value 2, position 2 plays while positions 1 and 3 release their players.
     */
    var mCurrentPosPlay = 0
    /**
     * Stays 0 until some video reports ready, so a reading of 0 cannot by itself tell position 0
     * apart from nothing having played yet.
     */
    private var mCurrentPosEndPlay = 0

    val posWalPlayEnd: Int
        get() = mCurrentPosEndPlay

    override fun LayoutItemThemeSlideListBinding.bind(
        item: CallTheme,
        position: Int
    ) {
        val isCurrent = mCurrentPosPlay == position
        // Every asset uses the same theme id with a different section key; the video played below
        // comes from this lookup, not from item.videoUrl.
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

        // Whether the spinner shows depends on item.videoUrl, a different source from the
        // videoPath that is played.
        if (item.videoUrl.isNotEmpty()) {
            layoutCallTheme.progressLoadTheme.root.beVisible()
        }

        // Only the item at the current play position animates its buttons and plays its video
        if (isCurrent) {
            layoutCallTheme.layoutAcceptButton.makeAnimation(
                R.anim.run_top_to_bottom
            )

            layoutCallTheme.layoutDeclineButton.makeAnimation(
                R.anim.run_top_to_bottom
            )

            // onReady records this position and replaces the background with the video; onFinish
            // puts the background back and hides the video.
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
                })


        } else {
            // Releases this page's player and undoes the visibility and animations that an earlier
            // bind as the current page may have left on this view.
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
    ): LayoutItemThemeSlideListBinding {
        // Passing the parent gives the view its layout params without attaching it.
        return LayoutItemThemeSlideListBinding.inflate(inflater, parent, false)
    }

}
