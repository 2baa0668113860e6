package c.plus.plan.sticker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import c.plus.plan.sticker.memento.Originator;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer of stickers drawn in list order, the last on top. The current sticker gets a border and
 * its icons; a touch selects a sticker, one finger moves it, two fingers zoom and rotate it, and a
 * touch on an icon goes to the icon's event. Additions, deletions, moves, zooms, flips and layer
 * changes made here are kept as {@link StickerState}s for undo and redo. A grid can be shown over
 * the stickers, and centre guide lines while a sticker is moved.
 */
public class StickerView extends FrameLayout {

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM_WITH_TWO_FINGER = 2;
    private static final int MODE_ICON = 3;

    private final List<Sticker> stickers = new ArrayList<>();
    private final List<BitmapStickerIcon> icons = new ArrayList<>();

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final boolean showBorder;
    private final boolean showIcons;
    private final boolean bringToFrontCurrentSticker;
    private final float iconRadius;
    private final float gridSize;
    private final int touchSlop;

    private boolean locked;
    private boolean showGrid;
    private boolean showGuide;

    private Sticker current;
    private BitmapStickerIcon currentIcon;
    private int mode = MODE_NONE;
    private boolean moved;

    private float downX;
    private float downY;
    /**
     * The current sticker's matrix when the present step of the gesture began (the first or the
     * second finger down).
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * Its matrix when the whole gesture began: the "before" of the undo entry.
     */
    private final Matrix gestureStartMatrix = new Matrix();
    /**
     * Its width when the whole gesture began, which only a text sticker's width handle changes.
     */
    private int gestureStartWidth;
    private PointF midPoint = new PointF();
    private float oldDistance;
    private float oldRotation;

    private Sticker lastClicked;
    private long lastClickTime;

    private Originator<StickerState> originator = new Originator<>();
    private OnStickerOperationListener onStickerOperationListener;

    public StickerView(@NonNull Context context) {
        this(context, null);
    }

    public StickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StickerView, defStyleAttr, 0);
        try {
            showBorder = a.getBoolean(R.styleable.StickerView_showBorder, true);
            showIcons = a.getBoolean(R.styleable.StickerView_showIcons, true);
            bringToFrontCurrentSticker = a.getBoolean(R.styleable.StickerView_bringToFrontCurrentSticker, false);
            borderPaint.setColor(a.getColor(R.styleable.StickerView_borderColor, Color.BLACK));
            borderPaint.setAlpha(a.getInteger(R.styleable.StickerView_borderAlpha, 128));
        } finally {
            a.recycle();
        }
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        gridPaint.setColor(Color.argb(60, 0, 0, 0));
        gridPaint.setStrokeWidth(1);
        guidePaint.setColor(Color.argb(160, 255, 64, 129));
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(density);
        guidePaint.setPathEffect(new DashPathEffect(new float[]{6 * density, 4 * density}, 0));
        iconRadius = 12 * density;
        gridSize = 30 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        configDefaultIcons();
    }

    /**
     * Delete at the left-top corner, flip at the right-top, zoom and rotate at the right-bottom,
     * and width and height handles in the middle of the right and bottom edges.
     */
    private void configDefaultIcons() {
        BitmapStickerIcon delete = new BitmapStickerIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_sticker_delete), BitmapStickerIcon.LEFT_TOP);
        delete.setIconEvent(new DeleteIconEvent());
        BitmapStickerIcon flip = new BitmapStickerIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_sticker_flip), BitmapStickerIcon.RIGHT_TOP);
        flip.setIconEvent(new FlipHorizontallyEvent());
        BitmapStickerIcon zoom = new BitmapStickerIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_sticker_rotate), BitmapStickerIcon.RIGHT_BOTTOM);
        zoom.setIconEvent(new ZoomIconEvent());
        BitmapStickerIcon zoomX = new BitmapStickerIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_sticker_zoomx), BitmapStickerIcon.RIGHT_CENTER);
        zoomX.setIconEvent(new ZoomXEvent());
        BitmapStickerIcon zoomY = new BitmapStickerIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_sticker_zoomx), BitmapStickerIcon.BOTTOM_CENTER);
        zoomY.setIconEvent(new ZoomYEvent());
        icons.add(delete);
        icons.add(flip);
        icons.add(zoom);
        icons.add(zoomX);
        icons.add(zoomY);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (showGrid) {
            for (float x = gridSize; x < getWidth(); x += gridSize) {
                canvas.drawLine(x, 0, x, getHeight(), gridPaint);
            }
            for (float y = gridSize; y < getHeight(); y += gridSize) {
                canvas.drawLine(0, y, getWidth(), y, gridPaint);
            }
        }
        if (showGuide && moved && (mode == MODE_DRAG || mode == MODE_ZOOM_WITH_TWO_FINGER)) {
            canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight(), guidePaint);
            canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, guidePaint);
        }
        if (current == null || locked) {
            return;
        }
        if (showBorder) {
            float[] c = current.getMappedCorners();
            canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
            canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
            canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
            canvas.drawLine(c[4], c[5], c[0], c[1], borderPaint);
        }
        if (showIcons) {
            for (BitmapStickerIcon icon : icons) {
                icon.placeOn(current);
                icon.draw(canvas, iconRadius);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!locked && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return findIcon(ev.getX(), ev.getY()) != null || findSticker(ev.getX(), ev.getY()) != null;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onTouchDown(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                if (current != null && mode == MODE_DRAG && event.getPointerCount() == 2) {
                    mode = MODE_ZOOM_WITH_TWO_FINGER;
                    midPoint = current.getMappedCenter();
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    downMatrix.set(current.getMatrix());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == MODE_ZOOM_WITH_TWO_FINGER) {
                    // The rest of the gesture would make the sticker jump, so it is ignored
                    // until the release.
                    mode = MODE_NONE;
                    if (moved && current != null && onStickerOperationListener != null) {
                        onStickerOperationListener.onStickerZoomFinished(current);
                    }
                    moved = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onTouchUp(event, event.getActionMasked() == MotionEvent.ACTION_UP);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * A touch on an icon of the current sticker goes to that icon; a touch on a sticker makes it
     * current; a touch on an empty spot drops the selection and is left to the views behind.
     */
    private boolean onTouchDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        moved = false;
        currentIcon = findIcon(downX, downY);
        if (currentIcon != null) {
            mode = MODE_ICON;
            midPoint = current.getMappedCenter();
            oldDistance = distance(midPoint.x, midPoint.y, downX, downY);
            oldRotation = rotation(midPoint.x, midPoint.y, downX, downY);
        } else {
            Sticker touched = findSticker(downX, downY);
            if (touched == null) {
                mode = MODE_NONE;
                if (current != null) {
                    current = null;
                    invalidate();
                }
                return false;
            }
            current = touched;
            mode = MODE_DRAG;
            if (bringToFrontCurrentSticker) {
                moveCurrentToTop();
            }
        }
        downMatrix.set(current.getMatrix());
        gestureStartMatrix.set(current.getMatrix());
        gestureStartWidth = current.getWidth();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerTouchedDown(current);
        }
        if (currentIcon != null && currentIcon.getIconEvent() != null) {
            currentIcon.getIconEvent().onActionDown(this, event);
        }
        invalidate();
        return true;
    }

    private void onTouchMove(MotionEvent event) {
        if (current == null) {
            return;
        }
        if (mode == MODE_DRAG) {
            if (!moved && distance(downX, downY, event.getX(), event.getY()) < touchSlop) {
                return;
            }
            moved = true;
            current.getMatrix().set(downMatrix);
            current.getMatrix().postTranslate(event.getX() - downX, event.getY() - downY);
            if (onStickerOperationListener != null) {
                RectF bound = current.getMappedBound();
                onStickerOperationListener.onStickerMove((int) bound.left, (int) bound.top, (int) bound.width(), (int) bound.height());
            }
        } else if (mode == MODE_ZOOM_WITH_TWO_FINGER && event.getPointerCount() >= 2 && oldDistance > 0) {
            moved = true;
            float scale = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) / oldDistance;
            float angle = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) - oldRotation;
            current.getMatrix().set(downMatrix);
            current.getMatrix().postScale(scale, scale, midPoint.x, midPoint.y);
            current.getMatrix().postRotate(angle, midPoint.x, midPoint.y);
        } else if (mode == MODE_ICON && currentIcon.getIconEvent() != null) {
            moved = true;
            currentIcon.getIconEvent().onActionMove(this, event);
        } else {
            return;
        }
        invalidate();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.touchMove();
        }
    }

    /**
     * Ends the gesture: a release on an icon goes to the icon; a drag or a zoom reports its end;
     * a release without movement is a click, or a double tap when the same sticker was clicked
     * just before. A changed matrix or width is kept for undo.
     */
    private void onTouchUp(MotionEvent event, boolean up) {
        int endedMode = mode;
        mode = MODE_NONE;
        if (endedMode == MODE_ICON && up && currentIcon.getIconEvent() != null) {
            currentIcon.getIconEvent().onActionUp(this, event);
        } else if (current != null && onStickerOperationListener != null) {
            if (endedMode == MODE_DRAG && !moved && up) {
                long time = event.getEventTime();
                if (lastClicked == current && time - lastClickTime <= ViewConfiguration.getDoubleTapTimeout()) {
                    onStickerOperationListener.onStickerDoubleTapped(current);
                    lastClicked = null;
                } else {
                    onStickerOperationListener.onStickerClicked(current);
                    lastClicked = current;
                    lastClickTime = time;
                }
            } else if (moved && endedMode != MODE_ICON) {
                onStickerOperationListener.onStickerDragFinished(current);
            }
        }
        currentIcon = null;
        if (current != null && stickers.contains(current)
                && (!current.getMatrix().equals(gestureStartMatrix) || current.getWidth() != gestureStartWidth)) {
            StickerState state = new StickerState();
            state.setType(StickerState.Type.EDIT);
            state.setSticker(current);
            state.setPosition(stickers.indexOf(current));
            state.setOldPosition(stickers.indexOf(current));
            state.setOldMatrix(new Matrix(gestureStartMatrix));
            state.setMatrix(new Matrix(current.getMatrix()));
            state.setOldWidth(gestureStartWidth);
            state.setWidth(current.getWidth());
            saveState(state);
        }
        invalidate();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.touchUp();
        }
    }

    /**
     * The icon of the current sticker under (x, y), or null.
     */
    private BitmapStickerIcon findIcon(float x, float y) {
        if (current == null || !showIcons) {
            return null;
        }
        for (BitmapStickerIcon icon : icons) {
            icon.placeOn(current);
            if (icon.isHit(x, y, iconRadius)) {
                return icon;
            }
        }
        return null;
    }

    /**
     * The topmost sticker under (x, y), or null.
     */
    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float rotation(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    /**
     * Scales and rotates the current sticker about its centre, following the touch as it moves
     * away from and around the centre, from where the gesture began.
     */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (current == null || oldDistance <= 0) {
            return;
        }
        float scale = distance(midPoint.x, midPoint.y, event.getX(), event.getY()) / oldDistance;
        float angle = rotation(midPoint.x, midPoint.y, event.getX(), event.getY()) - oldRotation;
        current.getMatrix().set(downMatrix);
        current.getMatrix().postScale(scale, scale, midPoint.x, midPoint.y);
        current.getMatrix().postRotate(angle, midPoint.x, midPoint.y);
        invalidate();
    }

    /**
     * Stretches the current sticker along its own x axis so that its right edge follows the
     * touch, keeping the left edge. A text sticker gets the new width instead and wraps its text
     * to it.
     */
    public void zoomXCurrentSticker(MotionEvent event) {
        if (current == null) {
            return;
        }
        PointF local = current.toLocal(event.getX(), event.getY());
        if (local == null || current.getWidth() <= 0) {
            return;
        }
        float[] m = new float[9];
        current.getMatrix().getValues(m);
        float minWidth = 2 * iconRadius / (float) Math.hypot(m[Matrix.MSCALE_X], m[Matrix.MSKEW_Y]);
        float width = Math.max(local.x, minWidth);
        if (current instanceof TextSticker) {
            current.setWidth((int) width);
            ((TextSticker) current).resizeText();
        } else {
            current.getMatrix().preScale(width / current.getWidth(), 1);
        }
        invalidate();
    }

    /**
     * Stretches the current sticker along its own y axis so that its bottom edge follows the
     * touch, keeping the top edge.
     */
    public void zoomYCurrentSticker(MotionEvent event) {
        if (current == null) {
            return;
        }
        PointF local = current.toLocal(event.getX(), event.getY());
        if (local == null || current.getHeight() <= 0) {
            return;
        }
        float[] m = new float[9];
        current.getMatrix().getValues(m);
        float minHeight = 2 * iconRadius / (float) Math.hypot(m[Matrix.MSKEW_X], m[Matrix.MSCALE_Y]);
        current.getMatrix().preScale(1, Math.max(local.y, minHeight) / current.getHeight());
        invalidate();
    }

    /**
     * Mirrors the current sticker about its centre: 1 horizontally, 2 vertically, 3 both. Only a
     * horizontal mirror changes its flipped-horizontally flag.
     */
    public void flipCurrentSticker(int direction) {
        if (current == null) {
            return;
        }
        float cx = current.getWidth() / 2f;
        float cy = current.getHeight() / 2f;
        if ((direction & 1) != 0) {
            current.getMatrix().preScale(-1, 1, cx, cy);
            current.setFlippedHorizontally(!current.isFlippedHorizontally());
        }
        if ((direction & 2) != 0) {
            current.getMatrix().preScale(1, -1, cx, cy);
        }
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerFlipped(current);
        }
        invalidate();
    }

    /**
     * Adds a sticker as the new top one and makes it current, keeping its scale but shrinking it
     * to half the visible part of the view when it is larger than that part. It is placed at the
     * top of the visible part, centred across, where every caller asks for it (position 2).
     */
    public void addSticker(Sticker sticker, int position) {
        Rect visible = new Rect();
        if (!getLocalVisibleRect(visible)) {
            visible.set(0, 0, getWidth(), getHeight());
        }
        RectF bound = sticker.getMappedBound();
        if (bound.width() > visible.width() || bound.height() > visible.height()) {
            float scale = Math.min(visible.width() / bound.width(), visible.height() / bound.height()) / 2;
            if (scale > 0) {
                sticker.getMatrix().postScale(scale, scale);
                bound = sticker.getMappedBound();
            }
        }
        sticker.getMatrix().postTranslate(visible.exactCenterX() - bound.centerX(), visible.top + iconRadius - bound.top);
        stickers.add(sticker);
        current = sticker;
        StickerState state = new StickerState();
        state.setType(StickerState.Type.ADD);
        state.setSticker(sticker);
        state.setPosition(stickers.size() - 1);
        saveState(state);
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        invalidate();
    }

    /**
     * Adds a sticker that is already placed by its matrix as the new top one, leaving the
     * selection and the undo history as they are (used to restore saved content).
     */
    public void addStickerHasData(Sticker sticker) {
        stickers.add(sticker);
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        invalidate();
    }

    /**
     * Removes the current sticker (undoable). Returns false when there is none.
     */
    public boolean removeCurrentSticker() {
        if (current == null || !stickers.contains(current)) {
            return false;
        }
        Sticker removed = current;
        int index = stickers.indexOf(removed);
        stickers.remove(index);
        current = null;
        StickerState state = new StickerState();
        state.setType(StickerState.Type.DELETE);
        state.setSticker(removed);
        state.setOldPosition(index);
        saveState(state);
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDeleted(removed);
        }
        invalidate();
        return true;
    }

    /**
     * Removes every sticker for good and forgets the undo history.
     */
    public void clear() {
        for (Sticker sticker : stickers) {
            sticker.release();
        }
        stickers.clear();
        current = null;
        lastClicked = null;
        originator = new Originator<>();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerStateChange();
        }
        invalidate();
    }

    /**
     * Leaves no sticker current, so no border or icon is drawn.
     */
    public void clearSelect() {
        current = null;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return current;
    }

    public Sticker getCurrent() {
        return current;
    }

    public void setCurrent(Sticker sticker) {
        current = sticker;
        invalidate();
    }

    /**
     * The stickers from the bottom one to the top one.
     */
    public List<Sticker> getStickers() {
        return stickers;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public void moveCurrentToTop() {
        moveCurrentTo(stickers.size() - 1);
    }

    public void moveCurrentToBottom() {
        moveCurrentTo(0);
    }

    /**
     * One layer up, over the sticker just above it.
     */
    public void moveCurrentToUp() {
        moveCurrentTo(stickers.indexOf(current) + 1);
    }

    /**
     * One layer down, under the sticker just below it.
     */
    public void moveCurrentToDown() {
        moveCurrentTo(stickers.indexOf(current) - 1);
    }

    private void moveCurrentTo(int target) {
        int index = stickers.indexOf(current);
        if (current == null || index < 0 || target < 0 || target >= stickers.size() || target == index) {
            return;
        }
        stickers.remove(index);
        stickers.add(target, current);
        StickerState state = new StickerState();
        state.setType(StickerState.Type.MOVE);
        state.setSticker(current);
        state.setOldPosition(index);
        state.setPosition(target);
        saveState(state);
        invalidate();
    }

    private void saveState(StickerState state) {
        originator.setState(state);
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerStateChange();
        }
    }

    public boolean canUndo() {
        return originator.canUndo();
    }

    public boolean canRedo() {
        return originator.canRedo();
    }

    /**
     * Takes back the last change kept in the history.
     */
    public void undo() {
        if (!originator.canUndo()) {
            return;
        }
        StickerState state = originator.undo();
        Sticker sticker = state.getSticker();
        switch (state.getType()) {
            case StickerState.Type.ADD:
                stickers.remove(sticker);
                if (current == sticker) {
                    current = null;
                }
                break;
            case StickerState.Type.DELETE:
                stickers.add(Math.min(state.getOldPosition(), stickers.size()), sticker);
                break;
            case StickerState.Type.EDIT:
                setMatrixOf(sticker, state.getOldMatrix());
                setWidthOf(sticker, state.getOldWidth());
                break;
            case StickerState.Type.MOVE:
                stickers.remove(sticker);
                stickers.add(Math.min(state.getOldPosition(), stickers.size()), sticker);
                break;
            default:
                break;
        }
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerStateChange();
        }
        invalidate();
    }

    /**
     * Makes again the change that the last undo took back.
     */
    public void redo() {
        if (!originator.canRedo()) {
            return;
        }
        StickerState state = originator.redo();
        Sticker sticker = state.getSticker();
        switch (state.getType()) {
            case StickerState.Type.ADD:
                stickers.add(Math.min(state.getPosition(), stickers.size()), sticker);
                break;
            case StickerState.Type.DELETE:
                stickers.remove(sticker);
                if (current == sticker) {
                    current = null;
                }
                break;
            case StickerState.Type.EDIT:
                setMatrixOf(sticker, state.getMatrix());
                setWidthOf(sticker, state.getWidth());
                break;
            case StickerState.Type.MOVE:
                stickers.remove(sticker);
                stickers.add(Math.min(state.getPosition(), stickers.size()), sticker);
                break;
            default:
                break;
        }
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerStateChange();
        }
        invalidate();
    }

    /**
     * Puts a kept matrix back. Only the horizontal flip icon mirrors a sticker here, so a change
     * of mirroring (the sign of the determinant) turns the flipped-horizontally flag over too.
     */
    private void setMatrixOf(Sticker sticker, Matrix matrix) {
        if (determinant(sticker.getMatrix()) * determinant(matrix) < 0) {
            sticker.setFlippedHorizontally(!sticker.isFlippedHorizontally());
        }
        sticker.getMatrix().set(matrix);
    }

    /**
     * Puts a kept width back on a text sticker, whose text then wraps to it again.
     */
    private static void setWidthOf(Sticker sticker, int width) {
        if (sticker instanceof TextSticker && sticker.getWidth() != width) {
            sticker.setWidth(width);
            ((TextSticker) sticker).resizeText();
        }
    }

    private static float determinant(Matrix matrix) {
        float[] m = new float[9];
        matrix.getValues(m);
        return m[Matrix.MSCALE_X] * m[Matrix.MSCALE_Y] - m[Matrix.MSKEW_X] * m[Matrix.MSKEW_Y];
    }

    /**
     * Replaces the icons drawn on the current sticker.
     */
    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    /**
     * A locked view takes no touch and shows no selection.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
        invalidate();
    }

    /**
     * With guides on, lines through the middle of the view, across and down, show while a
     * sticker is being moved, to line it up by.
     */
    public void setShowGuide(boolean showGuide) {
        this.showGuide = showGuide;
        invalidate();
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.onStickerOperationListener = listener;
    }

    /**
     * What happens to the stickers, as it happens.
     */
    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerTouchedDown(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);

        /**
         * The undo history changed (a change was kept, undone, redone or the view cleared).
         */
        void onStickerStateChange();

        /**
         * A dragged sticker's upright bounds on the view.
         */
        void onStickerMove(int left, int top, int width, int height);

        /**
         * A touch that the view handles moved.
         */
        void touchMove();

        /**
         * A touch that the view handled ended.
         */
        void touchUp();
    }
}
