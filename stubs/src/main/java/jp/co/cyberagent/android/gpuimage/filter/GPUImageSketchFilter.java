package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Stand-in for GPUImage's GPUImageSketchFilter (jp.co.cyberagent.android:gpuimage), whose GL
 * shaders cannot render on the JVM under Robolectric. On the CPU it gives the same pencil-sketch
 * look: the image is turned to luminance, the strength of its edges is measured with the Sobel
 * operator over each pixel's eight neighbours, and the result is one minus that strength, so edges
 * are dark lines on white. Pixels at the border reuse their nearest neighbours; the output is
 * opaque.
 */
public class GPUImageSketchFilter extends GPUImageFilter {

    public GPUImageSketchFilter() {
    }

    @Override
    public Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] light = new float[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            light[i] = GPUImageGrayscaleFilter.luminance(pixels[i]);
        }
        for (int y = 0; y < height; y++) {
            int up = Math.max(y - 1, 0) * width;
            int row = y * width;
            int down = Math.min(y + 1, height - 1) * width;
            for (int x = 0; x < width; x++) {
                int left = Math.max(x - 1, 0);
                int right = Math.min(x + 1, width - 1);
                float horizontal = -light[up + left] - 2 * light[row + left] - light[down + left]
                        + light[up + right] + 2 * light[row + right] + light[down + right];
                float vertical = -light[down + left] - 2 * light[down + x] - light[down + right]
                        + light[up + left] + 2 * light[up + x] + light[up + right];
                int value = toByte(1 - (float) Math.hypot(horizontal, vertical));
                pixels[row + x] = Color.rgb(value, value, value);
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
