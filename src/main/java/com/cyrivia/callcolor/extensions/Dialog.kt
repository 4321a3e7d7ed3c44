/*
 * Builds and shows the app's dialogs from view bindings. createBaseDialogBinding inflates a layout
 * binding. onCreateBottomDialog or onCreateDialog then wraps its root in a full-width Dialog with
 * a transparent window background, and the rating, downloading and update-version helpers build on
 * these two. The rating prompt records in FirstOpenSharePre that it was shown. The update dialog
 * compares the passed version code with two constants to decide whether to force an exit, offer an
 * update that can be postponed, or go straight to showAds.
 */
package com.cyrivia.callcolor.extensions

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.viewbinding.ViewBinding
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.DialogLoadAds
import com.cyrivia.callcolor.ads.MyApplication
import com.cyrivia.callcolor.databinding.DialogUpdateVersionBinding
import com.cyrivia.callcolor.databinding.LayoutDialogRateBinding
import com.cyrivia.callcolor.databinding.LayoutDownloadingBinding
import com.cyrivia.callcolor.screen.splash.SplashActivity
import com.cyrivia.callcolor.share_preference.FirstOpenSharePre
import com.cyrivia.callcolor.utils.Constants
import com.cyrivia.callcolor.utils.Utils

/**
 * Inflates with this Context's LayoutInflater, so callers pass a generated inflate reference such
 * as LayoutDialogRateBinding::inflate.
 */
fun <B : ViewBinding> Context.createBaseDialogBinding(bindingFactory: (LayoutInflater) -> B): B {
    val inflater = LayoutInflater.from(this)
    return bindingFactory.invoke(inflater)
}

fun Context.onCreateBottomDialog(
    contentView: View,
    isCanceledOnTouchOutside: Boolean = true
): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(contentView)
    dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
    // The same flag drives setCancelable, so passing false also blocks dismissal with the back
    // button, not just outside touches.
    dialog.setCancelable(isCanceledOnTouchOutside)
    dialog.window?.let { window ->
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        window.attributes.windowAnimations = R.style.DialogTheme
        // The transparent background lets the content view's own shape show in place of the
        // default dialog frame.
        window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }
    return dialog
}

fun Context.onCreateDialog(
    contentView: View,
    isCanceledOnTouchOutside: Boolean = true,
    isFullScreen: Boolean = false,
    isSetHorizontalMargin: Boolean = true
): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(contentView)
    dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
    dialog.setCancelable(isCanceledOnTouchOutside)
    dialog.window?.let { window ->
        if (isFullScreen) {
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        } else {
            // dialog_margin is passed as left and right values to setMarginLayoutParam on the
            // content view, while the window itself stays MATCH_PARENT wide.
            if (isSetHorizontalMargin) {
                val dialogMargin =
                    resources.getDimension(R.dimen.dialog_margin).toInt()
                contentView.setMarginLayoutParam(left = dialogMargin, right = dialogMargin)
            }
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.attributes.windowAnimations = R.style.DialogTheme
        }
        window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

    return dialog
}

fun Context.showDialogRating(fromSetting: Boolean = false) {
    // Once the prompt has been shown, it reappears only when opened from settings (fromSetting =
    // true); automatic calls return here.
    if (FirstOpenSharePre.openedRating) {
        if (!fromSetting) return
    }
    val binding = createBaseDialogBinding(LayoutDialogRateBinding::inflate)
    val dialogRating: Dialog = this.onCreateDialog(binding.root)
    val animation =
        AnimationUtils.loadAnimation(this, R.anim.zoom_in_zoom_out)
    binding.btnLike.startAnimation(animation)
    binding.btnDislike.setOnClickListener {
        Utils.sendEmail(this)
        dialogRating.dismiss()
    }
    binding.btnLike.setOnClickListener {
        Utils.goToCHPlay(this)
        dialogRating.dismiss()
    }
    // Stored before show() and whichever button, if any, is tapped, so simply dismissing the
    // dialog also counts as having seen it.
    FirstOpenSharePre.openedRating = true
    dialogRating.show()
}

fun Context.dialogDownloading(): Dialog {
    val binding = createBaseDialogBinding(LayoutDownloadingBinding::inflate)
    // Cancelable by default; the caller owns show() and dismiss().
    return this.onCreateDialog(binding.root, isFullScreen = true)
}

fun Context.getMyDialogLoadingAds(): Dialog {
    return DialogLoadAds.dialogLoadingAds(this)
}

fun SplashActivity.showUpdateVersionDialog(
    versionCode: Int,
    showAds: () -> Unit,
) {
    // Starts as the forced case; only the optional-update branch sets it false, so btnContinue
    // finishes the activity unless the update can be postponed.
    var isCloseApp = true
    val binding = createBaseDialogBinding(DialogUpdateVersionBinding::inflate)
    val dialog = this.onCreateDialog(binding.root, isCanceledOnTouchOutside = false)
    binding.btnGotoStore.setOnClickListener {
        Utils.goToCHPlay(this)
    }
    binding.btnContinue.setOnClickListener {
        if (isCloseApp) {
            finish()
        } else {
            dialog.dismiss()
            showAds()
        }
    }
    binding.btnDoLater.setOnClickListener {
        dialog.dismiss()
        showAds()
    }
    // Below the minimum version the update is forced; below the current one it can be postponed
    if (versionCode >= Constants.MINIMUM_VERSION_CODE.toInt()) {
        if (versionCode < Constants.CURERENT_VERSION_CODE.toInt()) {
            binding.btnDoLater.visibility = View.VISIBLE
            isCloseApp = false
            MyApplication.appOpenManager.setOpenAdsListener(null)
            MyApplication.appOpenManager.setContext(null)
            // Both dialog branches clear the app-open manager's listener and context first; the
            // isFinishing check keeps the dialog off an activity that is already closing.
            if (!isFinishing) dialog.show()
        } else {
            showAds()
        }
    } else {
        MyApplication.appOpenManager.setOpenAdsListener(null)
        MyApplication.appOpenManager.setContext(null)
        if (!isFinishing) dialog.show()
    }
}
