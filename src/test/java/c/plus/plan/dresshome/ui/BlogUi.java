package c.plus.plan.dresshome.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import c.plus.plan.common.entity.Current;
import c.plus.plan.dresshome.R;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test plumbing for the blog screens: waits while the main looper runs (and its clock moves, for
 * the refresh layout's animations), finds views by text, swipes, and reads what DRouter started.
 */
public final class BlogUi {

    /** Runs the main looper until the condition holds, within ten seconds. */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            SystemClock.sleep(5);
        }
    }

    /** Lets replies and animations in flight settle. */
    public static void settle() {
        long end = System.currentTimeMillis() + 400;
        until(() -> System.currentTimeMillis() > end);
    }

    /** The first visible view under root whose text is exactly text. */
    public static TextView text(View root, String text) {
        TextView found = find(root, text);
        assertNotNull("no view shows \"" + text + "\"", found);
        return found;
    }

    public static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger drawn from fromY to toY across the middle of the view. */
    public static void swipe(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, toY, 0));
    }

    /** Taps the row of the shown bottom menu that reads label. */
    public static void menu(FragmentActivity activity, String label) {
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BottomListDialog");
        assertNotNull("no menu shown", sheet);
        text(sheet.getDialog().findViewById(R.id.rv), label).performClick();
        settle();
    }

    /** The dialog of the shown DialogFragment with that tag. */
    public static Dialog dialog(FragmentActivity activity, String tag) {
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no " + tag + " shown", fragment);
        return fragment.getDialog();
    }

    /** The text of the last toast shown (ToastUtils puts it in its own view). */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The next activity started through the Application (DRouter without a context). */
    public static Intent routed() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The activity started from the given one. */
    public static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** No one signed in: what a fresh install holds. */
    public static void signedOut() {
        Current.setIsLogin(false);
        Current.setUid(0);
        Current.setToken(null);
    }
}
