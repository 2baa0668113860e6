/*
 * Starts the app from its launcher intent through SplashActivity into MainActivity, switches to
 * the blog tab and waits until the group tabs and the first group's grid have loaded from
 * LiveBackend. It then opens the third group and taps a post there. It checks that the tap routes
 * to BlogDetailActivity with blog id 3, and then builds that activity from the same intent. Every
 * wait polls grid() again, because that helper returns null until the pager has made the group
 * page and its view.
 */
package c.plus.plan.dresshome.ui.fragment;

import static c.plus.plan.dresshome.ui.BlogUi.routed;
import static c.plus.plan.dresshome.ui.BlogUi.settle;
import static c.plus.plan.dresshome.ui.BlogUi.shows;
import static c.plus.plan.dresshome.ui.BlogUi.text;
import static c.plus.plan.dresshome.ui.BlogUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Blog;
import c.plus.plan.dresshome.ui.activity.BlogDetailActivity;
import c.plus.plan.dresshome.ui.activity.MainActivity;
import c.plus.plan.dresshome.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * B1: the blog feed, from the app's start to a post's detail, against the backend stand-in's three
 * blog groups (Latest, Journals, Houses) and three posts.
 */
@RunWith(RobolectricTestRunner.class)
public class BlogFragmentTest {

    /** The grid of the blog tab's group page at that index, once it is made. */
    private static RecyclerView grid(MainActivity main, int index) {
        // The blog tab's fragment has the tag "f1". Its group pages have the tag "f" plus their
        // index, so index 2 looks up "f2".
        Fragment blog = main.getSupportFragmentManager().findFragmentByTag("f1");
        Fragment group = blog.getChildFragmentManager().findFragmentByTag("f" + index);
        // This returns null while the fragment or its view does not exist yet, which lets the
        // waits below call it again and again until the page appears.
        return group == null || group.getView() == null ? null : group.getView().findViewById(R.id.rv);
    }

    @Test
    public void groupTabsAndGridsFromTheServerAndATapOpensTheDetail() {
        LiveBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        KVUtils.encode("privacy.protocol", true);
        // The splash is started the way the launcher would start it, with the launch intent of the
        // app's own package.
        Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // MainActivity is built from the intent that routed() returns after the splash has run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, routed()).setup().get();
        settle();

        // The bottom bar is taken as the first child of the content view. The click goes to the
        // parent of the label, not to the text view itself.
        ViewGroup bottom = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        ((View) text(bottom, main.getString(R.string.tab_find)).getParent()).performClick();
        View feed = main.findViewById(R.id.pager);
        // The first group is expected to hold exactly 3 posts, so all three appear there, "Morning
        // notes" among them.
        until(() -> shows(feed, "Houses") && grid(main, 0) != null && grid(main, 0).getAdapter().getItemCount() == 3
                && shows(grid(main, 0), "Morning notes"));
        text(feed, "Latest");
        text(feed, "Journals");
        text(grid(main, 0), "My new house");
        text(grid(main, 0), "Morning notes");

        ((View) text(feed, "Houses").getParent()).performClick();
        // Index 2 is the third tab, "Houses". Its grid must hold just the one post, "My new
        // house".
        until(() -> grid(main, 2) != null && grid(main, 2).getAdapter().getItemCount() == 1
                && shows(grid(main, 2), "My new house"));

        ((View) text(grid(main, 2), "My new house").getParent()).performClick();
        // Called again after the tap, routed() gives the intent that the post's tap produced.
        Intent detail = routed();
        assertEquals(BlogDetailActivity.class.getName(), detail.getComponent().getClassName());
        Blog blog = detail.getParcelableExtra("extra.data");
        assertEquals(3, blog.getId());
        // The detail screen is built from that same intent, so it receives the parcelled blog
        // under "extra.data".
        BlogDetailActivity page = Robolectric.buildActivity(BlogDetailActivity.class, detail).setup().get();
        settle();
        text(page.getWindow().getDecorView(), "Ada");
        // The text "Use" must not appear anywhere in the detail page's window.
        assertFalse(shows(page.getWindow().getDecorView(), "Use"));
    }
}
