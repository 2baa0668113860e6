/*
 * Reaches ComplaintActivity the way a user does: Leo opens a post and picks Report from its menu,
 * then chooses a reason and sends. sent submits the report and returns the newest feedback entry
 * the backend recorded. The tests then check the JSON the app posted: type, title, content and an
 * attachment naming the source, its author and, for a post, its text.
 */
package c.plus.plan.dresshome.ui.activity;

import static c.plus.plan.backend.LiveBackend.login;
import static c.plus.plan.dresshome.ui.BlogUi.menu;
import static c.plus.plan.dresshome.ui.BlogUi.routed;
import static c.plus.plan.dresshome.ui.BlogUi.settle;
import static c.plus.plan.dresshome.ui.BlogUi.text;
import static c.plus.plan.dresshome.ui.BlogUi.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.ui.BlogUi;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * B3: a report, reached from the blog detail's menus, sent to the backend stand-in as feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintActivityTest {

    /** Opens the post as Leo (2) and, from the menu that longClick gives, picks "Report". */
    private ComplaintActivity report(long blogId, long uid, String comment) {
        // Leo (2) reports, so neither target is his own.
        login("13800000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlogDetailActivity.class)
                .putExtra("blogId", blogId).putExtra("userId", uid);
        BlogDetailActivity detail = Robolectric.buildActivity(BlogDetailActivity.class, intent).setup().get();
        settle();
        // With no comment given the target is the post's menu button; otherwise it is the comment
        // row, two levels above the text view.
        View target = comment == null ? detail.findViewById(R.id.iv_more)
                : (View) text(detail.findViewById(R.id.rv), comment).getParent().getParent();
        if (comment == null) {
            target.performClick();
        } else {
            // A comment's menu opens on a long click, the post's on a plain click.
            target.performLongClick();
        }
        settle();
        menu(detail, "Report");
        // Builds the report screen from the intent the menu routed, then settles so the reasons
        // load.
        ComplaintActivity complaint = Robolectric.buildActivity(ComplaintActivity.class, routed()).setup().get();
        settle();
        return complaint;
    }

    private static JsonObject sent(ComplaintActivity complaint) {
        complaint.findViewById(R.id.btn).performClick();
        // The screen finishing marks a completed send.
        until(complaint::isFinishing);
        assertEquals("Report sent", BlogUi.toast());
        List<JsonObject> all = LiveBackend.start().feedback();
        // The last entry is the one just sent.
        return all.get(all.size() - 1);
    }

    @Test
    public void aPostIsReportedWithTheReasonOtherAndItsText() {
        ComplaintActivity complaint = report(3, 3, null);
        EditText other = complaint.findViewById(R.id.et_content);
        // The free-text box stays hidden until the Other reason is chosen.
        assertEquals(View.GONE, other.getVisibility());
        ((View) text(complaint.findViewById(R.id.rv), "Other").getParent()).performClick();
        assertEquals(View.VISIBLE, other.getVisibility());
        other.setText("Copied from my album");

        JsonObject feedback = sent(complaint);
        assertEquals(2, feedback.get("type").getAsInt());
        assertEquals("Other", feedback.get("title").getAsString());
        assertEquals("Copied from my album", feedback.get("content").getAsString());
        JsonObject about = feedback.getAsJsonObject("attachment");
        // Post 3 by Ada (3) is reported as source type 3, with the post's text as source content.
        assertEquals(3, about.get("sourceType").getAsInt());
        assertEquals(3, about.get("sourceId").getAsLong());
        assertEquals(3, about.get("targetUid").getAsLong());
        assertEquals("My new house", about.get("sourceContent").getAsString());
    }

    @Test
    public void aCommentIsReportedEvenWithAnEmptyOtherText() {
        ComplaintActivity complaint = report(2, 1, "@LeoAgreed, so calm.");
        ((View) text(complaint.findViewById(R.id.rv), "Other").getParent()).performClick();

        // The code sends the reason with whatever was typed, here nothing.
        JsonObject feedback = sent(complaint);
        assertEquals("Other", feedback.get("title").getAsString());
        assertEquals("", feedback.get("content").getAsString());
        JsonObject about = feedback.getAsJsonObject("attachment");
        // A comment is reported as source type 4, with source id 2 and Ada (3), who wrote the
        // comment, as target.
        assertEquals(4, about.get("sourceType").getAsInt());
        assertEquals(2, about.get("sourceId").getAsLong());
        assertEquals(3, about.get("targetUid").getAsLong());
    }
}
