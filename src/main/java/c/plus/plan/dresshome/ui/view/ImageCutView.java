/*
 * A view that draws an image at offset 100,100 and, when a cover bitmap is set, darkens the whole
 * canvas and draws the cover over it with SRC_IN blending.
 */
package c.plus.plan.dresshome.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

public class ImageCutView extends View {
    private Bitmap image;
    private Paint paint;
    private Bitmap cover;

    public ImageCutView(Context context) {
        this(context, null);
    }

    public ImageCutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A hardware layer makes the xfermode blend against this view's own layer, not the window
        // behind it.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public void setCover(Bitmap cover) {
        this.cover = cover;
        invalidate();
    }

    public void setImage(Bitmap image) {
        this.image = image;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image != null) {
            canvas.drawBitmap(image, 100, 100, paint);
        }

        if (cover != null) {
            // Alpha 179 is about 70% opaque black over everything drawn so far.
            canvas.drawARGB(179, 0,0,0);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(cover, 100,100,paint);
            // Clears the blend mode so the next image draw uses normal blending.
            paint.setXfermode(null);
        }
    }
}
