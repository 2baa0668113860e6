package com.warkiz.widget;

/**
 * Stand-in for SeekParams of the IndicatorSeekBar library (package com.warkiz.widget), which is
 * not served on Maven Central: what a seek bar reports when its progress changes.
 */
public class SeekParams {

    public IndicatorSeekBar seekBar;
    /** The progress, a whole number from 0 to the bar's max (100 unless the layout says). */
    public int progress;
    public float progressFloat;
    /** true when the user moved the bar, false when the code set it. */
    public boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
