package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Color;

/**
 * Stand-in for GPUImage's GPUImageGrayscaleFilter (jp.co.cyberagent.android:gpuimage), whose GL
 * shader cannot render on the JVM under Robolectric. It turns each pixel into its luminance
 * (0.2125 red, 0.7154 green, 0.0721 blue), on the CPU, and keeps its alpha.
 */
public class GPUImageGrayscaleFilter extends GPUImageFilter {

    public GPUImageGrayscaleFilter() {
    }

    @Override
    protected int filterPixel(int argb) {
        int gray = toByte(luminance(argb));
        return Color.argb(Color.alpha(argb), gray, gray, gray);
    }

    /**
     * The luminance of a pixel, from 0 to 1.
     */
    static float luminance(int argb) {
        return (0.2125f * Color.red(argb) + 0.7154f * Color.green(argb) + 0.0721f * Color.blue(argb)) / 255f;
    }
}
