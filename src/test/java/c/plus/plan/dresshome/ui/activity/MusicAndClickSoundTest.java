package c.plus.plan.dresshome.ui.activity;

import static c.plus.plan.dresshome.ui.activity.UiSteps.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.widget.CompoundButton;

import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.service.BgmService;

import com.didi.drouter.api.DRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.ArrayList;
import java.util.List;

/**
 * S3: the music follows the app to the front and back while it is on; SettingActivity's music and
 * click-sound switches store their setting and take effect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MusicAndClickSoundTest.ClickSoundPool.class)
public class MusicAndClickSoundTest {

    /** Keeps each SoundPool a click sound loads into, so the test can finish the loading. */
    @Implements(SoundPool.class)
    public static class ClickSoundPool extends ShadowSoundPool {
        static final List<ClickSoundPool> POOLS = new ArrayList<>();

        @Implementation
        @Override
        protected int load(Context context, int resId, int priority) {
            POOLS.add(this);
            return super.load(context, resId, priority);
        }
    }

    private static String stopped() {
        return shadowOf(app()).getNextStoppedService().getComponent().getClassName();
    }

    @Test
    public void musicPlaysInFrontWhileOnAndTheSwitchesStoreAndTakeEffect() {
        // Agreeing to the privacy protocol runs the app's init; leaving the splash, its only
        // screen, sends the app to the background.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        splash.pause().stop().destroy();
        assertEquals(BgmService.class.getName(), stopped());
        shadowOf(app()).clearStartedServices();
        shadowOf(app()).getNextStartedActivity();

        // Back in front with music on, it plays.
        DRouter.build("/activity/setting").start();
        ActivityController<SettingActivity> controller =
                Robolectric.buildActivity(SettingActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
        assertEquals(BgmService.ACTION_MUSIC_PLAY, shadowOf(app()).getNextStartedService().getAction());
        shadowOf(app()).clearStartedServices();
        SettingActivity settings = controller.get();
        CompoundButton music = settings.findViewById(R.id.cb_bgm);
        assertTrue(music.isChecked());
        music.performClick();
        assertFalse(KVUtils.decodeBool("bgm.play", true));
        assertEquals(BgmService.class.getName(), stopped());

        // In the background it stops; back in front with music off, it stays off.
        controller.pause().stop();
        assertEquals(BgmService.class.getName(), stopped());
        controller.start().resume();
        assertNull(shadowOf(app()).getNextStartedService());
        music.performClick();
        assertTrue(KVUtils.decodeBool("bgm.play", false));
        assertEquals(BgmService.ACTION_MUSIC_PLAY, shadowOf(app()).getNextStartedService().getAction());

        // A click plays the button sound while it is on, none once it is switched off.
        ClickSoundPool.POOLS.clear();
        settings.findViewById(R.id.iv_back).performClick();
        ClickSoundPool.POOLS.get(0).notifyResourceLoaded(c.plus.plan.common.R.raw.btn_sound, true);
        assertTrue(ClickSoundPool.POOLS.get(0).wasResourcePlayed(c.plus.plan.common.R.raw.btn_sound));
        settings.findViewById(R.id.cb_sound).performClick();
        assertFalse(KVUtils.decodeBool("sound.click", true));
        settings.findViewById(R.id.iv_back).performClick();
        assertEquals(1, ClickSoundPool.POOLS.size());
    }
}
