/*
 * Returns the loading dialog shown for ads. The dialog is built from the inflated load-ads layout
 * through onCreateDialog, unless the field already holds a dialog, in which case that dialog is
 * returned.
 */
package com.cyrivia.callcolor.ads

import android.app.Dialog
import android.content.Context
import com.cyrivia.callcolor.databinding.LayoutDialogLoadAdsBinding
import com.cyrivia.callcolor.extensions.createBaseDialogBinding
import com.cyrivia.callcolor.extensions.onCreateDialog

object DialogLoadAds {
    private var dialogLoadingAds: Dialog? = null

    fun dialogLoadingAds(context: Context): Dialog {
        if (dialogLoadingAds == null) {
            return context.onCreateDialog(context.createBaseDialogBinding(LayoutDialogLoadAdsBinding::inflate).root, false, true)
        }
        return dialogLoadingAds!!
    }
}
