package com.warkiz.widget;

/**
 * Stand-in for SeekParams of the IndicatorSeekBar library (package com.warkiz.widget), which is
 * not served on Maven Central: what a seek bar reports when its progress changes.
 */
public class SeekParams {

    /** The progress, a whole number from 0 to the bar's max (100 unless the layout says). */
    public int progress;
}
