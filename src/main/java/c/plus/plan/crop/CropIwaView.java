package c.plus.plan.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.plus.plan.crop.config.CropIwaOverlayConfig;
import c.plus.plan.crop.config.CropIwaSaveConfig;
import c.plus.plan.crop.shape.CropIwaShape;
import c.plus.plan.crop.util.CropIwaLog;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows an image under a crop overlay: the crop area of the overlay's aspect ratio and shape is
 * clear, the rest dimmed. One finger moves the image and two fingers zoom it; the image always
 * covers the crop area. {@link #crop} and {@link #cropPath} cut the region under the crop area
 * out of the image at the image's resolution, transparent outside the shape.
 */
public class CropIwaView extends View {

    /**
     * Images are decoded no larger than this on their longer side.
     */
    private static final int MAX_IMAGE_SIDE = 4096;

    private final CropIwaOverlayConfig overlayConfig = new CropIwaOverlayConfig(this::onOverlayChanged);
    private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float margin;
    private final ScaleGestureDetector scaleDetector;

    private Bitmap image;
    private final Matrix imageMatrix = new Matrix();
    private final RectF cropArea = new RectF();
    /**
     * The shape's outline in view coordinates; null when the whole crop area is kept.
     */
    private Path outline;
    private float lastFocusX;
    private float lastFocusY;

    private CropSaveCompleteListener cropSaveCompleteListener;
    private ErrorListener errorListener;

    public CropIwaView(@NonNull Context context) {
        this(context, null);
    }

    public CropIwaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropIwaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        margin = 16 * density;
        dimPaint.setColor(Color.argb(153, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                imageMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepCropAreaCovered();
                invalidate();
                return true;
            }
        });
    }

    /**
     * The overlay of this view; its changes show after its apply().
     */
    public CropIwaOverlayConfig configureOverlay() {
        return overlayConfig;
    }

    /**
     * Shows the image scaled to just cover the crop area, centred on it.
     */
    public void setImage(Bitmap bitmap) {
        image = bitmap;
        layoutCropArea();
        fitImage();
        invalidate();
    }

    /**
     * Loads the image at once from a file or content Uri. An image of the same proportions as
     * the one shown replaces it in place, keeping where the user moved and zoomed it; any other
     * is shown as {@link #setImage} does. A failure goes to the error listener.
     */
    public void setImageUri(Uri uri) {
        Bitmap bitmap;
        try {
            bitmap = decode(uri);
        } catch (IOException | RuntimeException e) {
            notifyError(e);
            return;
        }
        if (bitmap == null) {
            notifyError(new IOException("Cannot decode " + uri));
            return;
        }
        if (image != null && Math.abs(image.getWidth() / (float) image.getHeight() - bitmap.getWidth() / (float) bitmap.getHeight())
                <= 0.01f * image.getWidth() / image.getHeight()) {
            imageMatrix.preScale(image.getWidth() / (float) bitmap.getWidth(), image.getHeight() / (float) bitmap.getHeight());
            image = bitmap;
            invalidate();
        } else {
            setImage(bitmap);
        }
    }

    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_IMAGE_SIDE) {
            options.inSampleSize *= 2;
        }
        try (InputStream in = open(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = getContext().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    /**
     * Cuts the region under the crop area out and writes it to the configured Uri off the main
     * thread, then calls the save-complete listener with that Uri, or the error listener.
     */
    public void crop(CropIwaSaveConfig config) {
        Bitmap cropped;
        try {
            cropped = renderCrop();
        } catch (RuntimeException e) {
            notifyError(e);
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Uri>() {
            @Override
            public Uri doInBackground() throws Throwable {
                try {
                    write(cropped, config.getDstUri(), config.getCompressFormat(), config.getQuality());
                } finally {
                    cropped.recycle();
                }
                return config.getDstUri();
            }

            @Override
            public void onSuccess(Uri result) {
                if (cropSaveCompleteListener != null) {
                    cropSaveCompleteListener.onCroppedRegionSaved(result);
                }
            }

            @Override
            public void onFail(Throwable t) {
                notifyError(t);
            }
        });
    }

    /**
     * Cuts the region under the crop area out at once into a PNG under the cache folder's crop/
     * and returns its path; null (and the error listener) when that fails.
     */
    public String cropPath() {
        try {
            Bitmap cropped = renderCrop();
            File file = new File(getContext().getCacheDir(), "crop/" + System.currentTimeMillis() + ".png");
            try {
                write(cropped, Uri.fromFile(file), Bitmap.CompressFormat.PNG, 100);
            } finally {
                cropped.recycle();
            }
            return file.getPath();
        } catch (IOException | RuntimeException e) {
            notifyError(e);
            return null;
        }
    }

    /**
     * The picture under the crop area, at the image's resolution there, with the shape's
     * outside cleared and its frame drawn over it.
     */
    private Bitmap renderCrop() {
        if (image == null || cropArea.isEmpty()) {
            throw new IllegalStateException("No image to crop");
        }
        float[] m = new float[9];
        imageMatrix.getValues(m);
        float scale = m[Matrix.MSCALE_X];
        int width = Math.max(1, Math.round(cropArea.width() / scale));
        int height = Math.max(1, Math.round(cropArea.height() / scale));
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.scale(width / cropArea.width(), height / cropArea.height());
        canvas.translate(-cropArea.left, -cropArea.top);
        canvas.drawBitmap(image, imageMatrix, imagePaint);
        if (outline != null) {
            Path outside = new Path(outline);
            outside.toggleInverseFillType();
            Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            canvas.drawPath(outside, clear);
        }
        overlayConfig.getCropShape().drawFrame(canvas, cropArea);
        return result;
    }

    private void write(Bitmap bitmap, Uri uri, Bitmap.CompressFormat format, int quality) throws IOException {
        OutputStream out;
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            out = new FileOutputStream(file);
        } else {
            out = getContext().getContentResolver().openOutputStream(uri);
            if (out == null) {
                throw new IOException("Cannot open " + uri);
            }
        }
        try (OutputStream stream = out) {
            if (!bitmap.compress(format, quality, stream)) {
                throw new IOException("Cannot encode the cropped image");
            }
        }
    }

    private void notifyError(Throwable e) {
        CropIwaLog.e("Crop failed", e);
        if (errorListener != null) {
            errorListener.onError(e);
        }
    }

    private void onOverlayChanged() {
        layoutCropArea();
        fitImage();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutCropArea();
        fitImage();
    }

    /**
     * Lets the shape place the crop area in the view, inside the padding and a margin.
     */
    private void layoutCropArea() {
        RectF available = new RectF(getPaddingLeft() + margin, getPaddingTop() + margin,
                getWidth() - getPaddingRight() - margin, getHeight() - getPaddingBottom() - margin);
        if (available.isEmpty()) {
            cropArea.setEmpty();
            outline = null;
            return;
        }
        float imageRatio = image == null ? 0 : image.getWidth() / (float) image.getHeight();
        CropIwaShape shape = overlayConfig.getCropShape();
        cropArea.set(shape.layoutCropArea(available, imageRatio));
        outline = shape.getOutline(cropArea);
    }

    private void fitImage() {
        if (image == null || cropArea.isEmpty()) {
            return;
        }
        float scale = Math.max(cropArea.width() / image.getWidth(), cropArea.height() / image.getHeight());
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(cropArea.centerX() - image.getWidth() * scale / 2, cropArea.centerY() - image.getHeight() * scale / 2);
    }

    /**
     * Zooms the image in about the crop area's centre when it has become smaller than the crop
     * area, then moves it so that no gap shows inside the crop area.
     */
    private void keepCropAreaCovered() {
        if (image == null || cropArea.isEmpty()) {
            return;
        }
        RectF bounds = new RectF(0, 0, image.getWidth(), image.getHeight());
        imageMatrix.mapRect(bounds);
        float grow = Math.max(cropArea.width() / bounds.width(), cropArea.height() / bounds.height());
        if (grow > 1) {
            imageMatrix.postScale(grow, grow, cropArea.centerX(), cropArea.centerY());
            bounds.set(0, 0, image.getWidth(), image.getHeight());
            imageMatrix.mapRect(bounds);
        }
        float dx = bounds.left > cropArea.left ? cropArea.left - bounds.left
                : bounds.right < cropArea.right ? cropArea.right - bounds.right : 0;
        float dy = bounds.top > cropArea.top ? cropArea.top - bounds.top
                : bounds.bottom < cropArea.bottom ? cropArea.bottom - bounds.bottom : 0;
        imageMatrix.postTranslate(dx, dy);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image != null) {
            canvas.drawBitmap(image, imageMatrix, imagePaint);
        }
        if (cropArea.isEmpty()) {
            return;
        }
        canvas.save();
        if (outline != null) {
            canvas.clipOutPath(outline);
        } else {
            canvas.clipOutRect(cropArea);
        }
        canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
        canvas.restore();
        if (outline != null) {
            canvas.drawPath(outline, borderPaint);
        } else {
            canvas.drawRect(cropArea, borderPaint);
        }
        overlayConfig.getCropShape().drawFrame(canvas, cropArea);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (image == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        // The focus is the middle of the fingers that stay down; moving it moves the image.
        int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float sumX = 0;
        float sumY = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) {
                sumX += event.getX(i);
                sumY += event.getY(i);
                count++;
            }
        }
        float focusX = count > 0 ? sumX / count : lastFocusX;
        float focusY = count > 0 ? sumY / count : lastFocusY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                imageMatrix.postTranslate(focusX - lastFocusX, focusY - lastFocusY);
                keepCropAreaCovered();
                invalidate();
                break;
            default:
                break;
        }
        lastFocusX = focusX;
        lastFocusY = focusY;
        return true;
    }

    public void setCropSaveCompleteListener(CropSaveCompleteListener listener) {
        this.cropSaveCompleteListener = listener;
    }

    public void setErrorListener(ErrorListener listener) {
        this.errorListener = listener;
    }

    public interface CropSaveCompleteListener {
        void onCroppedRegionSaved(Uri bitmapUri);
    }

    public interface ErrorListener {
        void onError(Throwable e);
    }
}
