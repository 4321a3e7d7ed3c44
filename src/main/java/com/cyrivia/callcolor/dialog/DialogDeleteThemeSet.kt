/*
 * Confirmation dialog for deleting a theme set: getInstance creates and initialises it, then show
 * stores the delete callback and displays it; the delete button runs that callback before
 * dismissing, while cancel only dismisses.
 */
package com.cyrivia.callcolor.dialog

import android.app.Activity
import com.cyrivia.callcolor.databinding.DialogDeleteThemeBinding

class DialogDeleteThemeSet : BaseDialog<DialogDeleteThemeBinding>(DialogDeleteThemeBinding::inflate) {


    /**
     * Starts as a no-op and is replaced on every show call, so the callback from the latest show
     * is the one a delete tap runs.
     */
    private var deleteAction: () -> Unit = {}

    companion object {
        fun getInstance(activity: Activity): DialogDeleteThemeSet {
            return DialogDeleteThemeSet().apply {
                initDialog(activity)
            }
        }
    }

    override fun handleEvents() {
        super.handleEvents()
        dialogBinding?.apply {
            btnCancel.setOnClickListener {
                dismissDialog()
            }
            btnDeleteTheme.setOnClickListener {
                deleteAction.invoke()
                dismissDialog()
            }
        }
    }

    fun show(deleteAction: () -> Unit) {
        this.deleteAction = deleteAction
        showDialog()
    }
}
