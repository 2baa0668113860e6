/*
 * Drives the journal editor through EditorSteps against LiveBackend in two tests. The first test
 * opens a template, adds two stickers from the third tool page, and moves the second sticker off
 * the first. It then edits the first sticker by touch and with the alpha seek bar, toggles the
 * grid, and adds and removes a page. It saves the journal as a draft, reopens that draft from the
 * draft box, and compares alpha, flip and matrix with the values saved. The second test deletes
 * the top draft and checks that both the list and the backend drop by one. Each test reads the
 * backend's current count first, so it does not rely on how many drafts the seed holds.
 */
package c.plus.plan.dresshome.ui.activity;

import static c.plus.plan.dresshome.ui.activity.EditorSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.service.BookService;
import c.plus.plan.dresshome.service.JournalService;
import c.plus.plan.sticker.DrawableSticker;
import c.plus.plan.sticker.Sticker;
import c.plus.plan.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The editing tools on the selected sticker, and a draft opened again from the draft box as
 * it was left, and a draft deleted there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JournalDraftActivityTest {

    /** A point of the sticker's own box, where it shows on the canvas. */
    private static float[] at(Sticker sticker, float fx, float fy) {
        // Maps a point given as fractions of the sticker's own width and height through its matrix
        // into view coordinates, so (0.5, 0.5) is its centre wherever it has been moved or turned.
        // The test touches (1, 1) to turn the sticker and (1, 0) to flip it.
        float[] p = {sticker.getWidth() * fx, sticker.getHeight() * fy};
        sticker.getMatrix().mapPoints(p);
        return p;
    }

    private static float[] values(Sticker sticker) {
        // Android's Matrix values are row-major: indices 0, 1, 3 and 4 hold scale and rotation,
        // and 2 and 5 hold the translation in pixels.
        float[] m = new float[9];
        sticker.getMatrix().getValues(m);
        return m;
    }

    @Test
    public void editingToolsActOnTheSelectedStickerAndTheDraftReopensAsLeft() {
        bindDownloadService();
        LiveBackend.login(LiveBackend.MIA);
        TemplateActivity templates = openTemplates();
        tap(templateList(templates, 0), 0);
        JournalActivity journal = (JournalActivity) next(templates).get();
        StickerView sv = journal.findViewById(R.id.sv);
        View page = tool(journal, 2);
        // The tool page fills its list asynchronously, so the rows can only be tapped once the
        // inner RecyclerView exists.
        until(() -> view(view(page, R.id.pager), R.id.rv) != null);
        tap(view(view(page, R.id.pager), R.id.rv), 0);
        tap(view(view(page, R.id.pager), R.id.rv), 3);
        until(() -> sv.getStickerCount() == 2);
        journal.findViewById(R.id.ll_scroll).performClick();
        DrawableSticker a = (DrawableSticker) sv.getStickers().get(0);
        Sticker b = sv.getStickers().get(1);

        // b moves off a; a is selected, faded to half, turned a quarter and flipped
        float[] c = at(b, 0.5f, 0.5f);
        // Drags b from its centre by (100, 150) in three points, so b no longer covers a.
        touch(sv, c[0], c[1], c[0] + 50, c[1] + 60, c[0] + 100, c[1] + 150);
        // A tap where b's centre was now lands on a alone, which selects a for the seek bar and
        // handles below.
        touch(sv, c[0], c[1]);
        ((SeekBar) view(journal.findViewById(R.id.bottom), R.id.is)).setProgress(50);
        float[] corner = at(a, 1, 1);
        // The target is the corner turned a quarter about c: the offset (dx, dy) becomes (-dy,
        // dx). For example, a corner at c + (40, 30) is dragged to c + (-30, 40).
        touch(sv, corner[0], corner[1], c[0] - (corner[1] - c[1]), c[1] + (corner[0] - c[0]));
        float[] flip = at(a, 1, 0);
        touch(sv, flip[0], flip[1]);
        // the grid shows; a page comes and goes
        journal.findViewById(R.id.iv_more).performClick();
        ((CompoundButton) journal.findViewById(R.id.rb_grid)).setChecked(true);
        Bitmap shot = Bitmap.createBitmap(sv.getWidth(), sv.getHeight(), Bitmap.Config.ARGB_8888);
        sv.draw(new Canvas(shot));
        // With the grid on, a pixel near the top edge that would otherwise be empty has some
        // alpha.
        assertTrue(Color.alpha(shot.getPixel(60, 3)) > 0);
        ((CompoundButton) journal.findViewById(R.id.rb_grid)).setChecked(false);
        int height = sv.getLayoutParams().height;
        journal.findViewById(R.id.ll_add_page).performClick();
        // Adding a page makes the sticker view taller; removing it restores the exact height read
        // before.
        assertTrue(sv.getLayoutParams().height > height);
        journal.findViewById(R.id.ll_remove_page).performClick();
        assertEquals(height, sv.getLayoutParams().height);

        // The matrix is captured before saving, so the reopened draft can be compared against it.
        float[] before = values(a);
        BookService books = LiveBackend.service(BookService.class);
        int drafts = LiveBackend.await(books.requestDraftBook()).getData().getJournalCount();
        journal.findViewById(R.id.iv_save).performClick();
        // Saving is asynchronous; the draft book's count rising by one shows the backend has
        // stored it.
        until(() -> LiveBackend.await(books.requestDraftBook()).getData().getJournalCount() == drafts + 1);
        journal.finish();
        // the newest draft, edited again
        Activity box = draftBox();
        RecyclerView list = view(box.getWindow().getDecorView(), R.id.rv);
        until(() -> list.getAdapter().getItemCount() == drafts + 1);
        // Row 0 is the newest draft, the one just saved.
        tap(list, 0);
        view(box.getWindow().getDecorView(), R.id.edit).performClick();
        StickerView reopened = next(box).get().findViewById(R.id.sv);
        until(() -> reopened.getStickerCount() == 2);
        DrawableSticker again = (DrawableSticker) reopened.getStickers().get(0);
        // Seek-bar progress 50 set earlier is expected back as alpha 127.
        assertEquals(127, again.getAlpha());
        assertTrue(again.isFlippedHorizontally());
        for (int i = 0; i < 6; i++) {
            // scale and turn exactly, the place to the pixel it was saved in
            assertEquals(before[i], values(again)[i], i % 3 == 2 ? 1.5f : 0.01f);
        }
    }

    @Test
    public void aDraftIsDeletedInTheDraftBox() {
        LiveBackend.login(LiveBackend.MIA);
        JournalService service = LiveBackend.service(JournalService.class);
        // The count comes from page 0 of the draft list, which the box's adapter must match before
        // a row is deleted.
        int drafts = LiveBackend.await(service.requestJournalDraftList(0)).getData().getContent().size();
        Activity box = draftBox();
        RecyclerView list = view(box.getWindow().getDecorView(), R.id.rv);
        until(() -> list.getAdapter().getItemCount() == drafts);
        tap(list, 0);
        view(box.getWindow().getDecorView(), R.id.delete).performClick();
        // Gives the confirmation dialog time to appear before its right button is pressed.
        settle(200);
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        until(() -> list.getAdapter().getItemCount() == drafts - 1);
        assertEquals(drafts - 1, LiveBackend.await(service.requestJournalDraftList(0)).getData().getContent().size());
    }
}
