package c.plus.plan.dresshome.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.plus.plan.dresshome.ui.entity.PaintInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The journal's doodle layer. A finger stroke draws with the settings of the PaintInfo handed to
 * setPaintInfo, read when the stroke starts: in DRAW mode a line of the paint colour and size,
 * curved along the finger or straight from where it went down, or, when the PaintInfo holds brush
 * paths, those shapes stamped one after another along the stroke; in ERASER mode it clears what
 * is under it. Strokes can be undone and redone; buildBitmap and getBoundRect give the drawing
 * and the area it covers. A listener hears where the finger is while it draws and where it lifts.
 */
public class PaletteView extends View {

    public enum Mode {
        DRAW, ERASER
    }

    private PaintInfo paintInfo = PaintInfo.get();
    private OnTouchPointListener onTouchPointListener;

    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> undone = new ArrayList<>();
    private Stroke current;

    /** The finished strokes. */
    private Bitmap doneBitmap;
    /** The finished strokes plus the one being drawn; this is what the view shows. */
    private Bitmap shownBitmap;

    public PaletteView(@NonNull Context context) {
        super(context);
    }

    public PaletteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PaletteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes the settings for the next strokes; strokes already drawn keep theirs.
     */
    public void setPaintInfo(PaintInfo paintInfo) {
        this.paintInfo = paintInfo;
    }

    public void setOnTouchPointListener(OnTouchPointListener onTouchPointListener) {
        this.onTouchPointListener = onTouchPointListener;
    }

    public boolean canUndo() {
        return !strokes.isEmpty();
    }

    public boolean canRedo() {
        return !undone.isEmpty();
    }

    public void undo() {
        if (strokes.isEmpty()) {
            return;
        }
        undone.add(strokes.remove(strokes.size() - 1));
        redraw();
    }

    public void redo() {
        if (undone.isEmpty()) {
            return;
        }
        strokes.add(undone.remove(undone.size() - 1));
        redraw();
    }

    /**
     * Drops every stroke, and with them the undo and redo history.
     */
    public void clear() {
        strokes.clear();
        undone.clear();
        current = null;
        redraw();
    }

    /**
     * A new bitmap of the view's size holding the drawing on a transparent ground; the caller may
     * recycle it.
     */
    public Bitmap buildBitmap() {
        if (shownBitmap == null) {
            return Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        }
        return shownBitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    /**
     * The area that the finished strokes cover, with their width, inside the view. It is empty
     * when nothing was drawn.
     */
    public RectF getBoundRect() {
        RectF bounds = new RectF();
        for (Stroke stroke : strokes) {
            bounds.union(stroke.bounds());
        }
        if (!bounds.isEmpty() && !bounds.intersect(0, 0, getWidth(), getHeight())) {
            bounds.setEmpty();
        }
        return bounds;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        doneBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        shownBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        redraw();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (shownBitmap != null) {
            canvas.drawBitmap(shownBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A scrolling parent must not take the stroke over.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                current = new Stroke(paintInfo, getResources().getDisplayMetrics().density, x, y);
                showCurrent();
                if (onTouchPointListener != null) {
                    onTouchPointListener.touch(x, y);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    return false;
                }
                current.moveTo(x, y);
                showCurrent();
                if (onTouchPointListener != null) {
                    onTouchPointListener.touch(x, y);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current == null) {
                    return false;
                }
                current.finish(x, y);
                strokes.add(current);
                // A new stroke ends the redo history.
                undone.clear();
                current = null;
                redraw();
                if (onTouchPointListener != null) {
                    onTouchPointListener.touchUp(x, y);
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Draws the finished strokes again from the start, then shows them.
     */
    private void redraw() {
        if (doneBitmap != null) {
            doneBitmap.eraseColor(0);
            Canvas canvas = new Canvas(doneBitmap);
            for (Stroke stroke : strokes) {
                stroke.draw(canvas);
            }
        }
        showCurrent();
    }

    /**
     * Shows the finished strokes with the stroke in progress over them. It is drawn on a copy, so
     * an eraser stroke clears the drawing and not what lies under the view.
     */
    private void showCurrent() {
        if (shownBitmap != null) {
            shownBitmap.eraseColor(0);
            Canvas canvas = new Canvas(shownBitmap);
            canvas.drawBitmap(doneBitmap, 0, 0, null);
            if (current != null) {
                current.draw(canvas);
            }
        }
        invalidate();
    }

    /**
     * One stroke with the settings it began with. Sizes and brush paths are in dp, turned into
     * pixels with the screen density.
     */
    private static class Stroke {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean straight;
        private final Path path = new Path();
        private final List<float[]> points = new ArrayList<>();
        /** The brush shapes, centred on 0,0 and scaled; empty for a plain line. */
        private final List<Path> stamps = new ArrayList<>();
        /** Distance between the centres of two stamps. */
        private float step;
        /** How far the stroke reaches beyond its centre line. */
        private float reach;
        private float lastX;
        private float lastY;

        Stroke(PaintInfo info, float density, float x, float y) {
            straight = info.getLineType() == PaintInfo.LINE_STRAIGHT;
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            if (info.getMode() == PaletteView.Mode.ERASER) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(info.getEraserSize() * density);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            } else {
                paint.setColor(info.getColor());
                if (info.getPathList() != null && !info.getPathList().isEmpty()) {
                    paint.setStyle(Paint.Style.FILL);
                    addStamps(info, density);
                } else {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(info.getSize() * density);
                }
            }
            if (stamps.isEmpty()) {
                reach = Math.max(paint.getStrokeWidth() / 2, 1);
            }
            path.moveTo(x, y);
            // A tap without a move still leaves a dot, drawn by the round cap.
            path.lineTo(x, y);
            points.add(new float[]{x, y});
            lastX = x;
            lastY = y;
        }

        /**
         * Brush shapes keep their own size, scaled by the size percent, and are spaced by their
         * widest extent plus the brush spacing.
         */
        private void addStamps(PaintInfo info, float density) {
            float scale = density * info.getSizePercent() / 100f;
            float widest = 0;
            RectF rect = new RectF();
            for (Path source : info.getPathList()) {
                source.computeBounds(rect, true);
                Matrix matrix = new Matrix();
                matrix.setTranslate(-rect.centerX(), -rect.centerY());
                matrix.postScale(scale, scale);
                Path stamp = new Path();
                source.transform(matrix, stamp);
                stamps.add(stamp);
                widest = Math.max(widest, Math.max(rect.width(), rect.height()) * scale);
            }
            step = Math.max(widest + info.getPathSpace() * density, density);
            reach = Math.max(widest / 2, 1);
        }

        void moveTo(float x, float y) {
            if (straight) {
                path.rewind();
                path.moveTo(points.get(0)[0], points.get(0)[1]);
                path.lineTo(x, y);
                if (points.size() > 1) {
                    points.remove(1);
                }
            } else {
                // Curves through the midpoints of the finger's positions smooth the line.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            }
            points.add(new float[]{x, y});
            lastX = x;
            lastY = y;
        }

        void finish(float x, float y) {
            if (straight) {
                moveTo(x, y);
            } else {
                path.lineTo(x, y);
                points.add(new float[]{x, y});
            }
        }

        void draw(Canvas canvas) {
            if (stamps.isEmpty()) {
                canvas.drawPath(path, paint);
                return;
            }
            // Stamps go every step along the line through the points, the shapes taken in turn.
            int index = 0;
            float toNext = 0;
            for (int i = 0; i < points.size(); i++) {
                float[] from = points.get(i == 0 ? 0 : i - 1);
                float[] to = points.get(i);
                float dx = to[0] - from[0];
                float dy = to[1] - from[1];
                float length = (float) Math.hypot(dx, dy);
                if (i > 0 && length == 0) {
                    continue;
                }
                float at = toNext;
                while (at <= length) {
                    float t = length == 0 ? 0 : at / length;
                    canvas.save();
                    canvas.translate(from[0] + dx * t, from[1] + dy * t);
                    canvas.drawPath(stamps.get(index % stamps.size()), paint);
                    canvas.restore();
                    index++;
                    at += step;
                }
                toNext = at - length;
            }
        }

        RectF bounds() {
            RectF rect = new RectF();
            if (stamps.isEmpty()) {
                path.computeBounds(rect, true);
            } else {
                rect.set(points.get(0)[0], points.get(0)[1], points.get(0)[0], points.get(0)[1]);
                for (float[] point : points) {
                    rect.union(point[0], point[1]);
                }
            }
            rect.inset(-reach, -reach);
            return rect;
        }
    }

    public interface OnTouchPointListener {
        /**
         * The finger went down or moved to x, y while drawing.
         */
        void touch(float x, float y);

        /**
         * The finger lifted at x, y; the stroke is finished.
         */
        void touchUp(float x, float y);
    }
}
