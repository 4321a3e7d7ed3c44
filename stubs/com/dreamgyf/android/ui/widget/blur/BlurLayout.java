// Stand-in for BlurLayout (com.dreamgyf.android.ui.widget.blur), not served here: a plain
// FrameLayout holding its children, with no blur.
package com.dreamgyf.android.ui.widget.blur;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurLayout extends FrameLayout {
    public BlurLayout(Context context) {
        super(context);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
