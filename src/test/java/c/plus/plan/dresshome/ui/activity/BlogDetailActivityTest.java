/*
 * Opens BlogDetailActivity either by ids or with a whole Blog, lets its loading settle, then acts
 * on it as a user and checks the outcome by calling BlogService directly against the backend. The
 * tests cover paged comments and a login from inside the screen, praise and collect on a post and
 * on a comment, follow, use and share, blocking through menus, deleting an own post, and blank or
 * missing input. Every test starts with LiveBackend.login; the first then signs out and logs back
 * in through the screen's own dialog. server and comments read the backend's state, so a passing
 * check means the request actually reached it.
 */
package c.plus.plan.dresshome.ui.activity;

import static c.plus.plan.backend.LiveBackend.await;
import static c.plus.plan.backend.LiveBackend.login;
import static c.plus.plan.backend.LiveBackend.service;
import static c.plus.plan.dresshome.ui.BlogUi.menu;
import static c.plus.plan.dresshome.ui.BlogUi.routed;
import static c.plus.plan.dresshome.ui.BlogUi.settle;
import static c.plus.plan.dresshome.ui.BlogUi.shows;
import static c.plus.plan.dresshome.ui.BlogUi.started;
import static c.plus.plan.dresshome.ui.BlogUi.text;
import static c.plus.plan.dresshome.ui.BlogUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.common.entity.Current;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.common.service.UserService;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Blog;
import c.plus.plan.dresshome.entity.BlogComment;
import c.plus.plan.dresshome.entity.request.RequestBlogComment;
import c.plus.plan.dresshome.service.BlogService;
import c.plus.plan.dresshome.ui.BlogUi;
import c.plus.plan.dresshome.ui.entity.JournalInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * B2: the blog detail against the backend stand-in. Seed: Mia (1) wrote post 2 and has praised and
 * collected Leo's (2) journal post 1; Ada (3) wrote house post 3; post 2 has comments by Leo and Ada.
 */
@RunWith(RobolectricTestRunner.class)
public class BlogDetailActivityTest {

    /**
     * Leo's phone number; Leo is user 2 in the seed.
     */
    private static final String MIA = LiveBackend.MIA, LEO = "13800000002";

    private BlogService blogs;

    @Before
    public void setUp() {
        blogs = service(BlogService.class);
    }

    /**
     * Starts the screen with blogId and userId extras, so it loads the post itself.
     */
    private BlogDetailActivity open(long blogId, long uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlogDetailActivity.class)
                .putExtra("blogId", blogId).putExtra("userId", uid);
        return open(intent);
    }

    private BlogDetailActivity open(Intent intent) {
        BlogDetailActivity activity = Robolectric.buildActivity(BlogDetailActivity.class, intent).setup().get();
        // Settles pending loads so the post and its first comments are shown before a test acts.
        settle();
        return activity;
    }

    private Blog server(long uid, long blogId) {
        // Reads the post as the backend holds it; note the argument order, uid first.
        return await(blogs.requestBlogDetails(uid, blogId)).getData();
    }

    private List<BlogComment> comments(long blogId) {
        // Only page 0; the tests take its first entry as the newest comment.
        PageResult<List<BlogComment>> page = await(blogs.requestBlogCommentList(blogId, 0)).getData();
        return page.getContent();
    }

    private static RecyclerView list(BlogDetailActivity activity) {
        return activity.findViewById(R.id.rv);
    }

    /** The bottom bar's praise box (the comment rows have their own). */
    private static CheckBox praise(BlogDetailActivity activity) {
        return ((View) activity.findViewById(R.id.cb_collect).getParent()).findViewById(R.id.cb_praise);
    }

    private static void comment(BlogDetailActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.et)).setText(text);
        // Settles after publishing, so the request and any toast or dialog are done before the
        // caller looks.
        activity.findViewById(R.id.publish).performClick();
        settle();
    }

    @Test
    public void pagedCommentsThenACommentAndAReplyAfterLoggingIn() {
        login(LEO);
        // Eleven comments, one more than the first page shows, so the 11th appears only after
        // loading more.
        for (int i = 1; i <= 11; i++) {
            await(blogs.postComment(new RequestBlogComment(3, 3, 0, "note " + i)));
        }
        Blog blog = server(3, 3);
        // Signed out after seeding, so publishing later must ask for a login.
        BlogUi.signedOut();
        // Passing the Blog itself in extra.data opens the screen without ids.
        BlogDetailActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), BlogDetailActivity.class)
                .putExtra("extra.data", blog));
        RecyclerView rv = list(activity);
        assertTrue(shows(activity.getWindow().getDecorView(), "My new house"));
        assertEquals(10, rv.getAdapter().getItemCount());
        View srl = activity.findViewById(R.id.srl);
        // Scrolled to the end and pulled up, the next page comes.
        for (int i = 0; i < 6 && rv.getAdapter().getItemCount() < 11; i++) {
            // Swipes from near the bottom to near the top of the refresh layout.
            BlogUi.swipe(srl, srl.getHeight() - 10, 10);
            settle();
        }
        assertEquals(11, rv.getAdapter().getItemCount());

        // Not logged in: publishing asks for a login, done as a person does in the dialog.
        activity.findViewById(R.id.say).performClick();
        comment(activity, "Cosy!");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.phone)).setText(MIA);
        TextView getCode = dialog.findViewById(R.id.tv_code);
        getCode.performClick();
        // The label leaving its idle text shows the code was sent before it is read from the
        // server.
        until(() -> !getCode.getText().toString().equals(activity.getString(R.string.get_code)));
        ((EditText) dialog.findViewById(R.id.code)).setText(LiveBackend.start().smsCode(MIA));
        dialog.findViewById(R.id.ll_agree).performClick();
        dialog.findViewById(R.id.login).performClick();
        until(Current::isLogin);
        assertEquals("Logged in", BlogUi.toast());

        // The text is still in the box, so a second publish sends it, now as Mia.
        activity.findViewById(R.id.publish).performClick();
        until(() -> rv.getAdapter().getItemCount() == 12);
        BlogComment mine = comments(3).get(0);
        assertEquals("Cosy!", mine.getContent());
        // Author 1 is Mia, the account just logged in.
        assertEquals(1, mine.getAuthor().getId());

        // A reply to Leo's comment is sent at Leo.
        settle();
        ((View) text(rv, "note 11").getParent()).findViewById(R.id.tv_reply).performClick();
        comment(activity, "Thanks");
        until(() -> rv.getAdapter().getItemCount() == 13);
        BlogComment reply = comments(3).get(0);
        assertEquals("Thanks", reply.getContent());
        // Leo (2) wrote note 11, so the reply's at is user 2.
        assertEquals(2, reply.getAt().getId());
        settle();
        text(rv, "@LeoThanks");
    }

    @Test
    public void praiseCollectAndPraiseACommentReachTheServer() {
        login(MIA);
        // Post 1 is praised (2) and collected (1) already: opening it sends nothing.
        BlogDetailActivity activity = open(1, 2);
        CheckBox praise = praise(activity);
        CheckBox collect = activity.findViewById(R.id.cb_collect);
        // Both boxes start checked, from the server's state.
        assertTrue(praise.isChecked() && collect.isChecked());
        assertEquals("2", praise.getText().toString());
        assertEquals(2, server(2, 1).getCountPraise());

        // Tapping each checked box undoes it: the count drops from 2 to 1 and the backend shows
        // neither.
        praise.performClick();
        collect.performClick();
        settle();
        assertEquals("1", praise.getText().toString());
        Blog after = server(2, 1);
        assertFalse(after.isPraised() || after.isCollected());
        assertEquals(1, after.getCountPraise());

        // "Use" of a journal post opens that journal in the editor.
        activity.findViewById(R.id.use).performClick();
        // routed gives the intent the button sent through the app's router; the journal fields are
        // the seed's for Leo's (2) post.
        Intent journal = routed();
        assertEquals(JournalActivity.class.getName(), journal.getComponent().getClassName());
        JournalInfo info = journal.getParcelableExtra("extra.data");
        assertEquals(4, info.getId());
        assertEquals(3, info.getType());
        assertEquals(2, info.getUid());

        // Praising Ada's comment under Mia's post praises that comment.
        RecyclerView rv = list(open(2, 1));
        ((View) text(rv, "@LeoAgreed, so calm.").getParent().getParent()).findViewById(R.id.cb_praise).performClick();
        settle();
        BlogComment ada = comments(2).get(0);
        assertTrue(ada.isPraised());
        assertEquals(1, ada.getCountPraise());
        // Praising a comment leaves the post's own collect state alone.
        assertFalse(server(1, 2).isCollected());
    }

    @Test
    public void followUseAndShareAPoster() throws Exception {
        login(LEO);
        BlogDetailActivity activity = open(3, 3);
        View follow = activity.findViewById(R.id.follow);
        // Leo does not follow Ada yet, so the button shows; following hides it and the backend
        // records it.
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        settle();
        assertEquals(View.GONE, follow.getVisibility());
        assertTrue(server(3, 3).getAuthor().isFollowing());

        // "Use" of a house post visits that house.
        text(activity.findViewById(R.id.use).getRootView(), "Visit house").performClick();
        Intent house = routed();
        assertEquals(HouseDetailActivity.class.getName(), house.getComponent().getClassName());
        // The house opened is that of the post's author, Ada (3).
        assertEquals(3, house.getLongExtra("userId", 0));

        // Share: the storage permissions granted and the picture store (the host's part) takes the image.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Anything the app writes through the resolver to stored lands here.
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        Uri stored = Uri.parse("content://media/external/images/media/1");
        shadowOf(activity.getContentResolver()).registerOutputStream(stored, image);
        activity.findViewById(R.id.iv_more).performClick();
        settle();
        menu(activity, "Share");
        // The share goes out as a chooser wrapping ACTION_SEND, with the stored picture as its
        // stream.
        Intent chooser = started(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(stored, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // A non-empty stream shows the poster image was written.
        assertTrue(image.size() > 0);
    }

    @Test
    public void blockUnblockHideCommentsAndDeleteOwnPost() {
        login(MIA);
        BlogDetailActivity activity = open(1, 2);
        activity.findViewById(R.id.iv_more).performClick();
        settle();
        // Blocking the author from the menu closes the screen and is recorded on the backend.
        menu(activity, "Block");
        assertTrue(activity.isFinishing());
        assertTrue(server(2, 1).getAuthor().isBlacking());

        // Reopened, the same menu now offers Unblock.
        activity = open(1, 2);
        activity.findViewById(R.id.iv_more).performClick();
        settle();
        menu(activity, "Unblock");
        assertFalse(server(2, 1).getAuthor().isBlacking());

        // Blocking a commenter hides their comments; an own post's menu offers delete, not report.
        activity = open(2, 1);
        RecyclerView rv = list(activity);
        ((View) text(rv, "@LeoAgreed, so calm.").getParent().getParent()).performLongClick();
        settle();
        menu(activity, "Block");
        // Ada's comment goes and one row is left.
        until(() -> rv.getAdapter().getItemCount() == 1);
        assertFalse(shows(rv, "@LeoAgreed, so calm."));

        // Unblocks Ada (3) directly on the backend, undoing the block.
        await(service(UserService.class).cancelBlack(3));

        Blog post = new Blog();
        post.setType(Blog.TYPE_HOUSE);
        post.setImages(List.of(LiveBackend.start().baseUrl() + "files/house/wall.png"));
        // A new house post saved as Mia, so the menu treats it as her own.
        long id = await(blogs.save(post)).getData().getId();
        activity = open(id, 1);
        activity.findViewById(R.id.iv_more).performClick();
        settle();
        // The bottom list dialog for an own post lacks Report.
        assertFalse(shows(BlogUi.dialog(activity, "BottomListDialog").getWindow().getDecorView(), "Report"));
        menu(activity, "Delete");
        assertTrue(activity.isFinishing());
        // The deleted post can no longer be read back.
        assertFalse(await(blogs.requestBlogDetails(1, id)).isSuccess());
    }

    @Test
    public void anEmptyCommentAndAMissingPostAreHandled() {
        login(MIA);
        BlogDetailActivity activity = open(3, 3);
        int before = comments(3).size();
        // Whitespace alone counts as empty: it gets a toast and no new comment.
        comment(activity, "   ");
        assertEquals("Write a comment first", BlogUi.toast());
        assertEquals(before, comments(3).size());

        // Post 99 does not exist, so the screen shows its empty view.
        activity = open(99, 1);
        View empty = activity.findViewById(R.id.empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        text(empty, "The network is unstable, pull to retry");
        // With no post loaded, praise and the menu do nothing.
        praise(activity).performClick();
        activity.findViewById(R.id.iv_more).performClick();
    }
}
