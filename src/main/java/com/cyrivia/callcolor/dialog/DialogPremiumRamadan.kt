/*
 * Bottom-sheet offer dialog with a 45-second countdown. Each time it is shown, it hides the
 * navigation bar and starts a CountDownTimer whose ticks write minutes and seconds into two text
 * views. When the countdown runs out, the dialog dismisses itself. Dismissal cancels and clears
 * the timer, so starting and cancelling stay paired with showing and dismissing. initViews styles
 * the price and title with a gradient span and strikes through the sale price. Subscribing runs
 * onClaimListener and then dismisses. Closing also finishes the host activity with RESULT_OK.
 */
package com.cyrivia.callcolor.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Paint
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import com.cyrivia.callcolor.databinding.LayoutDialogPremiumRamadanBinding
import com.cyrivia.callcolor.extensions.applyGradientTextColorSpan
import com.cyrivia.callcolor.extensions.myTextGradientArrayColorRamadan
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DialogPremiumRamadan(
    activity: Activity,
    private val textPrice: String,
    private val textSale: String,
    private val onClaimListener: () -> Unit
) : BaseDialog<LayoutDialogPremiumRamadanBinding>(
    LayoutDialogPremiumRamadanBinding::inflate,
) {
    /**
     * Kept so that removeTimer can cancel it; it is null before the first show and after each
     * dismiss.
     */
    private var timer: CountDownTimer? = null

    init {
        initBottomDialog(activity)
    }

    override fun onShowListener() {
        super.onShowListener()
        // Make the window non-focusable while applying immersive flags so the navigation bar stays hidden
        dialog?.window?.apply {
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        startTimer()
    }

    override fun onDismissListener() {
        super.onDismissListener()
        // Cancelling here stops onTick from writing to the views, and onFinish from dismissing
        // again, once the dialog is gone.
        removeTimer()
    }

    private fun startTimer() {
        // Runs for 45,000 ms in total and ticks every 1,000 ms; onFinish dismisses the dialog once
        // the time is up.
        timer = object : CountDownTimer(45000L, 1000) {
            @SuppressLint("SetTextI18n", "DefaultLocale")
            override fun onTick(millisUntilFinished: Long) {
                val remaining = millisUntilFinished.toDuration(DurationUnit.MILLISECONDS)
                // Example: millisUntilFinished 44,300 gives 44 whole seconds, so minutes is 0 and
                // seconds is 44, shown as "00" and "44". The % 60 keeps each field within 0 to 59.
                val minutes: Int = (remaining.inWholeMinutes % 60).toInt()
                val seconds: Int = (remaining.inWholeSeconds % 60).toInt()
                val sSeconds = String.format("%02d", seconds)
                val sMinutes = String.format("%02d", minutes)
                // Seconds are passed first, which matches setTextTimer's parameter order.
                setTextTimer(sSeconds, sMinutes)
            }

            override fun onFinish() {
                dismissDialog()
            }
        }
        timer?.start()
    }

    private fun setTextTimer(timeSecond: String, timeMinutes: String) {
        dialogBinding?.tvTimeSeconds?.text = timeSecond
        dialogBinding?.tvTimeMinutes?.text = timeMinutes
    }

    private fun removeTimer() {
        timer?.cancel()
        timer = null
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        super.initViews()
        dialogBinding?.apply {
            tvPriceSale.text = textSale
            tvPriceYear.applyGradientTextColorSpan(
                textPrice,
                textPrice,
                myTextGradientArrayColorRamadan
            )
            tvTitle.applyGradientTextColorSpan(
                tvTitle.text.toString(),
                tvTitle.text.toString(),
                myTextGradientArrayColorRamadan
            )
            // OR-ing in STRIKE_THRU_TEXT_FLAG crosses out the sale price and keeps the view's
            // existing paint flags.
            tvPriceSale.paintFlags =
                tvPriceSale.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    override fun handleEvents() {
        super.handleEvents()
        dialogBinding?.apply {
            btnSubscribeNow.setOnClickListener {
                onClaimListener.invoke()
                dismissDialog()
            }
        }
        dialogBinding?.btnClose?.setOnClickListener {
            dismissDialog()
            // Unlike subscribing, closing also ends the host activity and reports RESULT_OK to its
            // caller.
            currentActivity?.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
