package c.plus.plan.dresshome.ui.activity;

import static c.plus.plan.dresshome.ui.activity.EditorSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.crop.CropIwaView;
import c.plus.plan.crop.shape.CropIwaFullShape;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.sticker.StickerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Photos picked for the journal, cut to a shape or framed, filtered, and brought back to the
 * selection and into the editor as image stickers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageSelectActivityTest {

    private JournalActivity journal;
    private ShadowActivity.IntentForResult request;
    private ActivityController<ImageSelectActivity> select;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // PictureSelector ignores an opening within 600 ms of the last by a static time, which an
        // earlier test of this JVM left ahead of this test's restarted clock.
        Field lastOpened = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpened.setAccessible(true);
        lastOpened.setLong(null, 0);
        LiveBackend.start();
        TemplateActivity templates = openTemplates();
        tap(templateList(templates, 0), 0);
        journal = (JournalActivity) next(templates).get();
        tap(journal.findViewById(R.id.tab), 0);
        request = shadowOf(journal).getNextStartedActivityForResult();
        select = Robolectric.buildActivity(ImageSelectActivity.class, request.intent).setup();
        settle(200);
    }

    private View selectView(int id) {
        return view(select.get().getWindow().getDecorView(), id);
    }

    private List<String> chosen() {
        selectView(R.id.btn).performClick();
        return shadowOf(select.get()).getResultIntent().getStringArrayListExtra("extra.data");
    }

    /** From the selection screen's cut or frame button through the cut and filter screens and back. */
    private void cutAndFilter(int button, int filter) {
        selectView(button).performClick();
        ActivityController<Activity> cut = next(null);
        tap(view(cut.get().getWindow().getDecorView(), R.id.rv), 1);
        CropIwaView crop = view(cut.get().getWindow().getDecorView(), R.id.crop_view);
        until(() -> !(crop.configureOverlay().getCropShape() instanceof CropIwaFullShape));
        view(cut.get().getWindow().getDecorView(), R.id.btn).performClick();
        ActivityController<Activity> filters = next(null);
        tap(view(filters.get().getWindow().getDecorView(), R.id.rv), filter);
        view(filters.get().getWindow().getDecorView(), R.id.btn).performClick();
        // back on top of the selection screen, which the system finds and clears above
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
                back.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        filters.pause().stop().destroy();
        cut.pause().stop().destroy();
        select.newIntent(back);
        settle(200);
    }

    @Test
    public void photosAreCutFramedFilteredAndBecomeImageStickers() {
        bindDownloadService();
        String red = photo("red", Color.RED, 120, 120);
        String blue = photo("blue", Color.BLUE, 120, 120);
        pick(red, blue);
        RecyclerView strip = (RecyclerView) selectView(R.id.rv);
        until(() -> strip.getAdapter().getItemCount() == 3);

        cutAndFilter(R.id.cut, 2);
        tap(strip, 1);
        cutAndFilter(R.id.frame, 3);
        List<String> paths = chosen();
        assertEquals(2, paths.size());
        // the red photo cut to a circle in grey: clear corners, a grey middle
        Bitmap circle = BitmapFactory.decodeFile(paths.get(0));
        int middle = circle.getPixel(circle.getWidth() / 2, circle.getHeight() / 2);
        assertEquals(0, Color.alpha(circle.getPixel(1, 1)));
        assertEquals(255, Color.alpha(middle));
        assertTrue(Color.red(middle) == Color.green(middle) && Color.green(middle) == Color.blue(middle) && Color.red(middle) > 0);
        // the blue photo in the brown frame, red kept, green at 0.8 and blue taken out
        Bitmap framed = BitmapFactory.decodeFile(paths.get(1));
        assertEquals(Color.BLACK, framed.getPixel(framed.getWidth() / 2, framed.getHeight() / 2));
        assertEquals(Color.rgb(0x8d, 0x58, 0), framed.getPixel(1, 1));

        journal.getActivityResultRegistry().dispatchResult(request.requestCode, Activity.RESULT_OK, shadowOf(select.get()).getResultIntent());
        StickerView sv = journal.findViewById(R.id.sv);
        until(() -> sv.getStickerCount() == 2);
        // each loads on its own, so either may come first
        assertEquals(new HashSet<>(paths), sv.getStickers().stream().map(t -> ((Stuff) t.getExtra()).getSource()).collect(Collectors.toSet()));
    }

    /** Taps the remove mark of a photo in the strip. */
    private void remove(RecyclerView strip, int position) {
        until(() -> strip.findViewHolderForAdapterPosition(position) != null);
        strip.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.remove).performClick();
        settle(200);
    }

    @Test
    public void theSelectionHoldsFivePhotosAndRemovesTheOnesTapped() {
        String[] photos = new String[5];
        for (int i = 0; i < 5; i++) {
            photos[i] = photo("p" + i, Color.rgb(40 * i, 0, 0), 20, 20);
        }
        pick(photos[0], photos[1], photos[2]);
        RecyclerView strip = (RecyclerView) selectView(R.id.rv);
        // three photos and the add tile; the tile asks the gallery for two more only
        until(() -> strip.getAdapter().getItemCount() == 4);
        settle(600);
        tap(strip, 3);
        assertEquals(2, SelectorProviders.getInstance().getSelectorConfig().maxSelectNum);
        pick(photos[3], photos[4]);
        until(() -> strip.getAdapter().getItemCount() == 5);

        // the second photo goes, then the one now second, and the add tile is back
        remove(strip, 1);
        remove(strip, 1);
        assertEquals(4, strip.getAdapter().getItemCount());
        assertEquals(List.of(photos[0], photos[3], photos[4]), chosen());
    }
}
