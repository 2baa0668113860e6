/*
 * Boots the app from its manifest and walks the chain of activities that each one starts. It draws
 * the last screen reached, together with any dialogs that screen owns, into a PNG under target/,
 * and prints its visible texts. follow builds activities until none starts another. save renders
 * and records a screen, and collectTexts walks a view tree. If a showing dialog has an agree
 * button, start clicks it once, follows the activity that the click starts and saves that screen
 * as well.
 */
package c.plus.plan.dresshome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import c.plus.plan.backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * README's start command, not a test (the normal test run leaves it out): boots the app under
 * Robolectric from the manifest's Application and launcher activity, follows the activities that
 * it starts, saves a PNG of the screen it reaches under target/ and prints that activity's name and
 * its visible texts. The backend stand-in is started first, on the app's default base URL.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Runs once before the test, so the app's requests have a server on its default port from the
     * first activity on.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package's launcher activity; if there is none, follow
        // gets null and returns null.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Application: " + app.getClass().getName());
        Activity activity = follow(app, intent);
        if (activity == null) {
            return;
        }
        save(activity);
        // A first run asks for consent: agree, as a person would, and show where that leads.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View agree = dialog.isShowing() ? dialog.findViewById(R.id.right_btn) : null;
            if (agree != null) {
                agree.performClick();
                // Idling runs the work the click posted, so any activity it starts is queued
                // before it is read.
                shadowOf(android.os.Looper.getMainLooper()).idle();
                // A start from the activity is looked for first, then one made through the
                // Application without an activity context.
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    next = shadowOf(app).getNextStartedActivity();
                }
                Activity after = next == null ? null : follow(app, next);
                if (after != null) {
                    save(after);
                }
                break;
            }
        }
    }

    /**
     * Builds each activity through setup(), then takes the intent it started as the next one. It
     * returns the last activity built, or null when the first class cannot be loaded or the intent
     * is null.
     */
    private static Activity follow(Application app, Intent intent) throws Exception {
        Activity activity = null;
        while (intent != null) {
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> cls;
            try {
                // A class name absent from the classpath ends the chain with a message instead of
                // failing the run.
                cls = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("Activity " + name + " is not in the build.");
                break;
            }
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null && shadowOf(app).getNextStartedActivity() != null) {
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        return activity;
    }

    private static void save(Activity activity) throws Exception {
        System.out.println("Screen: " + activity.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        // createBitmap rejects a zero size, so a decor view not yet laid out still yields a 1 x 1
        // picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs that are hidden or belong to another activity are left out of this screen's
            // picture and texts.
            if (!dialog.isShowing() || dialog.getOwnerActivity() != activity) {
                continue;
            }
            View dialogView = dialog.getWindow().getDecorView();
            // Robolectric gives a floating window no real size: measure it as a device would.
            dialogView.measure(View.MeasureSpec.makeMeasureSpec(bitmap.getWidth(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(bitmap.getHeight(), View.MeasureSpec.AT_MOST));
            dialogView.layout(0, 0, dialogView.getMeasuredWidth(), dialogView.getMeasuredHeight());
            // Translucent black (alpha 120 of 255) dims the screen behind each dialog.
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.save();
            // Centres the dialog; e.g. the 720 px wide screen of 360dp at xhdpi with a 600 px
            // dialog gives an x offset of 60.
            canvas.translate((bitmap.getWidth() - dialogView.getWidth()) / 2f, (bitmap.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            canvas.restore();
            collectTexts(dialogView, texts);
        }
        // The path is relative to the working directory and named by the activity's simple name,
        // so a later run replaces the file.
        File png = new File("target/start-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Texts: " + texts);
        System.out.println("Saved " + png.getPath());
    }

    /**
     * Depth-first in child order, adding each non-empty TextView text; an INVISIBLE or GONE view
     * hides its whole subtree.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
