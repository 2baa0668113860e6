package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Color;

/**
 * Stand-in for GPUImage's GPUImageRGBFilter (jp.co.cyberagent.android:gpuimage), whose GL shader
 * cannot render on the JVM under Robolectric. It multiplies the red, green and blue of each pixel
 * by the given factors (1 keeps a channel, 0 removes it), on the CPU, and keeps its alpha.
 */
public class GPUImageRGBFilter extends GPUImageFilter {

    private final float red;
    private final float green;
    private final float blue;

    public GPUImageRGBFilter(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    protected int filterPixel(int argb) {
        return Color.argb(Color.alpha(argb), toByte(Color.red(argb) / 255f * red),
                toByte(Color.green(argb) / 255f * green), toByte(Color.blue(argb) / 255f * blue));
    }
}
