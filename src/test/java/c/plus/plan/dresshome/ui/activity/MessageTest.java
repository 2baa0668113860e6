package c.plus.plan.dresshome.ui.activity;

import static c.plus.plan.dresshome.ui.activity.UiSteps.app;
import static c.plus.plan.dresshome.ui.activity.UiSteps.follow;
import static c.plus.plan.dresshome.ui.activity.UiSteps.tab;
import static c.plus.plan.dresshome.ui.activity.UiSteps.text;
import static c.plus.plan.dresshome.ui.activity.UiSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.dresshome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * U4: the message screen's badges, the list of each group and the links its rows fire.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /** Opens the group's list from the message screen and waits for its rows. */
    private static RecyclerView list(MessageActivity messages, int entry, int rows) {
        messages.findViewById(entry).performClick();
        RecyclerView list = follow(MessageListActivity.class).findViewById(R.id.rv);
        until(() -> list.getChildCount() == rows);
        return list;
    }

    /** Taps the row; the system hands its link to SchemeActivity, which starts the route it names. */
    private static Intent tapLink(RecyclerView list, int row) {
        list.getChildAt(row).performClick();
        Intent link = shadowOf(app()).getNextStartedActivity();
        assertEquals(SchemeActivity.class.getName(), app().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        assertTrue(Robolectric.buildActivity(SchemeActivity.class, link).setup().get().isFinishing());
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void badgesListsAndLinks() {
        View mine = tab(UiSteps.loggedInMain(LiveBackend.MIA).get(), 4).getView();
        mine.findViewById(R.id.fl_msg).performClick();
        MessageActivity messages = follow(MessageActivity.class);
        TextView followers = messages.findViewById(R.id.tv_follow_count);
        until(() -> followers.getVisibility() == View.VISIBLE);
        assertEquals("1", followers.getText().toString());
        assertNotNull(text(messages.getWindow().getDecorView(), "2 new notices"));

        // Parameters named ...Id reach the route as numbers.
        Intent user = tapLink(list(messages, R.id.fl_follow, 1), 0);
        assertEquals(UserInfoActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(3L, user.getLongExtra("userId", 0));
        Intent blog = tapLink(list(messages, R.id.fl_comment, 1), 0);
        assertEquals(BlogDetailActivity.class.getName(), blog.getComponent().getClassName());
        assertEquals(2L, blog.getLongExtra("blogId", 0));
        assertEquals(1L, blog.getLongExtra("userId", 0));
        Intent goods = tapLink(list(messages, R.id.ll_system, 2), 1);
        assertEquals(GoodsActivity.class.getName(), goods.getComponent().getClassName());
        // A link to a route that is not one of the app's screens opens the journal instead.
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("dresshome://app/web/view/activity?extra.url=https://docs.example/a.html"));
        assertTrue(Robolectric.buildActivity(SchemeActivity.class, page).setup().get().isFinishing());
        assertEquals(JournalActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        // The first page is kept: the list opened again shows it before the backend answers.
        messages.findViewById(R.id.ll_system).performClick();
        assertEquals(2, follow(MessageListActivity.class).<RecyclerView>findViewById(R.id.rv).getAdapter().getItemCount());
    }
}
