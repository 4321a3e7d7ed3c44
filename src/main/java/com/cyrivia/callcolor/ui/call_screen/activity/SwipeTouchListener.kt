/*
 * Touch listener for the swipe control that forwards every event, along with the drag state and
 * geometry holders, to the activity's handleSwipeTouch. Because the state lives in Ref objects, it
 * persists between events and is shared with any code that fills the same holders.
 */
package com.cyrivia.callcolor.ui.call_screen.activity

import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.FloatRef

/**
 * Holds the references without copying their values, so changes made to the Refs after
 * construction are seen on later touches.
 */
class SwipeTouchListener(
    private val activity: CallFullScreenActivity2,
    private val isDragging: BooleanRef,
    private val minDragX: FloatRef,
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
    private val isRtl: Boolean,
) : OnTouchListener {

    /**
     * The boolean from handleSwipeTouch is returned unchanged; true tells Android the event was
     * consumed.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return activity.handleSwipeTouch(
            isDragging,
            minDragX,
            maxDragX,
            initialDraggableX,
            initialLeftArrowX,
            initialRightArrowX,
            initialLeftArrowScaleX,
            initialLeftArrowScaleY,
            initialRightArrowScaleX,
            initialRightArrowScaleY,
            leftArrowTranslation,
            rightArrowTranslation,
            isRtl,
            view,
            event
        )
    }
}
