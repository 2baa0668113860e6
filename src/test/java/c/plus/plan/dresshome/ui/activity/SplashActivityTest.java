/*
 * Launches SplashActivity from the launcher intent and checks the first-run privacy dialog.
 * Agreeing stores the flag, completes UMConfigure's init and starts MainActivity. Disagreeing
 * stores nothing and starts the home screen. A later launch with the flag set shows no dialog,
 * finishes the splash screen and goes straight to MainActivity.
 */
package c.plus.plan.dresshome.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.R;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * S1: the start through SplashActivity, as the launcher starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<SplashActivity> launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Asserting the component shows that the manifest sends the launcher to SplashActivity.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    private Dialog privacyDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstRunAgreeStoresTheFlagInitsAndOpensMain() {
        launch();
        privacyDialog().findViewById(R.id.right_btn).performClick();
        // Runs the work posted by the button before the flag, the init and the started activity
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(KVUtils.decodeBool("privacy.protocol", false));
        assertTrue(UMConfigure.getInitStatus());
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void firstRunDisagreeGoesHomeAndALaterLaunchOpensMainAtOnce() {
        launch();
        privacyDialog().findViewById(R.id.left_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(KVUtils.decodeBool("privacy.protocol", false));
        Intent home = shadowOf(app).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));

        KVUtils.encode("privacy.protocol", true);
        // Clears the first launch's dialog, so a null below means the second launch showed none.
        ShadowDialog.reset();
        SplashActivity splash = launch().get();

        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(splash.isFinishing());
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }
}
