/*
 * Signs Mia in, grants the storage permissions and opens the main screen. It then uses the share
 * dialog behind the cut button three times. The blog post is checked through BlogService, where
 * the first listed blog's author must be user 1 and its image a house cut. The album save goes
 * through Album, which the test registers under the MediaStore authority just before that step.
 * The send button must start an activity that wraps an ACTION_SEND intent carrying a stream.
 * share() waits until the dialog with the same tag is gone before it opens the next one.
 */
package c.plus.plan.dresshome.ui.view;

import static c.plus.plan.dresshome.ui.HouseUi.toast;
import static c.plus.plan.dresshome.ui.HouseUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Blog;
import c.plus.plan.dresshome.service.BlogService;
import c.plus.plan.dresshome.ui.HouseUi;
import c.plus.plan.dresshome.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The house page's share dialog posts to the blog, shares the image and saves it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HouseShareDialogTest {

    /** Plays the system's picture store, as Robolectric's own refuses the type "image/*". */
    public static class Album extends ContentProvider {
        /**
         * Holds a copy of the values from the most recent insert. It is static so the test can
         * read it after the app has used the provider.
         */
        static ContentValues saved;
        /**
         * openFile opens this one file for every uri, so the bytes of any saved image end up here.
         */
        static final File FILE = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album");

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The values are copied, so later changes the caller makes to its own object do not
            // alter what the test checks.
            saved = new ContentValues(values);
            // The new row's uri is the given uri with "1" appended, whatever was inserted.
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // The caller's mode string, such as "w", is turned into ParcelFileDescriptor flags for
            // the shared file.
            return ParcelFileDescriptor.open(FILE, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports one row updated while storing nothing, so any update the saver makes after
            // writing is taken as done.
            return 1;
        }

        /**
         * The other operations do nothing. onCreate returns true so the provider counts as
         * started.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    }

    private static String share(MainActivity main, int button) {
        FragmentManager fm = main.getSupportFragmentManager();
        // Looking the dialog up by tag could find the previous one if it were still attached, so
        // this waits until it is gone.
        until(() -> fm.findFragmentByTag("HouseShareDialog") == null);
        main.findViewById(R.id.cut).performClick();
        until(() -> fm.findFragmentByTag("HouseShareDialog") != null);
        DialogFragment dialog = (DialogFragment) fm.findFragmentByTag("HouseShareDialog");
        // Returns the toast that the chosen button's click shows.
        String shown = toast(() -> dialog.requireDialog().findViewById(button).performClick());
        // State loss is allowed so the dismiss does not fail if the activity's state has already
        // been saved.
        dialog.dismissAllowingStateLoss();
        return shown;
    }

    @Test
    public void postsTheHouseToTheBlogSharesTheImageAndSavesItToTheAlbum() {
        LiveBackend.login(LiveBackend.MIA);
        // The permissions are granted before the main screen starts, so the album save does not
        // stop to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = HouseUi.main();
        until(() -> main.findViewById(R.id.cut) != null);
        assertEquals("Posted to the blog", share(main, R.id.ll_blog));
        // The newest entry of the blog list that the service returns for these arguments should be
        // the house just posted.
        Blog posted = LiveBackend.await(LiveBackend.service(BlogService.class).requestBlogList(72, 0)).getData().getContent().get(0);
        assertEquals(1, posted.getAuthor().getId());
        assertTrue(posted.getFirstImage().contains("/house/cut/"));

        // The album provider is registered only now, after the blog post has been checked.
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        assertEquals("Saved to the album", share(main, R.id.ll_photo));
        // The saver must have put the image under a relative path that starts with DCIM.
        assertTrue(Album.saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH).startsWith("DCIM"));
        // A decoded width above zero shows that a real image was written to the provider's file.
        assertTrue(BitmapFactory.decodeFile(Album.FILE.getPath()).getWidth() > 0);

        main.findViewById(R.id.cut).performClick();
        until(() -> main.getSupportFragmentManager().findFragmentByTag("HouseShareDialog") != null);
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("HouseShareDialog")).requireDialog()
                .findViewById(R.id.ll_we).performClick();
        // The started activity carries the send intent under EXTRA_INTENT, the way a chooser
        // intent wraps its target.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
