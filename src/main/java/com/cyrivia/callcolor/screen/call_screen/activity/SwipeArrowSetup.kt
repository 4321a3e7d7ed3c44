/*
 * Measures the swipe-to-answer layout and starts the arrow animations. The measurements are stored
 * in Ref boxes shared with the touch listener. The drag bounds run between the decline and accept
 * buttons, and the two buttons swap ends in right-to-left layouts. Because left and x are layout
 * results, calling this before the views are laid out gives zero positions. Each arrow is then
 * tinted red and animated from its recorded position and scale.
 */
package com.cyrivia.callcolor.screen.call_screen.activity

import android.widget.ImageView
import com.cyrivia.callcolor.R
import com.simplemobiletools.commons.extensions.applyColorFilter
import kotlin.jvm.internal.Ref

class SwipeArrowSetup(
    private val minDragX: Ref.FloatRef,
    private val isRtl: Boolean,
    private val activity: CallFullScreenActivity2,
    private val maxDragX: Ref.FloatRef,
    private val initialDraggableX: Ref.FloatRef,
    private val initialLeftArrowX: Ref.FloatRef,
    private val initialRightArrowX: Ref.FloatRef,
    private val initialLeftArrowScaleX: Ref.FloatRef,
    private val initialLeftArrowScaleY: Ref.FloatRef,
    private val initialRightArrowScaleX: Ref.FloatRef,
    private val initialRightArrowScaleY: Ref.FloatRef,
    private val leftArrowTranslation: Ref.FloatRef,
    private val rightArrowTranslation: Ref.FloatRef
) : () -> Unit {
    override fun invoke() {
        // In LTR the drag range starts at the decline button: decline.left 40 and accept.left 600
        // give a range of 40 to 600. RTL flips which button sits at each end.
        minDragX.element = if (isRtl) {
            activity.findViewById<ImageView>(R.id.call_accept).left.toFloat()
        } else {
            activity.findViewById<ImageView>(R.id.call_decline).left.toFloat()
        }
        maxDragX.element = if (isRtl) {
            activity.findViewById<ImageView>(R.id.call_decline).left.toFloat()
        } else {
            activity.findViewById<ImageView>(R.id.call_accept).left.toFloat()
        }
        // The draggable is measured with left, while the arrows use x, which also includes any
        // current translationX.
        initialDraggableX.element = activity.findViewById<ImageView>(R.id.call_draggable).left.toFloat()
        initialLeftArrowX.element = activity.findViewById<ImageView>(R.id.call_left_arrow).x
        initialRightArrowX.element = activity.findViewById<ImageView>(R.id.call_right_arrow).x
        initialLeftArrowScaleX.element = activity.findViewById<ImageView>(R.id.call_left_arrow).scaleX
        initialLeftArrowScaleY.element = activity.findViewById<ImageView>(R.id.call_left_arrow).scaleY
        initialRightArrowScaleX.element = activity.findViewById<ImageView>(R.id.call_right_arrow).scaleX
        initialRightArrowScaleY.element = activity.findViewById<ImageView>(R.id.call_right_arrow).scaleY

        // In LTR the left arrow gets minus decline.x and the right arrow gets plus decline.x, so
        // the two travel in opposite directions. RTL uses accept.x with the signs swapped.
        leftArrowTranslation.element = if (isRtl) {
            activity.findViewById<ImageView>(R.id.call_accept).x
        } else {
            -activity.findViewById<ImageView>(R.id.call_decline).x
        }
        rightArrowTranslation.element = if (isRtl) {
            -activity.findViewById<ImageView>(R.id.call_accept).x
        } else {
            activity.findViewById<ImageView>(R.id.call_decline).x
        }

        // Only RTL replaces the arrow icons; LTR keeps whatever icons the layout sets.
        if (isRtl) {
            activity.findViewById<ImageView>(R.id.call_left_arrow).setImageResource(R.drawable.ic_call)
            activity.findViewById<ImageView>(R.id.call_right_arrow).setImageResource(R.drawable.ic_call)
        }

        activity.findViewById<ImageView>(R.id.call_left_arrow).applyColorFilter(activity.getColor(R.color.color_red))
        activity.findViewById<ImageView>(R.id.call_right_arrow).applyColorFilter(activity.getColor(R.color.color_red))

        // The floats are passed as values, so later writes to the Ref boxes do not change the
        // arguments these calls received.
        activity.startArrowAnimation(
            activity.findViewById<ImageView>(R.id.call_left_arrow),
            initialLeftArrowX.element,
            initialLeftArrowScaleX.element,
            initialLeftArrowScaleY.element,
            leftArrowTranslation.element
        )
        activity.startArrowAnimation(
            activity.findViewById<ImageView>(R.id.call_right_arrow),
            initialRightArrowX.element,
            initialRightArrowScaleX.element,
            initialRightArrowScaleY.element,
            rightArrowTranslation.element
        )
    }
}
