package c.plus.plan.dresshome.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.ui.activity.MainActivity;

import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/**
 * What a user does and sees in the house and shop tests: the main screen, waiting while the app
 * and its clock run, taps on list rows, texts, toasts and the screen a tap opened.
 */
public final class HouseUi {

    private HouseUi() {
    }

    /**
     * The main screen; the system's part, binding the declared download service the house page uses, is played.
     * App and service share this one process, whose message flow the new service takes: it is handed back to the app.
     */
    public static MainActivity main() {
        ComponentName name = new ComponentName(RuntimeEnvironment.getApplication(), SeparateProcessService.class);
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveService(new Intent().setComponent(name), 0));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(name,
                Robolectric.setupService(SeparateProcessService.class).onBind(new Intent()));
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Lets the app run until the condition holds, within 10 s. */
    public static void until(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); LockSupport.parkNanos(5_000_000)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The list (R.id.rv) of pager page index among the pages, once it holds count rows. */
    public static RecyclerView page(FragmentManager pages, int index, int count) {
        until(() -> pages.findFragmentByTag("f" + index) != null);
        RecyclerView list = pages.findFragmentByTag("f" + index).requireView().findViewById(R.id.rv);
        until(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    public static void tap(RecyclerView list, int position) {
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The text of the toast that the action shows. */
    public static String toast(Runnable action) {
        ShadowToast.reset();
        action.run();
        until(() -> ShadowToast.getLatestToast() != null);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Whether a shown TextView under root reads text. */
    public static boolean text(View root, String text) {
        boolean found = root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText());
        for (int i = 0; !found && root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found = text(((ViewGroup) root).getChildAt(i), text);
        }
        return found;
    }

    /** Builds the activity that the last tap started through the app. */
    public static <T extends Activity> T follow(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
