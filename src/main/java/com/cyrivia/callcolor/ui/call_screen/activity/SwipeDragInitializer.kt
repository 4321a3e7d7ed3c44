/*
 * Captures the geometry of the incoming-call swipe control and starts its arrow hint animations.
 * It reads the accept, decline, draggable and arrow views, then writes drag bounds, arrow start
 * positions, scales and translation distances into Ref holders. After that it tints both arrows
 * and passes the captured values to the activity's startArrowAnimation. Because it reads left and
 * x, its values are meaningful only once the views have been laid out.
 */
package com.cyrivia.callcolor.ui.call_screen.activity

import android.widget.ImageView
import com.cyrivia.callcolor.R
import com.simplemobiletools.commons.extensions.applyColorFilter
import kotlin.jvm.internal.Ref.FloatRef

/**
 * Each FloatRef is an output slot; a value written here is seen by every other holder of the same
 * Ref object.
 */
internal class SwipeDragInitializer(
    private val minDragX: FloatRef,
    private val isRtl: Boolean,
    private val activity: CallFullScreenActivity2,
    private val maxDragX: FloatRef,
    private val initialDraggableX: FloatRef,
    private val initialLeftArrowX: FloatRef,
    private val initialRightArrowX: FloatRef,
    private val initialLeftArrowScaleX: FloatRef,
    private val initialLeftArrowScaleY: FloatRef,
    private val initialRightArrowScaleX: FloatRef,
    private val initialRightArrowScaleY: FloatRef,
    private val leftArrowTranslation: FloatRef,
    private val rightArrowTranslation: FloatRef,
) : Function0<Unit> {
    override fun invoke() {
        // In LTR the min bound comes from decline and the max bound from accept; RTL swaps the
        // two.
        minDragX.element =
            if (isRtl) activity.findViewById<ImageView>(R.id.call_accept).left.toFloat() else activity.findViewById<ImageView>(R.id.call_decline).left.toFloat()
        maxDragX.element =
            if (isRtl) activity.findViewById<ImageView>(R.id.call_decline).left.toFloat() else activity.findViewById<ImageView>(R.id.call_accept).left.toFloat()
        initialDraggableX.element =
            activity.findViewById<ImageView>(R.id.call_draggable).left.toFloat()

        // Arrow x and scale values are captured as the baseline passed to startArrowAnimation
        // below.
        initialLeftArrowX.element = activity.findViewById<ImageView>(R.id.call_left_arrow).x
        initialRightArrowX.element = activity.findViewById<ImageView>(R.id.call_right_arrow).x
        initialLeftArrowScaleX.element =
            activity.findViewById<ImageView>(R.id.call_left_arrow).scaleX
        initialLeftArrowScaleY.element =
            activity.findViewById<ImageView>(R.id.call_left_arrow).scaleY
        initialRightArrowScaleX.element =
            activity.findViewById<ImageView>(R.id.call_right_arrow).scaleX
        initialRightArrowScaleY.element =
            activity.findViewById<ImageView>(R.id.call_right_arrow).scaleY
        // Example: in LTR with decline.x = 40, the left arrow translation is -40 and the right is
        // 40; in RTL with accept.x = 300, they are 300 and -300.
        leftArrowTranslation.element =
            if (isRtl) activity.findViewById<ImageView>(R.id.call_accept).x else -activity.findViewById<ImageView>(
                R.id.call_decline
            ).x
        rightArrowTranslation.element =
            if (isRtl) -activity.findViewById<ImageView>(R.id.call_accept).x else activity.findViewById<ImageView>(
                R.id.call_decline
            ).x

        // In RTL both arrows switch to the call icon; in LTR they keep their layout drawable.
        if (isRtl) {
            activity.findViewById<ImageView>(R.id.call_left_arrow).setImageResource(com.cyrivia.callcolor.R.drawable.ic_call)
            activity.findViewById<ImageView>(R.id.call_right_arrow).setImageResource(com.cyrivia.callcolor.R.drawable.ic_call)
        }

        // Both arrows are tinted red whatever the layout direction.
        activity.findViewById<ImageView>(R.id.call_left_arrow)
            .applyColorFilter(activity.getColor(R.color.color_red))
        activity.findViewById<ImageView>(R.id.call_right_arrow)
            .applyColorFilter(activity.getColor(R.color.color_red))

        // Each arrow is animated with its own captured baseline and translation.
        activity.startArrowAnimation(
            activity.findViewById<ImageView>(R.id.call_left_arrow),
            initialLeftArrowX.element,
            initialLeftArrowScaleX.element,
            initialLeftArrowScaleY.element,
            leftArrowTranslation.element,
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
