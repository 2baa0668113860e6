package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Stand-in for GPUImage's GPUImageView (jp.co.cyberagent.android:gpuimage), which renders through
 * OpenGL and cannot render on the JVM under Robolectric, which has no GL. It shows the image with
 * the filter applied on the CPU (the plain filter until one is set), fitted into the view, and
 * capture gives that picture at the view's size.
 */
public class GPUImageView extends FrameLayout {

    private final ImageView imageView;
    private GPUImageFilter filter = new GPUImageFilter();
    private Bitmap image;
    private Bitmap filtered;

    public GPUImageView(Context context) {
        this(context, null);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
        render();
    }

    public void setImage(Bitmap bitmap) {
        this.image = bitmap;
        render();
    }

    /**
     * The filtered image as shown, scaled to the view's size once it is laid out; before that, at
     * the image's own size. Null while no image is set.
     */
    public Bitmap capture() throws InterruptedException {
        if (filtered == null) {
            return null;
        }
        if (getWidth() <= 0 || getHeight() <= 0) {
            return filtered.copy(Bitmap.Config.ARGB_8888, false);
        }
        return Bitmap.createScaledBitmap(filtered, getWidth(), getHeight(), true);
    }

    private void render() {
        if (image == null) {
            return;
        }
        filtered = filter.apply(image);
        imageView.setImageBitmap(filtered);
    }
}
