/*
 * Shows an untitled, non-cancelable loading dialog with a transparent window background and a
 * spinner from the progress_dialog layout. show and hide set the spinner's visibility before
 * calling Dialog, and drop any exception those calls throw.
 */
package com.cyrivia.callcolor.ui.set_theme_ringtone

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import com.cyrivia.callcolor.R

class CustomProgressDialog(context: Context) : Dialog(context) {
    lateinit var loadingIndicator: ProgressBar

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.progress_dialog)
        window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        setCancelable(false)
        loadingIndicator = findViewById(R.id.rotate_loading)
        setOnCancelListener {
            loadingIndicator.visibility = View.GONE
            cancel()
        }
    }

    /**
     * Any exception thrown while showing is caught and dropped, so the caller never sees a
     * failure.
     */
    override fun show() {
        try {
            loadingIndicator.visibility = View.VISIBLE
            super.show()
        } catch (e: java.lang.Exception) {

        }
    }

    override fun hide() {
        try {
            loadingIndicator.visibility = View.GONE
            super.hide()
        } catch (e: java.lang.Exception) {

        }
    }
}
