package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

/**
 * Stand-in for GPUImage's GPUImageFilter (jp.co.cyberagent.android:gpuimage), whose filters are
 * OpenGL shaders: they cannot render on the JVM under Robolectric, which has no GL. The stand-in
 * filters compute the same result on the CPU. This one, the plain filter, leaves the image as it
 * is; subclasses change each pixel through filterPixel or override apply.
 */
public class GPUImageFilter {

    public GPUImageFilter() {
    }

    /**
     * A new bitmap holding the filtered image; the source is left unchanged.
     */
    public Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = filterPixel(pixels[i]);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * One ARGB pixel in, one out.
     */
    protected int filterPixel(int argb) {
        return argb;
    }

    /**
     * A colour channel from 0 to 1 back to a byte, clamped.
     */
    static int toByte(float value) {
        return Math.max(0, Math.min(255, Math.round(value * 255)));
    }
}
