/*
 * Checks that CropIwaView, laid out as a 500 px square with a 4:4 overlay, writes the image region
 * under its crop area to a file, and that a one-finger drag moves that region. The test paints a
 * 200 x 400 picture of colour bands and crops it twice. Each crop goes through a helper that waits
 * for the save listener, decodes the saved file and returns it. Rows of the result are then
 * sampled by their dominant channel. The listener and the helper share one slot, cleared before
 * each crop, which carries the saved Uri back to the test.
 */
package c.plus.plan.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import c.plus.plan.crop.config.CropIwaSaveConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

/**
 * CropIwaView cuts the region under its crop area out of the image, as in CutActivity's 4:4 crop.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropIwaViewTest {

    /**
     * One-element array so the lambda listener can store the Uri; crop clears it before each save
     * and polls it afterwards.
     */
    private final Uri[] saved = new Uri[1];

    @Test
    public void cropWritesTheRegionUnderTheSquareAreaAndFollowsADrag() throws Exception {
        // 200 x 400: bands of 100 rows, green, red, blue, green.
        Bitmap image = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        Paint paint = new Paint();
        // Band i fills rows i*100 to i*100+99, e.g. red at rows 100 to 199, so the colour of an
        // output row tells which image rows were taken.
        int[] bands = {Color.GREEN, Color.RED, Color.BLUE, Color.GREEN};
        for (int i = 0; i < bands.length; i++) {
            paint.setColor(bands[i]);
            canvas.drawRect(0, i * 100, 200, i * 100 + 100, paint);
        }
        CropIwaView view = new CropIwaView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 500, 500); // crop area 16..484 square, the image 2.34 times its size
        view.configureOverlay().setAspectRatio(new AspectRatio(4, 4)).apply();
        view.setImage(image);
        view.setCropSaveCompleteListener(uri -> saved[0] = uri);

        // Centred: image rows 100 to 300.
        Bitmap out = crop(view, "a.webp");
        // 468 view px of crop area divided by the 2.34 scale gives 200 image px a side.
        assertEquals(200, out.getWidth());
        assertEquals(200, out.getHeight());
        // Output rows 10 and 90 are image rows 110 and 190, which are red; output rows 110 and 190
        // are image rows 210 and 290, which are blue.
        assertBand(Color.RED, out, 10);
        assertBand(Color.RED, out, 90);
        assertBand(Color.BLUE, out, 110);
        assertBand(Color.BLUE, out, 190);

        // One finger drags the image up by 117 px, 50 image rows: rows 150 to 350.
        long t = SystemClock.uptimeMillis();
        // Down at y 300, then move and up at y 183: 117 view px upwards, and 117 / 2.34 = 50 image
        // rows.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 183},
                {MotionEvent.ACTION_UP, 183}}) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 250, step[1], 0));
        }
        out = crop(view, "b.webp");
        // With rows 150 to 350, output row 40 is image row 190 (red), rows 60 and 140 are 210 and
        // 290 (blue), and row 160 is 310 (green).
        assertBand(Color.RED, out, 40);
        assertBand(Color.BLUE, out, 60);
        assertBand(Color.BLUE, out, 140);
        assertBand(Color.GREEN, out, 160);
    }

    private Bitmap crop(CropIwaView view, String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop/" + name);
        saved[0] = null;
        view.crop(new CropIwaSaveConfig.Builder(Uri.fromFile(file)).build());
        long end = System.currentTimeMillis() + 10_000;
        // Idling the main looper on each turn lets callbacks posted there run; after ten seconds
        // the loop gives up and the Uri check below fails.
        while (saved[0] == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Uri.fromFile(file), saved[0]);
        byte[] bytes = Files.readAllBytes(file.toPath());
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertNotNull(bitmap);
        return bitmap;
    }

    /**
     * Row y of the picture, across its width, is of the colour (lossy WEBP: the largest channel).
     */
    private static void assertBand(int color, Bitmap bitmap, int y) {
        // On a 200 px wide picture this samples x = 5, 100 and 195.
        for (int x = 5; x < bitmap.getWidth(); x += 95) {
            int p = bitmap.getPixel(x, y);
            int r = Color.red(p);
            int g = Color.green(p);
            int b = Color.blue(p);
            // The strictly largest channel wins, with red checked first; a lossy green such as
            // (12, 240, 9) reads as GREEN.
            int got = r > g && r > b ? Color.RED : g > b ? Color.GREEN : Color.BLUE;
            // Comparing hex strings makes a failure print both colours as readable values.
            assertEquals("pixel " + x + "," + y, Integer.toHexString(color), Integer.toHexString(got));
        }
    }
}
