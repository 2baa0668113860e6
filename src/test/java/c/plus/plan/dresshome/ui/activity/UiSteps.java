package c.plus.plan.dresshome.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import c.plus.plan.backend.LiveBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What a user does and sees in the screen tests: taps, the screen a tap opened, waiting for the
 * backend stand-in while the app's clock runs, views and toasts.
 */
final class UiSteps {

    private UiSteps() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app run, its clock too, until the condition holds (within 10 s). */
    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Builds the activity that the last tap started. */
    static <T extends Activity> T follow(Class<T> type) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The seed user with the phone logs in and the main screen opens. The system's part for
     * FileDownloader's service, which the house page binds, is played by the library's service.
     */
    static ActivityController<MainActivity> loggedInMain(String phone) {
        LiveBackend.login(phone);
        EditorSteps.bindDownloadService();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Taps the main bar's entry at index (house, blog, +, shop, user) and returns the page shown. */
    static Fragment tab(MainActivity main, int index) {
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        ((GridView) root.getChildAt(1)).getChildAt(index).performClick();
        idle();
        return main.getSupportFragmentManager().findFragmentByTag("f" + ((ViewPager2) root.getChildAt(0)).getCurrentItem());
    }

    /** The shown TextView under root with the text, or null. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row (the nearest clickable view) that shows the text. */
    static void tapText(View root, String text) {
        View view = text(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The text of the last toast (AndroidUtilCode shows it in a view of its own). */
    static String toast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
