/*
 * Plays a short button sound once for each instance constructed. The constructor builds a
 * SoundPool on the system stream, starts loading the raw sound, and plays it when loading
 * completes. A static reference keeps only the newest pool, and the previous one is released each
 * time an instance is created.
 */
package c.plus.plan.common.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import c.plus.plan.common.R;

/**
 * 按键音工具
 */
public class AudioBtnUtils {

    private SoundPool soundpool;
    private int soundId;
    private SoundPool.Builder builder = new SoundPool.Builder();
    private static SoundPool lastPool;

    public AudioBtnUtils(Context context) {
        builder.setAudioAttributes(new AudioAttributes
                .Builder()
                .setLegacyStreamType(AudioManager.STREAM_SYSTEM)
                .build());
        soundpool = builder.build();
        // Releasing the older pool stops any sound it is still playing and frees its resources.
        if (lastPool != null) {
            lastPool.release();
        }
        lastPool = soundpool;
        soundId = soundpool.load(context, R.raw.btn_sound, 1);
        soundpool.setOnLoadCompleteListener((pool, sampleId, status) -> soundpool.play(soundId, 1f, 1f, 0, 0, 1f));
    }

}
