/*
 * Forwards every touch on the root view to CallFullScreenActivity2.handleRootTouch, together with
 * the drag state. The Ref boxes are the ones SwipeArrowSetup fills with the drag bounds and the
 * arrow start values. isDragging carries state from one event to the next, so the listener must
 * keep the same boxes for the whole gesture.
 */
package com.cyrivia.callcolor.screen.call_screen.activity

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

class CallFullScreenActivity2TouchListener(
    private val activity: CallFullScreenActivity2,
    private val isDragging: Ref.BooleanRef,
    private val minDragX: Ref.FloatRef,
    private val maxDragX: Ref.FloatRef,
    private val initialDraggableX: Ref.FloatRef,
    private val initialLeftArrowX: Ref.FloatRef,
    private val initialRightArrowX: Ref.FloatRef,
    private val initialLeftArrowScaleX: Ref.FloatRef,
    private val initialLeftArrowScaleY: Ref.FloatRef,
    private val initialRightArrowScaleX: Ref.FloatRef,
    private val initialRightArrowScaleY: Ref.FloatRef,
    private val leftArrowTranslation: Ref.FloatRef,
    private val rightArrowTranslation: Ref.FloatRef,
    private val isRtl: Boolean
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The result of handleRootTouch becomes the listener's result, and that result tells
        // Android whether the event was consumed.
        return CallFullScreenActivity2.handleRootTouch(
            activity, isDragging, minDragX, maxDragX, initialDraggableX,
            initialLeftArrowX, initialRightArrowX,
            initialLeftArrowScaleX, initialLeftArrowScaleY,
            initialRightArrowScaleX, initialRightArrowScaleY,
            leftArrowTranslation, rightArrowTranslation,
            isRtl, v, event
        )
    }
}
