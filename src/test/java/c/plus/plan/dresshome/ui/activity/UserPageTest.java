package c.plus.plan.dresshome.ui.activity;

import static c.plus.plan.dresshome.ui.activity.UiSteps.follow;
import static c.plus.plan.dresshome.ui.activity.UiSteps.tab;
import static c.plus.plan.dresshome.ui.activity.UiSteps.tapText;
import static c.plus.plan.dresshome.ui.activity.UiSteps.text;
import static c.plus.plan.dresshome.ui.activity.UiSteps.toast;
import static c.plus.plan.dresshome.ui.activity.UiSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.common.entity.User;
import c.plus.plan.common.service.UserService;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.ItemUserBinding;
import c.plus.plan.dresshome.entity.Book;
import c.plus.plan.dresshome.service.BookService;
import c.plus.plan.dresshome.service.UserInfoService;
import c.plus.plan.dresshome.ui.entity.JournalInfo;
import c.plus.plan.dresshome.ui.fragment.JournalListFragment;
import c.plus.plan.dresshome.ui.fragment.UserBookFragment;
import c.plus.plan.dresshome.ui.fragment.UserLikeFragment;

import com.didi.drouter.api.DRouter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * U1 to U3: the user page (the main screen's user tab, and UserInfoActivity for another user)
 * with its journal, book and like pages, the book editor, and the follow lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class UserPageTest {

    /** Waits until the list shows rows rows. */
    private static RecyclerView rows(RecyclerView list, long rows) {
        until(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return list;
    }

    /** Shows the page of the tab at index (journals, books, likes) and waits for its rows. */
    private static RecyclerView page(Fragment user, int index, Class<? extends Fragment> type, int count) {
        ((RecyclerView) user.getView().findViewById(R.id.rv_tab)).getChildAt(index).performClick();
        UiSteps.idle();
        Fragment page = user.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
        return rows(page.getView().findViewById(R.id.rv), count);
    }

    private static User user(long uid) {
        return LiveBackend.await(LiveBackend.service(UserInfoService.class).requestUserInfo(uid)).getData();
    }

    /** Names the book in the editor the tap opened, picks its second cover and saves. */
    private static BookEditActivity editBook(String name, boolean keepPrivate) {
        BookEditActivity edit = follow(BookEditActivity.class);
        RecyclerView covers = rows(edit.findViewById(R.id.rv), 3);
        edit.findViewById(R.id.ll_name).performClick();
        UiSteps.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et)).setText(name);
        dialog.findViewById(R.id.btn).performClick();
        covers.getChildAt(1).performClick();
        edit.findViewById(keepPrivate ? R.id.rb_private : R.id.rb_publish).performClick();
        edit.findViewById(R.id.btn).performClick();
        until(edit::isFinishing);
        return edit;
    }

    /** Pulls the list to refresh, as a user does, until it shows the text. */
    private static void refreshUntil(RecyclerView list, String text) {
        ((SmartRefreshLayout) list.getParent().getParent()).autoRefresh();
        until(() -> text(list, text) != null);
    }

    @Test
    public void ownPageListsJournalsBooksAndLikesAndEditsBooks() {
        Fragment mine = tab(UiSteps.loggedInMain(LiveBackend.MIA).get(), 4);
        assertNotNull(text(mine.getView(), "Mia"));
        RecyclerView journals = page(mine, 0, JournalListFragment.class, 2);
        assertNotNull(text(journals, "Just for me"));
        journals.getChildAt(0).performClick();
        JournalInfo open = UiSteps.follow(JournalActivity.class).getIntent().getParcelableExtra("extra.data");
        assertEquals(3, open.getType());
        assertNotNull(text(page(mine, 2, UserLikeFragment.class, 1), "By the sea"));

        // U2: the create tile opens an empty editor, where a save without a name is refused.
        RecyclerView books = page(mine, 1, UserBookFragment.class, 3);
        assertNotNull(text(books, "Secret"));
        books.getChildAt(0).performClick();
        BookEditActivity empty = follow(BookEditActivity.class);
        rows(empty.findViewById(R.id.rv), 3);
        empty.findViewById(R.id.btn).performClick();
        until(() -> "The network is unstable, pull to retry".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        books.getChildAt(0).performClick();
        editBook("Recipes", true);
        refreshUntil(books, "Recipes");
        tapText(books, "Daily");
        editBook("Diary", false);
        refreshUntil(books, "Diary");
        List<Book> stored = LiveBackend.await(LiveBackend.service(BookService.class).requestBooks(1, 0)).getData().getContent();
        assertEquals("Diary", stored.get(0).getName());
        assertTrue(stored.get(0).isPublic());
        assertEquals("Recipes", stored.get(2).getName());
        assertFalse(stored.get(2).isPublic());
        assertTrue(stored.get(2).getPoster().endsWith("covers/blue.png"));
    }

    /** Picks the entry of the page's menu and waits until it is done. */
    private static void menu(View page, String entry) {
        page.findViewById(R.id.iv_menu).performClick();
        UiSteps.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        tapText(sheet.getWindow().getDecorView(), entry);
        until(() -> !sheet.isShowing());
        assertEquals("Done", toast());
    }

    @Test
    public void anotherUsersPageFollowsReportsAndBlocks() {
        LiveBackend.login(LiveBackend.MIA);
        DRouter.build("/activity/user/info").putExtra("userId", 2L).start();
        Fragment leo = follow(UserInfoActivity.class).getSupportFragmentManager().findFragmentById(R.id.fl);
        View root = leo.getView();
        until(() -> text(root, "Leo") != null);
        assertNotNull(text(page(leo, 0, JournalListFragment.class, 1), "By the sea"));
        assertNotNull(text(page(leo, 1, UserBookFragment.class, 1), "Trips"));

        // Already followed, the follow button does nothing; the menu unfollows.
        root.findViewById(R.id.follow).performClick();
        assertNull(toast());
        menu(root, "Unfollow");
        assertFalse(user(2).isFollowing());
        root.findViewById(R.id.follow).performClick();
        until(() -> "Followed".equals(toast()));
        assertTrue(user(2).isFollowing());
        menu(root, "Block");
        assertTrue(user(2).isBlacking());
        menu(root, "Unblock");
        assertFalse(user(2).isBlacking());

        root.findViewById(R.id.iv_menu).performClick();
        UiSteps.idle();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Report");
        ComplaintActivity report = follow(ComplaintActivity.class);
        report.findViewById(R.id.btn).performClick();
        until(report::isFinishing);
        List<JsonObject> sent = LiveBackend.start().feedback();
        assertEquals(2, sent.get(sent.size() - 1).getAsJsonObject("attachment").get("targetUid").getAsLong());
        root.findViewById(R.id.house).performClick();
        assertEquals(2L, follow(HouseDetailActivity.class).getIntent().getLongExtra("userId", 0));
    }

    private static TextView button(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.follow);
    }

    /** The first row that shows the text. */
    private static int row(RecyclerView list, String text) {
        int row = 0;
        while (text(list.getChildAt(row), text) == null) {
            row++;
        }
        return row;
    }

    @Test
    public void followListsPageThroughTheBackendAndARowTogglesTheFollow() {
        // Ten new users follow Mia, who then has more than a page of ten followers.
        for (int i = 0; i < 10; i++) {
            LiveBackend.login("1390000000" + i);
            assertTrue(LiveBackend.await(LiveBackend.service(UserService.class).follow(1)).isSuccess());
        }
        View mine = tab(UiSteps.loggedInMain(LiveBackend.MIA).get(), 4).getView();
        mine.findViewById(R.id.ll_followed).performClick();
        UserFollowedActivity followers = follow(UserFollowedActivity.class);
        rows(followers.findViewById(R.id.rv), 10);
        // At the list's end, once the refresh has settled, the next page is asked for.
        SmartRefreshLayout srl = followers.findViewById(R.id.srl);
        until(() -> srl.getState() == RefreshState.None);
        srl.autoLoadMore();
        RecyclerView all = rows(followers.findViewById(R.id.rv), user(1).getCountFollowed());
        // A new follower whom Mia does not follow: the row's button follows back.
        int back = row(all, "Follow");
        button(all, back).performClick();
        until(() -> button(all, back).getVisibility() == View.GONE);

        mine.findViewById(R.id.ll_following).performClick();
        RecyclerView following = rows(follow(UserFollowingActivity.class).findViewById(R.id.rv), user(1).getCountFollowing());
        int ada = row(following, "Ada");
        // A tap toggles the follow that the row holds, so the next tap waits for the row to take the answer.
        User shown = DataBindingUtil.<ItemUserBinding>getBinding(following.getChildAt(ada)).getUser();
        button(following, ada).performClick();
        until(() -> !user(3).isFollowing() && !shown.isFollowing());
        button(following, ada).performClick();
        until(() -> user(3).isFollowing());
    }
}
