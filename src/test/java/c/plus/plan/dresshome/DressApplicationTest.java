/*
 * Checks the Application's start as Robolectric runs it. The analytics channel is set on every
 * launch. Full analytics init happens only once the privacy flag is stored.
 */
package c.plus.plan.dresshome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import c.plus.plan.common.utils.KVUtils;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start as Robolectric creates it from the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class DressApplicationTest {

    @Test
    public void preInitOnEveryLaunchAndInitOnlyOnceThePrivacyFlagIsSet() {
        DressApplication app = (DressApplication) RuntimeEnvironment.getApplication();

        // First launch: the flag is unset.
        assertEquals(app.getString(R.string.channel), UMConfigure.sChannel);
        assertFalse(UMConfigure.getInitStatus());
        // Runs a plain activity through its lifecycle and then checks that no service was started.
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        assertNull(shadowOf(app).getNextStartedService());

        // A later launch, after agreeing.
        KVUtils.encode("privacy.protocol", true);
        // Clearing the channel proves that the repeated onCreate sets it again.
        UMConfigure.sChannel = null;
        // Calling onCreate directly stands for a later launch that reads the stored flag.
        app.onCreate();

        assertEquals(app.getString(R.string.channel), UMConfigure.sChannel);
        assertTrue(UMConfigure.getInitStatus());
    }
}
