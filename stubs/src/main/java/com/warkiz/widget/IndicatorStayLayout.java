package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for IndicatorStayLayout of the IndicatorSeekBar library (package com.warkiz.widget),
 * which is not served on Maven Central. The original holds an IndicatorSeekBar and keeps its
 * indicator shown; the stand-in seek bar shows its progress itself, so this is a vertical layout
 * around it that the app shows and hides.
 */
public class IndicatorStayLayout extends LinearLayout {

    public IndicatorStayLayout(Context context) {
        this(context, null);
    }

    public IndicatorStayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
