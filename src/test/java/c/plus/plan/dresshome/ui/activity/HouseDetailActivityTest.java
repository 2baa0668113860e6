/*
 * Drives the house screens through HouseUi helpers, with accounts logged in on LiveBackend. One
 * test follows the main screen's walk button to the message list, checks both tabs, opens a house
 * from a message, and leaves a message there. It then logs in as that house's owner to find the
 * message. Another test shows AvatarLayout refusing a stuff that has no config. The last test
 * opens one's own house from the mood button, swaps the face through the moods, and posts a mood.
 * It then checks that the server keeps the mood and that the house shows it when opened again.
 */
package c.plus.plan.dresshome.ui.activity;

import static c.plus.plan.dresshome.ui.HouseUi.page;
import static c.plus.plan.dresshome.ui.HouseUi.tap;
import static c.plus.plan.dresshome.ui.HouseUi.text;
import static c.plus.plan.dresshome.ui.HouseUi.toast;
import static c.plus.plan.dresshome.ui.HouseUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.service.StructureService;
import c.plus.plan.dresshome.ui.HouseUi;
import c.plus.plan.dresshome.ui.view.AvatarLayout;
import c.plus.plan.dresshome.ui.view.HouseLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The house messages, another user's house with a message left there, and one's own
 * house with a new mood.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HouseDetailActivityTest {

    /** The messages of a tab of HouseMessageActivity, once it lists count. */
    private static RecyclerView messages(HouseMessageActivity screen, int tab, int count) {
        // The tab row is tapped first so the fragment for that tab exists before page() waits on
        // its list.
        tap(screen.findViewById(R.id.rv), tab);
        return page(screen.getSupportFragmentManager(), tab, count);
    }

    /** The stuff worn at the face's level. */
    private static long face(AvatarLayout avatar) {
        // Takes the first stuff at level 0; Optional.get throws NoSuchElementException when
        // nothing is worn at that level.
        return avatar.getStuffList().stream().filter(s -> s.getStuffConfig().getLevel() == 0).findFirst().get().getId();
    }

    private static String send(Activity screen, String message) {
        ((EditText) screen.findViewById(R.id.et)).setText(message);
        // Returns the text of the toast the send button raises, which tells a refused send apart
        // from a successful one.
        return toast(() -> screen.findViewById(R.id.btn_send).performClick());
    }

    @Test
    public void listsHouseMessagesAndLeavesOneAtTheHouseATapOpens() {
        LiveBackend.login(LiveBackend.MIA);
        MainActivity main = HouseUi.main();
        until(() -> main.findViewById(R.id.walk) != null);
        main.findViewById(R.id.walk).performClick();
        HouseMessageActivity screen = HouseUi.follow(HouseMessageActivity.class);
        // Tab 1 holds one message. Tab 0 holds two, and tapping the second one opens the house of
        // whoever left it.
        messages(screen, 1, 1);
        tap(messages(screen, 0, 2), 1);

        HouseDetailActivity leo = HouseUi.follow(HouseDetailActivity.class);
        // The house is ready once its layout has two children and the container shows the visit
        // count.
        until(() -> ((ViewGroup) leo.findViewById(R.id.house)).getChildCount() == 2 && text(leo.findViewById(R.id.container), "4 visits"));
        assertEquals(1, ((AvatarLayout) leo.findViewById(R.id.avatar)).getStuffList().size());
        // An empty message is refused on the screen with a toast.
        assertEquals("Write a message first", send(leo, ""));
        tap(leo.findViewById(R.id.rv_stuff), 0);
        assertEquals("Message sent", send(leo, "Nice lamp"));

        // Logging in as the house's owner by phone number makes the next message screen load that
        // account's messages.
        LiveBackend.login("13800000002");
        HouseMessageActivity leos = Robolectric.buildActivity(HouseMessageActivity.class).setup().get();
        // The owner's first tab lists exactly one message, the one just left.
        until(() -> text(messages(leos, 0, 1), "Nice lamp"));
    }

    @Test
    public void aStuffWithoutAConfigIsNotWorn() {
        Stuff stuff = new Stuff();
        stuff.setType(1);
        stuff.setSourceType(2);
        AvatarLayout avatar = new AvatarLayout(RuntimeEnvironment.getApplication());
        // The stuff has a type and a source type but no config, and addStuff leaves the list
        // empty.
        avatar.addStuff(stuff);
        assertTrue(avatar.getStuffList().isEmpty());
    }

    @Test
    public void setsTheMoodOfOnesOwnHouse() {
        LiveBackend.login(LiveBackend.MIA);
        MainActivity main = HouseUi.main();
        until(() -> main.findViewById(R.id.ll_mood) != null);
        main.findViewById(R.id.ll_mood).performClick();
        HouseDetailActivity own = HouseUi.follow(HouseDetailActivity.class);
        AvatarLayout avatar = own.findViewById(R.id.avatar);
        RecyclerView moods = own.findViewById(R.id.rv_stuff);
        // Own house loaded: two stuffs worn with face 501, three moods offered, and two rows in
        // the second list.
        until(() -> avatar.getStuffList().size() == 2 && face(avatar) == 501 && moods.getAdapter().getItemCount() == 3
                && ((RecyclerView) own.findViewById(R.id.rv)).getAdapter().getItemCount() == 2);

        // The animated sun (x 520 on the canvas) is placed as the pictures are.
        HouseLayout house = own.findViewById(R.id.house);
        // canvasX turns the canvas x into view pixels, and child 2's left margin must equal it
        // exactly.
        assertEquals((int) house.canvasX(520), ((ViewGroup.MarginLayoutParams) house.getChildAt(2).getLayoutParams()).leftMargin);

        // The first entry puts the avatar's own face back; a mood replaces it.
        own.findViewById(R.id.btn_show).performClick();
        // Mood 0 restores the avatar's own face, 301; mood 2 puts 502 in its place.
        tap(moods, 0);
        assertEquals(301, face(avatar));
        tap(moods, 2);
        assertEquals(502, face(avatar));
        assertEquals("Mood posted", send(own, "So calm"));
        // After posting, the show button is visible again.
        assertTrue(own.findViewById(R.id.btn_show).isShown());
        // Asks the server directly for the structure, so the check does not depend on what the
        // screen cached.
        assertEquals("So calm", LiveBackend.await(LiveBackend.service(StructureService.class).requestStructure())
                .getData().getMoodInfo().getMessage());

        own.findViewById(R.id.iv_back).performClick();
        assertTrue(own.isFinishing());
        main.findViewById(R.id.ll_mood).performClick();
        AvatarLayout again = HouseUi.follow(HouseDetailActivity.class).findViewById(R.id.avatar);
        // The house opened again wears 502, so the posted mood outlived the screen.
        until(() -> again.getStuffList().size() == 2 && face(again) == 502);
    }
}
