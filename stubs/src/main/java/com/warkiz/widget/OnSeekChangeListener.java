package com.warkiz.widget;

/**
 * Stand-in for OnSeekChangeListener of the IndicatorSeekBar library (package com.warkiz.widget),
 * which is not served on Maven Central: hears a seek bar's progress and its touches.
 */
public interface OnSeekChangeListener {

    /**
     * The progress changed, by the user or by setProgress.
     */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
