/*
 * Loading dialog that is initialised on construction. setContent replaces its message text and
 * does nothing while the binding is null.
 */
package com.cyrivia.callcolor.dialog

import android.app.Activity
import com.cyrivia.callcolor.databinding.LayoutDialogLoadingFileBinding

class DialogProcessing(activity: Activity) : BaseDialog<LayoutDialogLoadingFileBinding>(LayoutDialogLoadingFileBinding::inflate) {

    init {
        initDialog(activity)
    }

    fun setContent(content: String) {
        dialogBinding?.tvContent?.text = content
    }
}
