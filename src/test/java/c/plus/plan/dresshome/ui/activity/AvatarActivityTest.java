/*
 * Logs in as Mia, opens the dressing screen from the house page and taps the hat in the second
 * part group, expecting it bought with diamonds and added as a third layer. Backing out asks to
 * save; the saved structure is read back from the backend, and a second back finishes with
 * RESULT_OK.
 */
package c.plus.plan.dresshome.ui.activity;

import static c.plus.plan.dresshome.ui.HouseUi.page;
import static c.plus.plan.dresshome.ui.HouseUi.tap;
import static c.plus.plan.dresshome.ui.HouseUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.common.entity.Current;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Structure;
import c.plus.plan.dresshome.service.StructureService;
import c.plus.plan.dresshome.ui.HouseUi;
import c.plus.plan.dresshome.ui.view.AvatarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Dressing the avatar from the house page, and saving it when leaving.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarActivityTest {

    @Test
    public void putsTappedPartsOnTheAvatarAndAsksToSaveThemWhenLeaving() {
        LiveBackend.login(LiveBackend.MIA);
        // Wires the download service the house page needs before building the main screen.
        MainActivity main = HouseUi.main();
        until(() -> main.findViewById(R.id.ll_dress) != null);
        main.findViewById(R.id.ll_dress).performClick();
        AvatarActivity avatar = Robolectric.buildActivity(AvatarActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AvatarLayout layout = avatar.findViewById(R.id.avatar);
        // Two layers show before any tap.
        until(() -> layout.getChildCount() == 2);

        // In the hair group the hat is bought, then worn above the hair.
        tap(avatar.findViewById(R.id.rv_groups), 1);
        tap(page(avatar.getSupportFragmentManager(), 1, 2), 1);
        until(() -> layout.getChildCount() == 3);
        // Buying the hat leaves Mia 240 diamonds.
        assertEquals(240, Current.getDiamond());

        avatar.onBackPressed();
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.right_btn) != null);
        assertEquals("Done", HouseUi.toast(() -> ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick()));
        // The backend now holds three parts and an output image under /avatar/.
        Structure saved = LiveBackend.await(LiveBackend.service(StructureService.class).requestStructure()).getData().getAvatarInfo();
        assertEquals(3, saved.getStuffs().size());
        assertTrue(saved.getOutputImg().contains("/avatar/"));

        // Once saved, back finishes at once without a dialog.
        avatar.onBackPressed();
        assertTrue(avatar.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(avatar).getResultCode());
    }
}
