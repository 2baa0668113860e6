package c.plus.plan.dresshome.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.common.entity.Current;
import c.plus.plan.common.service.UserService;
import c.plus.plan.dresshome.R;

import com.blankj.utilcode.util.ThreadUtils;
import com.didi.drouter.api.DRouter;
import com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.function.BooleanSupplier;

/**
 * A person on the journal screens: waits, taps rows, touches views, picks photos, follows the
 * screen that opens. The lists set new items, then dispatch a diff computed on AndroidUtilCode's
 * fixed pool; as on a device, the waits here let that diff land before the next frame.
 */
final class EditorSteps {

    private EditorSteps() {
    }

    /** Lets the app run, its clock too, until done holds (within 10 s). */
    static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached within 10 s");
            }
            settle(40);
        }
    }

    /** Lets ms of the app's time pass in 4 ms steps, each after the diffs under way landed. */
    static void settle(int ms) {
        for (int t = 0; t < ms; t += 4) {
            land();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4));
        }
    }

    private static void land() {
        shadowOf(Looper.getMainLooper()).idle();
        long end = System.currentTimeMillis() + 2000;
        try {
            ExecutorService pool = ThreadUtils.getFixedPool(5);
            Method submitted = pool.getClass().getDeclaredMethod("getSubmittedCount");
            submitted.setAccessible(true);
            do {
                Thread.sleep(1);
            } while ((int) submitted.invoke(pool) > 0 && System.currentTimeMillis() < end);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view with the id below root that is on screen (not on a page scrolled away). */
    static <T extends View> T view(View root, int id) {
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View child = ((ViewGroup) root).getChildAt(i);
            T found = !child.isShown() || !child.getGlobalVisibleRect(new Rect()) ? null
                    : child.getId() == id ? (T) child : view(child, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row at position once the list has it. */
    static void tap(RecyclerView list, int position) {
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        land();
        list.scrollToPosition(position);
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle(200);
    }

    /** A finger put down at the first point, moved through the others and lifted at the last. */
    static void touch(View view, float... xy) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            int at = Math.min(i, xy.length - 2);
            MotionEvent event = MotionEvent.obtain(t, t + i * 10L, action, xy[at], xy[at + 1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        settle(100);
    }

    /** The screen that from (or the app) opened last, shown before it resumes and asks for data. */
    static <A extends Activity> ActivityController<A> next(Activity from) {
        Intent intent = from == null ? null : shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            ActivityController<A> screen = Robolectric.buildActivity(type, intent).create().start()
                    .postCreate(null).visible().resume().postResume();
            settle(200);
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The template screen, by the route that the main screen's "+" starts. */
    static TemplateActivity openTemplates() {
        LiveBackend.start();
        DRouter.build("/activity/template").start();
        return (TemplateActivity) next(null).get();
    }

    /** The draft box, from the template screen's drafts tile. */
    static Activity draftBox() {
        TemplateActivity templates = openTemplates();
        tap(templateList(templates, 0), 1);
        return next(templates).get();
    }

    /** The list of a template screen page: 0 the templates, 1 the favourites. */
    static RecyclerView templateList(TemplateActivity templates, int page) {
        if (page > 0) {
            tap(view(templates.getWindow().getDecorView(), R.id.rv), page);
        }
        until(() -> templates.getSupportFragmentManager().findFragmentByTag("f" + page) != null);
        return view(templates.getSupportFragmentManager().findFragmentByTag("f" + page).getView(), R.id.rv);
    }

    /** Taps a tool tab of the journal editor; returns the page its panel shows. */
    static View tool(Activity journal, int tab) {
        tap(journal.findViewById(R.id.tab), tab);
        return view(journal.findViewById(R.id.bottom), R.id.pager);
    }

    /** Taps an item of the open tool's row; returns the page it shows. */
    static View row(Activity journal, int item) {
        tap(view(journal.findViewById(R.id.bottom), R.id.rv), item);
        return view(journal.findViewById(R.id.bottom), R.id.pager);
    }

    /** Logs out whom an earlier test of the JVM logged in (Current keeps the token static). */
    static void loggedOut() {
        if (Current.getToken() != null) {
            LiveBackend.await(LiveBackend.service(UserService.class).logout());
        }
    }

    /** A w x h photo of one colour in the device's storage. */
    static String photo(String name, int color, int w, int h) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getPath();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The person picks these photos in PictureSelector's gallery, which hands them back so. */
    static void pick(String... paths) {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String path : paths) {
            picked.add(LocalMedia.generateLocalMedia(path, "image/png"));
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        settle(300);
    }

    /** The system binds FileDownloader's service (its static state serves one test a JVM). */
    static void bindDownloadService() {
        ComponentName name = new ComponentName(RuntimeEnvironment.getApplication(), SeparateProcessService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(name,
                Robolectric.setupService(SeparateProcessService.class).onBind(new Intent().setComponent(name)));
    }
}
