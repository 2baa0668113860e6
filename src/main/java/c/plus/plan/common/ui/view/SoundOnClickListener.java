/*
 * Plays click feedback before running a click, a button sound through AudioBtnUtils and a 20 ms
 * vibration, when the "sound.click" preference is on (true when unset), then delegates to doClick.
 */
package c.plus.plan.common.ui.view;

import android.view.View;

import c.plus.plan.common.utils.AudioBtnUtils;
import c.plus.plan.common.utils.KVUtils;

import com.blankj.utilcode.util.VibrateUtils;

public abstract class SoundOnClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        if (KVUtils.decodeBool("sound.click", true)) {
            new AudioBtnUtils(v.getContext());
            VibrateUtils.vibrate(20);
        }
        doClick(v);
    }

    public abstract void doClick(View v);
}
