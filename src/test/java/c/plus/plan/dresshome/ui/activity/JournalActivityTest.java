/*
 * Drives JournalActivity through the EditorSteps helpers. One test starts from the main screen's
 * tab 2 with an account logged in. It adds two stickers, a styled text, a shape, three backgrounds
 * (an image, a cut photo and a colour) and a doodle, then saves a draft. It then reads the draft
 * back from LiveBackend, checks each stuff's source, type, colour and font fields and the uploaded
 * files, and reopens the draft from the draft box. The other test starts logged out and publishes
 * a text. It goes through the date label, the login dialog, the book and name prompts, and checks
 * the journal the server then holds. Both tests set journal and sv through openEmptyEditor before
 * anything else reads them.
 */
package c.plus.plan.dresshome.ui.activity;

import static c.plus.plan.dresshome.ui.activity.EditorSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.common.entity.Current;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Journal;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.entity.StuffFont;
import c.plus.plan.dresshome.service.BookService;
import c.plus.plan.dresshome.service.JournalService;
import c.plus.plan.sticker.StickerView;

import com.blankj.utilcode.util.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

/**
 * The journal editor from the template screen's "new" tile, its tools, and its draft
 * and journal saves as the backend stand-in then holds them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JournalActivityTest {

    /**
     * Set by openEmptyEditor; the stickers and font helpers read both fields, so each test must
     * open the editor first.
     */
    private JournalActivity journal;
    private StickerView sv;

    private void openEmptyEditor(TemplateActivity templates) {
        // Tile 0 of the templates page is the empty "new" journal.
        tap(templateList(templates, 0), 0);
        journal = (JournalActivity) next(templates).get();
        sv = journal.findViewById(R.id.sv);
    }

    private RecyclerView list(View page) {
        return view(page, R.id.rv);
    }

    private void stickers(int count) {
        // Sticker counts grow as assets load off the main thread, so they are waited for rather
        // than asserted at once.
        until(() -> sv.getStickerCount() == count);
    }

    private StuffFont font(int sticker) {
        // Each sticker carries its Stuff as its extra, and the font sits in that stuff's config.
        return ((Stuff) sv.getStickers().get(sticker).getExtra()).getStuffConfig().getFont();
    }

    @Test
    public void stickersTextShapesBackgroundsAndADoodleAreSavedAsADraft() {
        // Downloads need the service bound before the stickers and fonts are fetched, and only
        // this test binds it.
        bindDownloadService();
        LiveBackend.login(LiveBackend.MIA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UiSteps.tab(main, 2);
        // Tab 2 of the main screen starts the template screen, which next() then builds.
        openEmptyEditor((TemplateActivity) next(main).get());

        // a sticker of the first group, the same again from the history
        View stickerPage = tool(journal, 2);
        until(() -> list(view(stickerPage, R.id.pager)) != null);
        tap(list(view(stickerPage, R.id.pager)), 1);
        stickers(1);
        // Row item 1 is the history; its first entry repeats the sticker just added, giving a
        // second one.
        tap(list(row(journal, 1)), 0);
        stickers(2);
        // text with a font, a colour, centred and spaced
        ((EditText) view(tool(journal, 1), R.id.et)).setText("Hello");
        // The confirm button on the text page adds "Hello" as the third sticker.
        view(view(journal.findViewById(R.id.bottom), R.id.pager), R.id.btn).performClick();
        stickers(3);
        tap(list(row(journal, 1)), 0);
        // Picking a font sets its family URL only once loaded, so the wait comes before the colour
        // is changed.
        until(() -> font(2).getFamilyUrl() != null);
        tap(list(row(journal, 2)), 2);
        View align = row(journal, 3);
        view(align, R.id.rb_center).performClick();
        // The plus step moves letter spacing to the 1.1 checked in the saved font below.
        view(view(align, R.id.letter_space_size), R.id.plus).performClick();
        // a shape in a colour of the palette
        tap(list(tool(journal, 3)), 0);
        stickers(4);
        tap(list(row(journal, 1)), 0);
        // a background image, a cut photo, then a colour
        View bg = journal.findViewById(R.id.iv_bg);
        tap(list(tool(journal, 5)), 0);
        until(() -> bg.getBackground() instanceof BitmapDrawable);
        // Row item 1 of the backgrounds starts CutActivity for a result, and the test builds that
        // screen from the recorded intent.
        row(journal, 1);
        ShadowActivity.IntentForResult cut = shadowOf(journal).getNextStartedActivityForResult();
        CutActivity cutter = Robolectric.buildActivity(CutActivity.class, cut.intent).setup().get();
        pick(photo("garden", Color.GREEN, 90, 160));
        // The crop directory gains its one file once the picked photo has been copied, before
        // confirming is possible.
        until(() -> new File(cutter.getFilesDir(), "crop").list().length == 1);
        settle(100);
        view(cutter.getWindow().getDecorView(), R.id.btn).performClick();
        until(cutter::isFinishing);
        // The journal's result registry gets the cut screen's result by hand, carrying the path of
        // the cropped file.
        journal.getActivityResultRegistry().dispatchResult(cut.requestCode, Activity.RESULT_OK, shadowOf(cutter).getResultIntent());
        until(() -> bg.getBackground() instanceof BitmapDrawable // a lossy WebP of the green photo
                && (((BitmapDrawable) bg.getBackground()).getBitmap().getPixel(5, 5) & 0xFFF0F0F0) == 0xFF00F000);
        tap(list(row(journal, 2)), 3);
        // Row item 2 is colours; item 3 replaces the image with a plain colour drawable.
        assertEquals(0xFFF4EBDC, ((ColorDrawable) bg.getBackground()).getColor());
        // a doodle
        tool(journal, 4);
        touch(journal.findViewById(R.id.pv), 40, 50, 90, 80, 140, 150);
        journal.findViewById(R.id.iv_back_paint).performClick();
        // Leaving the paint panel turns the stroke into the fifth sticker.
        stickers(5);

        journal.findViewById(R.id.iv_save).performClick();
        JournalService service = LiveBackend.service(JournalService.class);
        // The save is waited for until the first draft page holds two entries; the draft at index
        // 0 is read back.
        until(() -> LiveBackend.await(service.requestJournalDraftList(0)).getData().getContent().size() == 2);
        Journal draft = LiveBackend.await(service.requestJournalDraftList(0)).getData().getContent().get(0);
        List<Stuff> stuffs = draft.getStructure().getStuffs();
        String files = LiveBackend.start().baseUrl() + "files/";
        StuffFont font = stuffs.get(3).getStuffConfig().getFont();
        // Six stuffs for five stickers: stuff 0 is the background colour, which matches the
        // 0xFFF4EBDC drawable above, and the stickers follow it.
        assertEquals(6, stuffs.size());
        // Stuffs 1 and 2 are the two copies of one sticker, and stuff 4 is the shape, of type 7
        // with its palette colour.
        assertEquals("#fff4ebdc " + files + "stuff/square.png " + files + "stuff/square.png 7 #fff9dcd1",
                stuffs.get(0).getSource() + " " + stuffs.get(1).getSource() + " " + stuffs.get(2).getSource() + " "
                        + stuffs.get(4).getType() + " " + stuffs.get(4).getStuffConfig().getColor());
        assertEquals("Hello " + files + "fonts/DejaVuSerif.ttf #ff4c5a95 center 1.1",
                font.getText() + " " + font.getFamilyUrl() + " " + font.getColor() + " " + font.getAlign() + " " + font.getLetterSpacing());
        // the doodle and the snapshot were uploaded
        assertTrue(stuffs.get(5).getSource().startsWith(files + "dress/home/"));
        assertTrue(draft.getStructure().getOutputImg().startsWith(files + "dress/home/"));

        // opened again from the draft box, each sticker shows once
        Activity box = draftBox();
        tap(view(box.getWindow().getDecorView(), R.id.rv), 0);
        view(box.getWindow().getDecorView(), R.id.edit).performClick();
        StickerView reopened = next(box).get().findViewById(R.id.sv);
        until(() -> reopened.getStickerCount() == 5);
        settle(500);
        // Half a second more without change shows that no sticker arrives twice when the draft is
        // reopened.
        assertEquals(5, reopened.getStickerCount());
    }

    @Test
    public void publishingAsksForALoginThenABookAndAName() {
        // Current keeps the token static, so an earlier test's login would otherwise skip the
        // login dialog.
        loggedOut();
        openEmptyEditor(openTemplates());
        ((EditText) view(tool(journal, 1), R.id.et)).setText("Sunny");
        view(view(journal.findViewById(R.id.bottom), R.id.pager), R.id.btn).performClick();
        stickers(1);
        journal.findViewById(R.id.btn).performClick();
        settle(200);
        View panel = journal.findViewById(R.id.fl_save);
        LocalDate today = LocalDate.now();
        // The date label has month and day without zero padding, followed by the English weekday.
        assertEquals(today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth() + " "
                + today.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH), ((TextView) view(panel, R.id.tv_date)).getText());

        // not logged in: the login dialog, after which the book is missing
        view(panel, R.id.btn).performClick();
        settle(200);
        Dialog login = ShadowDialog.getLatestDialog();
        ((EditText) login.findViewById(R.id.phone)).setText(LiveBackend.MIA);
        login.findViewById(R.id.tv_code).performClick();
        // The code field is filled only after LiveBackend has issued an SMS code for that number.
        until(() -> LiveBackend.start().smsCode(LiveBackend.MIA) != null);
        ((EditText) login.findViewById(R.id.code)).setText(LiveBackend.start().smsCode(LiveBackend.MIA));
        login.findViewById(R.id.ll_agree).performClick();
        login.findViewById(R.id.login).performClick();
        // After login, publishing goes on and stops at the missing book with the select_book
        // toast.
        until(() -> journal.getString(R.string.select_book).equals(UiSteps.toast()));
        // closed by a tap beside it and opened again, the panel lists the user's books
        ((ViewGroup) panel).getChildAt(0).performClick();
        settle(200);
        journal.findViewById(R.id.btn).performClick();
        settle(200);
        tap(list(panel), 0);
        view(panel, R.id.btn).performClick();
        // With a book chosen but no name, publishing stops at the name-hint toast.
        assertEquals(journal.getString(R.string.journal_name_hint), UiSteps.toast());
        ((EditText) view(panel, R.id.et)).setText("A sunny day");
        view(panel, R.id.btn).performClick();
        until(journal::isFinishing);

        Journal saved = LiveBackend.await(LiveBackend.service(JournalService.class).requestJournalByUid(Current.getUid(), 0))
                .getData().getContent().get(0);
        long book = LiveBackend.await(LiveBackend.service(BookService.class).requestBooks(Current.getUid(), 0))
                .getData().getContent().get(0).getId();
        assertEquals("A sunny day", saved.getName());
        assertEquals(today.toString(), saved.getTimeLabel());
        // The book id is matched inside the JSON, since the check reads it from the serialised
        // journal.
        assertTrue(GsonUtils.toJson(saved).contains("\"bookId\":" + book + ","));
        // Stuff 1 is the text, after the background stuff at index 0.
        assertEquals("Sunny", saved.getStructure().getStuffs().get(1).getStuffConfig().getFont().getText());
    }
}
