package c.plus.plan.dresshome.ui.fragment;

import static c.plus.plan.dresshome.ui.HouseUi.tap;
import static c.plus.plan.dresshome.ui.HouseUi.touch;
import static c.plus.plan.dresshome.ui.HouseUi.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.common.entity.Current;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * H1: the signed-in user's house on the main screen, edited, bought for, saved and shown again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HouseFragmentTest {

    private static long id(StickerView sv, int index) {
        return ((Stuff) sv.getStickers().get(index).getExtra()).getId();
    }

    /** Each sticker's place: its box's corners on the view, rounded to whole pixels. */
    private static List<float[]> places(StickerView sv) {
        List<float[]> places = new ArrayList<>();
        for (Sticker sticker : sv.getStickers()) {
            float[] corners = {0, 0, sticker.getWidth(), 0, sticker.getWidth(), sticker.getHeight()};
            sticker.getMatrix().mapPoints(corners);
            for (int i = 0; i < corners.length; i++) {
                corners[i] = Math.round(corners[i]);
            }
            places.add(corners);
        }
        return places;
    }

    private static float[] corner(Sticker sticker, float x, float y) {
        float[] point = {x, y};
        sticker.getMatrix().mapPoints(point);
        return point;
    }

    private static void drag(StickerView sv, float[] from, float toX, float toY) {
        touch(sv, MotionEvent.ACTION_DOWN, from[0], from[1]);
        touch(sv, MotionEvent.ACTION_MOVE, (from[0] + toX) / 2, (from[1] + toY) / 2);
        touch(sv, MotionEvent.ACTION_MOVE, toX, toY);
        touch(sv, MotionEvent.ACTION_UP, toX, toY);
    }

    /** Enters edit mode and returns the list of the first group's stuffs. */
    private static RecyclerView firstGroup(MainActivity main) {
        main.findViewById(R.id.ll_house).performClick();
        Fragment house = main.getSupportFragmentManager().findFragmentByTag("f0");
        Fragment edit = house.getChildFragmentManager().getFragments().get(0);
        until(() -> edit.getChildFragmentManager().findFragmentByTag("f0") != null);
        return edit.getChildFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.rv);
    }

    @Test
    public void showsEditsBuysForAndSavesTheHouseThenShowsTheSavedOneEvenOffline() {
        HouseUi.hostDownloadService();
        LiveBackend.login(LiveBackend.MIA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StickerView sv = main.findViewById(R.id.sv);
        until(() -> sv.getStickerCount() == 1);
        assertEquals(204, id(sv, 0));
        TextView star = (TextView) ((ViewGroup) main.findViewById(R.id.star)).getChildAt(1);
        assertEquals("300", star.getText().toString());

        // Edit mode: the first group's stuffs; an owned one is placed, one not owned is bought
        // first, and one that costs more than is left is refused.
        RecyclerView grid = firstGroup(main);
        tap(grid, 3);
        until(() -> sv.getStickerCount() == 2);
        tap(grid, 0);
        until(() -> sv.getStickerCount() == 3);
        assertEquals(201, id(sv, 2));
        assertEquals(180, Current.getDiamond());
        tap(grid, 1);
        assertEquals("Not enough diamonds", HouseUi.toast());
        assertEquals(3, sv.getStickerCount());
        assertEquals(180, Current.getDiamond());

        // Move the bed (placed on top of the new plant), turn it a quarter and flip it with its
        // corner handles, and delete the old plant with its corner handle.
        Sticker bed = sv.getStickers().get(2);
        float[] centre = corner(bed, bed.getWidth() / 2f, bed.getHeight() / 2f);
        drag(sv, centre, centre[0] + 60, centre[1] + 40);
        centre = corner(bed, bed.getWidth() / 2f, bed.getHeight() / 2f);
        assertEquals(232 + 60, centre[0], 0.5f);
        float[] handle = corner(bed, bed.getWidth(), bed.getHeight());
        drag(sv, handle, centre[0] - (handle[1] - centre[1]), centre[1] + (handle[0] - centre[0]));
        assertArrayEquals(new float[]{centre[0] - (handle[1] - centre[1]), centre[1] + (handle[0] - centre[0])},
                corner(bed, bed.getWidth(), bed.getHeight()), 0.5f);
        float[] flip = corner(bed, bed.getWidth(), 0);
        drag(sv, flip, flip[0], flip[1]);
        assertTrue(bed.isFlippedHorizontally());
        Sticker old = sv.getStickers().get(0);
        float[] at = corner(old, old.getWidth() / 2f, old.getHeight() / 2f);
        drag(sv, at, at[0], at[1]);
        at = corner(old, 0, 0);
        drag(sv, at, at[0], at[1]);
        assertEquals(2, sv.getStickerCount());
        List<float[]> edited = places(sv);

        // Save uploads a snapshot and the structure; leaving edit mode shows the saved house.
        main.findViewById(R.id.save).performClick();
        until(() -> main.findViewById(R.id.fl_tools).isShown() && sv.getStickerCount() == 2);
        assertEquals(List.of(204L, 201L), List.of(id(sv, 0), id(sv, 1)));
        for (int i = 0; i < 2; i++) {
            assertArrayEquals(edited.get(i), places(sv).get(i), 1.5f);
        }

        Structure saved = LiveBackend.await(LiveBackend.service(StructureService.class).requestStructure()).getData().getHouseInfo();
        assertEquals(3, saved.getStuffs().size());
        assertTrue(saved.getOutputImg().contains("/house/poster/"));

        // The next start shows the house, and the edit list its stuffs, from their caches while
        // the backend cannot be reached.
        LiveBackend.start().stop();
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        StickerView shown = next.findViewById(R.id.sv);
        until(() -> shown.getStickerCount() == 2);
        for (int i = 0; i < 2; i++) {
            assertArrayEquals(edited.get(i), places(shown).get(i), 1.5f);
        }
        RecyclerView cached = firstGroup(next);
        until(() -> cached.getAdapter().getItemCount() == 5);
    }
}
