/*
 * Previews a locked call theme, showing the avatar and the accept and decline icons over the
 * theme's background, and offers a rewarded video or premium to unlock it. initViews styles the
 * preview card, handleEvents wires the three buttons, and show loads the theme's images before
 * handing nextAction to setActionAndShow. Build it through getInstance, which passes the activity
 * to initDialog, because initViews and show dereference currentActivity with !!.
 */
package com.cyrivia.callcolor.dialog

import android.app.Activity
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsRewardListener
import com.cyrivia.callcolor.data.model.CallTheme
import com.cyrivia.callcolor.databinding.LayoutDialogUnlockNewBinding
import com.cyrivia.callcolor.extensions.gotoPremiumScreen
import com.cyrivia.callcolor.extensions.linkSectionsThemeByType
import com.cyrivia.callcolor.extensions.loadBackgroundView
import com.cyrivia.callcolor.extensions.loadViewByUrl

class DialogUnlockWallpaper :
    BaseDialogShowRewardAds<LayoutDialogUnlockNewBinding>(LayoutDialogUnlockNewBinding::inflate) {

    override fun initViews() {
        super.initViews()
        dialogBinding?.apply {
            // getDimension returns a float in pixels; the shadow gets it truncated to Int (12.6
            // becomes 12), while the inner container keeps the exact value.
            val radius =
                currentActivity!!.resources.getDimension(R.dimen.item_theme_unlock_corner_radius)
            layoutCallTheme.shadowContainer.setShadowRound(radius.toInt())
            layoutCallTheme.innerContainer.setRadius(radius)
            layoutCallTheme.outlineStroke.background =
                ContextCompat.getDrawable(currentActivity!!, R.drawable.bg_item_theme_unlock)
        }
    }

    override fun handleEvents() {
        super.handleEvents()
        dialogBinding?.apply {
            // Dismisses before starting the rewarded ad.
            btnWatchVideo.setOnClickListener {
                dismissDialog()
                showRewardInterAds(
                    activity = currentActivity!!
                )
            }

            btnUnlockPremium.setOnClickListener {
                currentActivity?.gotoPremiumScreen()
                dismissDialog()
            }

            btnClose.setOnClickListener {
                dismissDialog()
            }
        }
    }

    fun show(
        nextAction: () -> Unit,
        callTheme: CallTheme
    ) {
        // Derives one link per section from the same theme id, differing only by section key, so
        // all four images belong to one theme.
        val themeBackground = linkSectionsThemeByType(callTheme.id, "bgtheme")
        val themeAvatar = linkSectionsThemeByType(callTheme.id, "avatar")
        val themeDecline = linkSectionsThemeByType(callTheme.id, "icDecline")
        val themeAccept = linkSectionsThemeByType(callTheme.id, "icAccept")

        // Each icon load passes its own progress view's root as viewLoad; if the binding is null,
        // the safe-call chain skips the call entirely, including evaluation of the
        // currentActivity!! argument.
        dialogBinding?.layoutCallTheme?.layoutCallTheme?.ivAvatar?.loadViewByUrl(
            mContext = currentActivity!!,
            link = themeAvatar,
            viewLoad = dialogBinding?.layoutCallTheme?.layoutCallTheme?.progressLoadAvatar?.root
        )

        dialogBinding?.layoutCallTheme?.layoutCallTheme?.ivDecline?.loadViewByUrl(
            mContext = currentActivity!!,
            link = themeDecline,
            viewLoad = dialogBinding?.layoutCallTheme?.layoutCallTheme?.progressLoadDeclineButton?.root
        )

        dialogBinding?.layoutCallTheme?.layoutCallTheme?.ivAccept?.loadViewByUrl(
            mContext = currentActivity!!,
            link = themeAccept,
            viewLoad = dialogBinding?.layoutCallTheme?.layoutCallTheme?.progressLoadAcceptButton?.root
        )

        // The background uses loadBackgroundView, which takes no context, unlike the three icon
        // loads above.
        dialogBinding?.layoutCallTheme?.layoutCallTheme?.ivBackgroundTheme?.loadBackgroundView(
            link = themeBackground,
            viewLoad = dialogBinding?.layoutCallTheme?.layoutCallTheme?.progressLoadTheme?.root
        )

        // Called last, after the four image loads have been issued.
        setActionAndShow(
            nextAction = nextAction
        )

    }

    companion object {
        fun getInstance(
            activity: Activity,
            rewardListener: AdsRewardListener,
            onUserEarnedRewardListener: OnUserEarnedRewardListener
        ): DialogUnlockWallpaper {
            val dialog = DialogUnlockWallpaper()
            dialog.initDialog(activity)
            dialog.setRewardAdsListener(rewardListener, onUserEarnedRewardListener)
            return dialog
        }
    }
}
