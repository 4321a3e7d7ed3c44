// Stand-in for TouchImageView (com.ortiz.touchview), not served here: a plain ImageView (no touch
// zoom) that reports which part of its image is on screen.
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TouchImageView extends ImageView {
    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The part of the image that is on screen, as fractions (0 to 1) of the image's width and
     * height; the whole image when there is none or it is not laid out yet.
     */
    public RectF getZoomedRect() {
        Drawable drawable = getDrawable();
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || drawable.getBounds().isEmpty() || contentWidth <= 0 || contentHeight <= 0) {
            return new RectF(0f, 0f, 1f, 1f);
        }
        RectF shown = new RectF(drawable.getBounds());
        getImageMatrix().mapRect(shown);
        RectF visible = new RectF(0f, 0f, contentWidth, contentHeight);
        if (!visible.intersect(shown)) return new RectF(0f, 0f, 0f, 0f);
        return new RectF(
                (visible.left - shown.left) / shown.width(),
                (visible.top - shown.top) / shown.height(),
                (visible.right - shown.left) / shown.width(),
                (visible.bottom - shown.top) / shown.height());
    }
}
