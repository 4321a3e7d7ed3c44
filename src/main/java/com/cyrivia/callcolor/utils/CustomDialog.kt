/*
 * Builds a Dialog from a layout resource, with a transparent window background and full-screen
 * width, and returns it unshown for the caller to show.
 */
package com.cyrivia.callcolor.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup

class CustomDialog {
    /**
     * SetDialog
     * Set layout, transparent background and full width for dialog
     * @return object <Dialog>
     */
    fun setDialog(context: Context, layout: Int, isCanceledOnTouchOutside: Boolean = false): Dialog {
        val dialog = Dialog(context)
        dialog.setContentView(layout)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        // The !! throws if the dialog has no window.
        dialog.window!!.apply {
            // Replaces the default framed background so only the layout's own drawing shows.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Width fills the screen while height follows the content.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return dialog
    }
}
