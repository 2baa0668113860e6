/*
 * Checks the sticker view's selection, drag, lock, icon, width-handle, layer-order and undo/redo
 * rules on a 1000 by 1000 px view under Robolectric. Each test adds stickers, mostly through
 * addSticker with position 2, and drives them with synthetic single-finger touches from touch().
 * It then compares the rounded on-screen bounds that bound() derives from each sticker's matrix.
 * Listener callbacks are recorded by name in calls, so a test can assert that an operation was
 * reported.
 */
package c.plus.plan.sticker;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The sticker view's rules that the journal editor and the house editor rest on, driven by
 * touches where a touch is the way in (mdpi: icon radius 12 px, touch slop 8 px).
 */
@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {

    /**
     * A fresh view for each test, laid out at 0,0 to 1000,1000, so every coordinate below is in
     * view pixels.
     */
    private StickerView sv;
    /**
     * Names of the listener methods called so far; the tests only check membership, never order or
     * count.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * The event clock in milliseconds, advanced by touch() before each gesture.
     */
    private long time;

    @Before
    public void setUp() {
        sv = new StickerView(RuntimeEnvironment.getApplication());
        sv.layout(0, 0, 1000, 1000);
        // A dynamic proxy implements every listener method at once: each call appends the method's
        // name and returns null.
        sv.setOnStickerOperationListener((StickerView.OnStickerOperationListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{StickerView.OnStickerOperationListener.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));
    }

    @Test
    public void touchSelectsTheTopStickerAndDragsItUndoably() {
        Sticker a = shape(200, 100);
        Sticker b = shape(100, 100);
        sv.addSticker(a, 2); // at the top, centred across: 400,12 - 600,112
        sv.addSticker(b, 2); // 450,12 - 550,112, over a

        // The point lies inside both stickers, and b was added last, so it is the one on top that
        // gets hit.
        touch(500, 62, 500, 62);
        assertSame(b, sv.getCurrentSticker());
        // x 420 is left of b's edge at 450, so only a contains this point.
        touch(420, 62, 420, 62);
        assertSame(a, sv.getCurrentSticker());
        assertTrue(calls.contains("onStickerClicked"));

        // The move of 50,30 is larger than the 8 px slop, so this is a drag; a's 400,12 corner
        // becomes 450,42.
        touch(420, 62, 470, 92);
        assertEquals(new RectF(450, 42, 650, 142), bound(a));
        assertTrue(calls.contains("onStickerDragFinished"));
        // One undo reverts the whole drag, which is a single history entry rather than one per
        // move event.
        sv.undo();
        assertEquals(new RectF(400, 12, 600, 112), bound(a));
        sv.redo();
        assertEquals(new RectF(450, 42, 650, 142), bound(a));

        // Nothing and no icon is at 100,100, so a tap here clears the selection.
        touch(100, 100, 100, 100);
        assertNull(sv.getCurrentSticker());

        // The house outside edit mode: a locked view neither selects nor moves.
        sv.setLocked(true);
        // Unlocked, this would select b and drag it by 100,100; locked, both the selection and a's
        // bound stay as they were.
        touch(500, 62, 600, 162);
        assertNull(sv.getCurrentSticker());
        assertEquals(new RectF(450, 42, 650, 142), bound(a));
    }

    @Test
    public void iconsFlipZoomAndDeleteTheCurrentSticker() {
        Sticker s = shape(200, 100);
        sv.addSticker(s, 2); // 400,12 - 600,112, current

        // The flip mirrors about the centre, so the bound stays the same while the matrix's x
        // scale, index 0, becomes -1.
        touch(600, 12, 600, 12); // flip, right-top
        assertTrue(s.isFlippedHorizontally());
        assertEquals(-1, values(s)[0], 1e-4);
        assertEquals(new RectF(400, 12, 600, 112), bound(s));
        assertTrue(calls.contains("onStickerFlipped"));
        sv.undo();
        assertFalse(s.isFlippedHorizontally());
        assertEquals(1, values(s)[0], 1e-4);

        // The centre is 500,62, and the corner's offset of 100,50 becomes 50,25, a scale of 0.5,
        // giving 450,37 to 550,87.
        touch(600, 112, 550, 87); // zoom, right-bottom: half as far from the centre
        assertEquals(new RectF(450, 37, 550, 87), bound(s));
        assertTrue(calls.contains("onStickerZoomFinished"));

        // The delete icon now sits on the zoomed bound's left-top corner, not the original one.
        touch(450, 37, 450, 37); // delete, left-top
        assertEquals(0, sv.getStickerCount());
        assertTrue(calls.contains("onStickerDeleted"));
        // Undoing the delete puts back the same object with its zoomed matrix.
        sv.undo();
        assertEquals(asList(s), sv.getStickers());
        assertEquals(new RectF(450, 37, 550, 87), bound(s));
    }

    @Test
    public void theWidthHandleWrapsATextStickerUndoably() {
        TextSticker t = new TextSticker(RuntimeEnvironment.getApplication(), null).setText("hello").resizeText();
        sv.addSticker(t, 2);
        RectF before = bound(t);
        int width = t.getWidth();

        // Dragging the right-centre handle 40 px to the right should widen the text box by exactly
        // 40.
        touch(before.right, before.centerY(), before.right + 40, before.centerY()); // width, right-centre
        assertEquals(width + 40, t.getWidth());
        sv.undo();
        assertEquals(asList(t), sv.getStickers());
        assertEquals(before, bound(t));
        sv.redo();
        assertEquals(width + 40, t.getWidth());
    }

    @Test
    public void layerOrderAndHistory() {
        Sticker a = shape(100, 100);
        Sticker b = new TextSticker(RuntimeEnvironment.getApplication(), null).setText("b").resizeText();
        Sticker c = shape(50, 50);
        // Restored content adds no history entry, so undo can never remove a.
        sv.addStickerHasData(a); // restored content is not in the history
        assertFalse(sv.canUndo());
        sv.addSticker(b, 2);
        sv.addSticker(c, 2);

        // The list order is bottom to top: c goes from [a,b,c] to the bottom, giving [c,a,b], then
        // up one step, giving [a,c,b].
        sv.moveCurrentToBottom();
        assertEquals(asList(c, a, b), sv.getStickers());
        sv.moveCurrentToUp();
        assertEquals(asList(a, c, b), sv.getStickers());
        sv.setCurrent(b);
        sv.moveCurrentToDown();
        assertEquals(asList(a, b, c), sv.getStickers());
        sv.moveCurrentToTop();
        assertEquals(asList(a, c, b), sv.getStickers());

        sv.undo();
        assertEquals(asList(a, b, c), sv.getStickers());
        sv.redo();
        assertEquals(asList(a, c, b), sv.getStickers());
        // This unwinds the four moves and the two adds, leaving only the restored a.
        while (sv.canUndo()) {
            sv.undo();
        }
        assertEquals(asList(a), sv.getStickers());
        sv.redo();
        assertEquals(asList(a, b), sv.getStickers());

        sv.setCurrent(a);
        sv.moveCurrentToTop(); // a new change drops what could be redone
        assertEquals(asList(b, a), sv.getStickers());
        assertFalse(sv.canRedo());
    }

    private static Sticker shape(int width, int height) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(width, height);
        return new ShapeSticker(drawable, null);
    }

    /**
     * One finger down at (x0, y0), moved to (x1, y1) when that differs, and up there; a second
     * apart from the last touch, so two taps are never a double tap.
     */
    private void touch(float x0, float y0, float x1, float y1) {
        // Keeping a gap of 1000 ms between gestures stops consecutive taps from being read as a
        // double tap.
        time += 1000;
        send(MotionEvent.ACTION_DOWN, x0, y0);
        if (x0 != x1 || y0 != y1) {
            send(MotionEvent.ACTION_MOVE, x1, y1);
        }
        send(MotionEvent.ACTION_UP, x1, y1);
    }

    private void send(int action, float x, float y) {
        // The down time and the event time are both the current clock, and the meta state is 0.
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        sv.dispatchTouchEvent(event);
        event.recycle();
    }

    private static RectF bound(Sticker s) {
        RectF r = new RectF(0, 0, s.getWidth(), s.getHeight());
        s.getMatrix().mapRect(r);
        // Rounding to whole pixels keeps the float error of the matrix math out of the RectF
        // equality checks.
        r.set(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
        return r;
    }

    private static float[] values(Sticker s) {
        float[] m = new float[9];
        // getValues fills the 3x3 matrix row by row, so index 0 is the x scale.
        s.getMatrix().getValues(m);
        return m;
    }
}
