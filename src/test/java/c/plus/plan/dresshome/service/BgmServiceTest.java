package c.plus.plan.dresshome.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.CheckBox;

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.ui.activity.SettingActivity;
import c.plus.plan.dresshome.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The music: what the splash screen, the app's foreground listener and the settings switch send
 * reaches BgmService and makes it play bgm1 in a loop; going to the background or switching the
 * music off stops the service, and a stopped service lets the player go.
 */
@RunWith(RobolectricTestRunner.class)
public class BgmServiceTest {

    @Test
    public void everySenderStartsTheLoopAndStoppingEndsIt() {
        Application app = RuntimeEnvironment.getApplication();
        DataSource bgm1 = DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.bgm1);
        ShadowMediaPlayer.addMediaInfo(bgm1, new ShadowMediaPlayer.MediaInfo(60_000, 0));
        List<Intent> sent = new ArrayList<>();

        // First run: agreeing to the privacy terms on the splash screen.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sent.add(shadowOf(app).getNextStartedService());

        // The app goes to the background, then comes back with the settings screen.
        splash.pause().stop();
        assertStopped(app);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        sent.add(shadowOf(app).getNextStartedService());

        // The settings switch.
        CheckBox bgm = setting.findViewById(R.id.cb_bgm);
        bgm.setChecked(false);
        assertStopped(app);
        bgm.setChecked(true);
        sent.add(shadowOf(app).getNextStartedService());

        MediaPlayer[] created = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created[0] = player);
        for (Intent intent : sent) {
            created[0] = null;
            ServiceController<BgmService> service = Robolectric.buildService(BgmService.class, intent)
                    .create().startCommand(0, 1);
            assertNotNull("no player for " + intent, created[0]);
            ShadowMediaPlayer player = shadowOf(created[0]);
            assertEquals(bgm1, player.getDataSource());
            assertTrue(intent.toString(), player.isReallyPlaying());
            assertTrue(created[0].isLooping());
            service.destroy();
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
    }

    private static void assertStopped(Application app) {
        assertEquals(BgmService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
