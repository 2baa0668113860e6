/*
 * Runs CutActivity end to end as its callers start it. start() advances the main looper a second
 * and builds the activity. cut() writes a red 600 x 400 PNG, hands it to the picker's shared
 * result listener the way the gallery would, waits for the copy in crop/, confirms, and checks the
 * result code and the red middle of the file the result intent names. The test crops once with the
 * default ratio and once square, then shows that a cancelled pick finishes the screen.
 */
package c.plus.plan.dresshome.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.ui.HouseUi;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/**
 * CutActivity as its callers start it, with the picture the gallery picker hands back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the screen; the picker ignores a call within 600 ms of the previous one. */
    private CutActivity start(Intent intent) {
        // With checks on, starting an activity the manifest cannot resolve throws instead of
        // passing unnoticed.
        shadowOf(app).checkActivities(true);
        // A second of looper time keeps each start past the picker's 600 ms window, so the second
        // and third starts in one test still open it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // setup() takes the activity through create, start and resume, so its views exist when
        // cut() looks up the button.
        return Robolectric.buildActivity(CutActivity.class, intent).setup().get();
    }

    /** Picks a red 600 x 400 picture, crops it and returns the cropped file's picture. */
    private Bitmap cut(Intent intent) throws Exception {
        // Emptying crop/ first matters on the second run: otherwise the first run's file would end
        // the wait at once.
        File crops = new File(app.getFilesDir(), "crop");
        for (File old : crops.exists() ? crops.listFiles() : new File[0]) {
            old.delete();
        }
        CutActivity activity = start(intent);
        File picked = new File(app.getCacheDir(), "picked.png");
        // A landscape source means both the tall 9:16 crop and the square crop must cut it rather
        // than take it whole.
        Bitmap source = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(LocalMedia.generateLocalMedia(app, picked.getPath()));
        // The listener sits on the picker's shared config, so this reaches whichever screen
        // registered it last, here the one just started.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // The picture is copied into crop/ before the crop view gets it on the main thread.
        HouseUi.until(() -> crops.exists() && crops.list().length > 0 && shadowOf(Looper.getMainLooper()).isIdle());
        activity.findViewById(R.id.btn).performClick();
        HouseUi.until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result extra carries the path of the cropped file, not the picture itself.
        byte[] bytes = Files.readAllBytes(new File(shadowOf(activity).getResultIntent().getStringExtra("extra.data")).toPath());
        Bitmap cropped = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        int middle = cropped.getPixel(cropped.getWidth() / 2, cropped.getHeight() / 2);
        // Thresholds instead of an exact Color.RED leave room for small colour shifts when the
        // crop is written out.
        assertTrue(Color.red(middle) > 240 && Color.green(middle) < 16);
        return cropped;
    }

    @Test
    public void cropsThePickedImageNineBySixteenOrSquareAndClosesWhenThePickerIsCancelled() throws Exception {
        Bitmap cropped = cut(new Intent(app, CutActivity.class));
        // No ratio extra gives 9:16; a 225 x 400 crop, for example, gives exactly 0.5625, and the
        // 0.02 allows pixel rounding.
        assertEquals(9 / 16f, cropped.getWidth() / (float) cropped.getHeight(), 0.02f);
        cropped = cut(new Intent(app, CutActivity.class).putExtra("extra.data", CutActivity.AR_4_4));
        assertEquals(cropped.getWidth(), cropped.getHeight(), 2);

        CutActivity cancelled = start(new Intent(app, CutActivity.class));
        // Cancelling goes through the same shared listener, here the one the third screen
        // registered.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onCancel();
        assertTrue(cancelled.isFinishing());
    }
}
