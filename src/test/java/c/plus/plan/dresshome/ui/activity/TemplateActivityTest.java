/*
 * Exercises the template grid's bottom dialog and the favourites list against LiveBackend through
 * EditorSteps. In the dialog, the left button toggles collecting and the right button uses the
 * template. The first test runs while logged out, so collecting fails and the label stays
 * unchanged. After login it collects and uncollects template 121, checking the backend each time,
 * then uses the template and checks the started intent. The second test waits for the drafts tile
 * to count the seed draft. From the favourites tab it opens a template in the editor and a blog's
 * journal through the blog's use button, then removes the template from favourites.
 */
package c.plus.plan.dresshome.ui.activity;

import static c.plus.plan.dresshome.ui.activity.EditorSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Collect;
import c.plus.plan.dresshome.service.JournalService;
import c.plus.plan.dresshome.ui.entity.JournalInfo;
import c.plus.plan.sticker.StickerView;
import c.plus.plan.sticker.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The template grid and its dialog, and the favourites, against the backend stand-in; a
 * favourite template and a favourite blog's journal open in the editor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateActivityTest {

    private static List<Collect> favourites() {
        // Reads page 0 of the backend's favourites directly, to check what a tap stored.
        return LiveBackend.await(LiveBackend.service(JournalService.class).requestCollectList(0)).getData().getContent();
    }

    /** Taps a row and returns the bottom dialog it opens. */
    private static Dialog dialogOf(RecyclerView list, int position) {
        tap(list, position);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aTemplateIsCollectedUncollectedAndUsed() {
        loggedOut();
        TemplateActivity templates = openTemplates();
        RecyclerView grid = templateList(templates, 0);
        until(() -> grid.getAdapter().getItemCount() == 4);
        // Row 3 opens the bottom dialog for template 121, which the asserts below refer to.
        Dialog dialog = dialogOf(grid, 3);
        TextView left = dialog.findViewById(R.id.left);
        // not logged in: the backend refuses
        left.performClick();
        until(() -> templates.getString(R.string.fail).equals(UiSteps.toast()));
        // A refused collect leaves the label on "collect".
        assertEquals(templates.getString(R.string.collect), left.getText().toString());

        LiveBackend.login(LiveBackend.MIA);
        left.performClick();
        until(() -> left.getText().toString().equals(templates.getString(R.string.cancel_collect)));
        assertTrue(favourites().stream().anyMatch(c -> c.getTargetId() == 121));
        left.performClick();
        until(() -> left.getText().toString().equals(templates.getString(R.string.collect)));
        assertTrue(favourites().stream().noneMatch(c -> c.getTargetId() == 121));
        dialog.findViewById(R.id.right).performClick();
        Intent use = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        JournalInfo info = use.getParcelableExtra("extra.data");
        // Joining the component, id and type into one string lets a single assert check all three.
        assertEquals(JournalActivity.class.getName() + " 121 1", use.getComponent().getClassName() + " " + info.getId() + " " + info.getType());
    }

    @Test
    public void favouritesOpenATemplateAndABlogsJournalAndOneIsRemoved() {
        // The editor downloads the template's resources, so the download service must be bound
        // first.
        bindDownloadService();
        LiveBackend.login(LiveBackend.MIA);
        TemplateActivity templates = openTemplates();
        RecyclerView grid = templateList(templates, 0);
        // the drafts tile counts the seed draft
        until(() -> grid.findViewHolderForAdapterPosition(1) != null && ((TextView) ((ViewGroup) grid.findViewHolderForAdapterPosition(1)
                .itemView).getChildAt(0)).getText().toString().equals(templates.getString(R.string.draft_count, 1)));
        // The second tab lists favourites: row 0 is a blog and row 1 a template.
        RecyclerView list = templateList(templates, 1);
        until(() -> list.getAdapter().getItemCount() == 2);

        // the template's background, sticker and text in the editor
        dialogOf(list, 1).findViewById(R.id.right).performClick();
        // Passing null reads the next started activity without expecting a particular origin.
        JournalActivity journal = (JournalActivity) next(null).get();
        StickerView sv = journal.findViewById(R.id.sv);
        // The template brings two stickers; the second one is its text.
        until(() -> sv.getStickerCount() == 2);
        assertEquals("A bright day", ((TextSticker) sv.getStickers().get(1)).getText());
        // The background arrives later as a BitmapDrawable once its image has loaded.
        until(() -> journal.findViewById(R.id.iv_bg).getBackground() instanceof BitmapDrawable);
        journal.finish();
        // the blog's journal, through the blog's "use"
        dialogOf(list, 0).findViewById(R.id.right).performClick();
        BlogDetailActivity blog = (BlogDetailActivity) next(null).get();
        until(() -> view(blog.getWindow().getDecorView(), R.id.use) != null);
        view(blog.getWindow().getDecorView(), R.id.use).performClick();
        // The journal opened from the blog's use button holds one sticker.
        StickerView theirs = next(blog).get().findViewById(R.id.sv);
        until(() -> theirs.getStickerCount() == 1);

        dialogOf(list, 1).findViewById(R.id.left).performClick();
        until(() -> list.getAdapter().getItemCount() == 1);
        // Removing row 1 removes the template, so no favourite with target type 1, the type the
        // used template carried, is left.
        assertTrue(favourites().stream().noneMatch(c -> c.getTargetType() == 1));
    }
}
