/*
 * Holds a view binding and the Dialog built around it, for subclasses to reuse. One of the two
 * init methods must run first. It inflates the binding from the activity, builds a centred or
 * bottom dialog, routes show and dismiss events to overridable hooks, then calls initViews
 * followed by handleEvents. Until then dialog is null and the show and dismiss methods do nothing.
 */
package com.cyrivia.callcolor.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.cyrivia.callcolor.extensions.onCreateBottomDialog
import com.cyrivia.callcolor.extensions.onCreateDialog

open class BaseDialog<D : ViewBinding>(val bindingFactory: (LayoutInflater) -> D) {
    var dialog: Dialog? = null
    var currentActivity: Activity? = null
    var dialogBinding: D? = null

    fun initDialog(
        activity: Activity,
        isCanceledOnTouchOutside: Boolean = true,
        isFullScreen: Boolean = false,
        isSetHorizontalMargin: Boolean = true
    ) {
        currentActivity = activity
        dialogBinding = bindingFactory(activity.layoutInflater)
        val mView = dialogBinding!!.root
        dialog =
            activity.onCreateDialog(
                mView,
                isCanceledOnTouchOutside,
                isFullScreen,
                isSetHorizontalMargin
            )
        dialog!!.setOnDismissListener {
            onDismissListener()
        }

        dialog!!.setOnShowListener {
            onShowListener()
        }
        // Runs after the binding and dialog exist, so overrides can use dialogBinding. Events are
        // wired only after the views are set up.
        initViews()
        handleEvents()
    }

    fun initBottomDialog(activity: Activity, isCanceledOnTouchOutside: Boolean = true) {
        currentActivity = activity
        dialogBinding = bindingFactory(activity.layoutInflater)
        val mView = dialogBinding!!.root
        dialog = activity.onCreateBottomDialog(mView, isCanceledOnTouchOutside)
        dialog!!.setOnDismissListener {
            onDismissListener()
        }

        dialog!!.setOnShowListener {
            onShowListener()
        }
        initViews()
        handleEvents()
    }

    open fun onDismissListener() {}
    open fun onShowListener() {}

    open fun initViews() {
        return
    }

    open fun handleEvents() {
        return
    }

    /**
     * Shows only when the dialog is not already showing and the activity is neither finishing nor
     * destroyed; otherwise it does nothing.
     */
    fun showDialog() {
        if (dialog != null && !dialog!!.isShowing) {
            if (currentActivity != null && !currentActivity!!.isFinishing) {
                if (currentActivity != null && !currentActivity!!.isDestroyed) {
                    dialog!!.show()
                }
            }
        }
    }

    /**
     * Does nothing once the activity is destroyed, but still dismisses while it is finishing.
     */
    fun dismissDialog() {
        if (dialog != null && dialog!!.isShowing) {
            if (currentActivity != null && !currentActivity!!.isDestroyed) {
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Reports false before any init method has run.
     */
    fun isShowing(): Boolean {
        return if (dialog != null) {
            dialog!!.isShowing
        } else {
            false
        }
    }

    /**
     * Phương thức hiển thị Dialog xuống phía dưới anchor view
     * @param anchorView anchorView là view mà ta muốn hiện dialog xuống phía dưới view đó
     */
    fun showAsDropDownView(anchorView: View) {
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]

        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // Reassigning attributes makes the window apply them. With TOP|START gravity, x and y
            // are offsets from the top-left, so an anchor at y 300 that is 120 tall puts the
            // dialog at 370, overlapping the anchor's last 50 pixels.
            attributes = attributes?.apply {
                gravity = Gravity.TOP or Gravity.START
                this.x = x
                this.y = y + anchorView.height - 50
            }
        }
        // Shows without showDialog's finishing or destroyed checks.
        dialog?.show()
    }
}
