package c.plus.plan.dresshome.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/**
 * H6: CutActivity as its callers start it, with the picture the gallery picker hands back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Crops a 600 x 400 picture and returns the cropped bitmap. */
    private Bitmap cut(Intent intent) throws Exception {
        shadowOf(app).checkActivities(true);
        // The picker ignores a call within 600 ms of the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CutActivity activity = Robolectric.buildActivity(CutActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());

        File picked = new File(app.getCacheDir(), "picked.png");
        Bitmap source = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(LocalMedia.generateLocalMedia(app, picked.getPath()));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);

        ShadowActivity shadow = shadowOf(activity);
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (i == 20) {
                activity.findViewById(R.id.btn).performClick();
            }
            Thread.sleep(50);
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        String path = shadow.getResultIntent().getStringExtra("extra.data");
        assertTrue(new File(path).exists());
        byte[] bytes = Files.readAllBytes(new File(path).toPath());
        Bitmap cropped = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertNotNull(cropped);
        int middle = cropped.getPixel(cropped.getWidth() / 2, cropped.getHeight() / 2);
        assertTrue(Color.red(middle) > 240 && Color.green(middle) < 16);
        return cropped;
    }

    /**
     * The picker's double-call guard keeps its time in a static field, so the cases share one
     * method and one clock.
     */
    @Test
    public void cropsThePickedImageNineBySixteenOrSquareAndClosesWhenThePickerIsCancelled() throws Exception {
        Bitmap cropped = cut(new Intent(app, CutActivity.class));
        assertEquals(9 / 16f, cropped.getWidth() / (float) cropped.getHeight(), 0.02f);

        cropped = cut(new Intent(app, CutActivity.class).putExtra("extra.data", CutActivity.AR_4_4));
        assertEquals(cropped.getWidth(), cropped.getHeight(), 2);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CutActivity again = Robolectric.buildActivity(CutActivity.class, new Intent(app, CutActivity.class)).setup().get();
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onCancel();
        assertTrue(again.isFinishing());
        assertFalse(shadowOf(again).getResultCode() == Activity.RESULT_OK);
    }
}
