package c.plus.plan.dresshome.ui.fragment;

import static c.plus.plan.dresshome.ui.HouseUi.page;
import static c.plus.plan.dresshome.ui.HouseUi.tap;
import static c.plus.plan.dresshome.ui.HouseUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Structure;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.service.StructureService;
import c.plus.plan.dresshome.ui.HouseUi;
import c.plus.plan.dresshome.ui.activity.MainActivity;
import c.plus.plan.sticker.Sticker;
import c.plus.plan.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's house on the main screen, edited, saved and shown again; a new user's
 * starter house.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HouseFragmentTest {

    /** The view point of (x, y) in the sticker's box, rounded. */
    private static float[] at(Sticker sticker, float x, float y) {
        float[] point = {x, y};
        sticker.getMatrix().mapPoints(point);
        return new float[]{Math.round(point[0]), Math.round(point[1])};
    }

    /** Each sticker's stuff and three corners on the view. */
    private static List<Object> places(StickerView sv) {
        List<Object> places = new ArrayList<>();
        for (Sticker s : sv.getStickers()) {
            places.add(((Stuff) s.getExtra()).getId());
            places.add(List.of(at(s, 0, 0)[0], at(s, 0, 0)[1], at(s, s.getWidth(), 0)[0], at(s, s.getWidth(), 0)[1],
                    at(s, 0, s.getHeight())[0], at(s, 0, s.getHeight())[1]));
        }
        return places;
    }

    /** A finger put down at from and lifted at (x, y); a tap where they are the same. */
    private static void drag(StickerView sv, float[] from, float x, float y) {
        float[][] path = {from, {(from[0] + x) / 2, (from[1] + y) / 2}, {x, y}, {x, y}};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            long now = SystemClock.uptimeMillis();
            sv.dispatchTouchEvent(MotionEvent.obtain(now, now, actions[i], path[i][0], path[i][1], 0));
        }
    }

    /** Enters edit mode and returns the first group's list of stuffs. */
    private static RecyclerView edit(MainActivity main, int count) {
        main.findViewById(R.id.ll_house).performClick();
        return page(main.getSupportFragmentManager().findFragmentByTag("f0").getChildFragmentManager()
                .getFragments().get(0).getChildFragmentManager(), 0, count);
    }

    @Test
    public void showsEditsAndSavesTheHouseThenShowsTheSavedOneEvenOffline() {
        LiveBackend.login(LiveBackend.MIA);
        MainActivity main = HouseUi.main();
        StickerView sv = main.findViewById(R.id.sv);
        until(() -> sv.getStickerCount() == 1 && HouseUi.text(main.findViewById(R.id.star), "300"));

        // An owned stuff is placed, selected, turned a quarter and flipped with its corner handles.
        RecyclerView grid = edit(main, 4);
        tap(grid, 3);
        until(() -> sv.getStickerCount() == 2);
        Sticker plant = sv.getStickers().get(1);
        float[] centre = at(plant, plant.getWidth() / 2f, plant.getHeight() / 2f);
        drag(sv, centre, centre[0], centre[1]);
        float[] handle = at(plant, plant.getWidth(), plant.getHeight());
        drag(sv, handle, centre[0] - (handle[1] - centre[1]), centre[1] + (handle[0] - centre[0]));
        drag(sv, at(plant, plant.getWidth(), 0), at(plant, plant.getWidth(), 0)[0], at(plant, plant.getWidth(), 0)[1]);
        assertTrue(plant.isFlippedHorizontally());
        List<Object> edited = places(sv);

        // Save uploads a snapshot and the structure; leaving edit mode shows the saved house.
        main.findViewById(R.id.save).performClick();
        until(() -> main.findViewById(R.id.fl_tools).isShown() && edited.equals(places(sv)));
        Structure saved = LiveBackend.await(LiveBackend.service(StructureService.class).requestStructure()).getData().getHouseInfo();
        assertEquals(3, saved.getStuffs().size());
        assertTrue(saved.getOutputImg().contains("/house/poster/"));

        // The next start shows the house, and the edit list its stuffs, from their caches offline.
        LiveBackend.stop();
        MainActivity next = HouseUi.main();
        StickerView shown = next.findViewById(R.id.sv);
        until(() -> edited.equals(places(shown)));
        edit(next, 4);
    }

    @Test
    public void aNewPhoneIsShownTheStarterHouseAndAPlainAvatar() {
        LiveBackend.login("13900000009");
        MainActivity main = HouseUi.main();
        StickerView sv = main.findViewById(R.id.sv);
        ImageView avatar = main.findViewById(R.id.avatar);
        until(() -> sv.getStickerCount() == 2 && avatar.getDrawable() instanceof BitmapDrawable);
        assertEquals(List.of(203L, 204L), List.of(places(sv).get(0), places(sv).get(2)));
    }
}
