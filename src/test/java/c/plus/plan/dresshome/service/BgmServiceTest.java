/*
 * Checks the whole path of the background music. Agreeing on the splash screen's privacy dialog
 * sends a start intent, and BgmService, started with that intent, must create a player for raw
 * bgm1 that plays in a loop. Destroying the service must bring that player to END. A create
 * listener captures the player, because the service makes it internally.
 */
package c.plus.plan.dresshome.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The music: what agreeing on the splash screen sends reaches BgmService and makes it play bgm1
 * in a loop, and a stopped service lets the player go.
 */
@RunWith(RobolectricTestRunner.class)
public class BgmServiceTest {

    @Test
    public void theSentStartPlaysTheLoopAndStoppingEndsIt() {
        Application app = RuntimeEnvironment.getApplication();
        DataSource bgm1 = DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.bgm1);
        // ShadowMediaPlayer needs media info for a source before it accepts it: here 60 000 ms
        // long, with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(bgm1, new ShadowMediaPlayer.MediaInfo(60_000, 0));

        // First run: agreeing to the privacy terms on the splash screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The intent the click sent is reused below, so the service receives exactly what the
        // splash screen produced.
        Intent sent = shadowOf(app).getNextStartedService();

        MediaPlayer[] created = new MediaPlayer[1];
        // Must be set before the service is created, since the player is made during create or
        // startCommand.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created[0] = player);
        // startCommand(0, 1) delivers the intent with no flags and start id 1.
        ServiceController<BgmService> service = Robolectric.buildService(BgmService.class, sent).create().startCommand(0, 1);
        assertNotNull(created[0]);
        ShadowMediaPlayer player = shadowOf(created[0]);
        assertEquals(bgm1, player.getDataSource());
        assertTrue(player.isReallyPlaying());
        assertTrue(created[0].isLooping());
        service.destroy();
        // END is the state a released player reaches.
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }
}
