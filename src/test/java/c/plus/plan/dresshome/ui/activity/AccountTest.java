/*
 * Drives the main screen's user page through Robolectric against a backend started before each
 * test, with the static login state in Current cleared first so every test begins logged out.
 * Login goes through the SMS dialog: the code the server sent is read back, and the main looper's
 * clock is advanced to run the resend count-down. The settings test logs in through UiSteps, opens
 * SettingActivity from the menu icon and confirms logout or logoff there. The profile test edits
 * nickname, gender and avatar, feeding the picker and cropper by hand, then checks both the
 * server's record and a reopened profile.
 */
package c.plus.plan.dresshome.ui.activity;

import static c.plus.plan.dresshome.ui.activity.UiSteps.follow;
import static c.plus.plan.dresshome.ui.activity.UiSteps.tab;
import static c.plus.plan.dresshome.ui.activity.UiSteps.text;
import static c.plus.plan.dresshome.ui.activity.UiSteps.toast;
import static c.plus.plan.dresshome.ui.activity.UiSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.backend.BackendServer;
import c.plus.plan.backend.LiveBackend;
import c.plus.plan.common.entity.BaseHeader;
import c.plus.plan.common.entity.Current;
import c.plus.plan.common.entity.User;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.service.UserInfoService;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A1 to A3 from the main screen's user page: logging in, logging out and off in the settings,
 * and the profile's nickname, gender and avatar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {

    /**
     * Handle on the backend, used to read the SMS code it issued for a phone number.
     */
    private BackendServer server;

    @Before
    public void loggedOut() {
        // Current is static and outlives each activity, so whatever login an earlier test left is
        // wiped here.
        server = LiveBackend.start();
        Current.user = null;
        Current.setIsLogin(false);
        Current.setToken(null);
        Current.setUid(0);
    }

    /**
     * Advances the main looper's clock by whole seconds, running every task posted for that span,
     * such as count-down ticks.
     */
    private static void pass(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void loginRefusesWhatItChecksThenLogsInWithTheSmsCodeAndShowsTheUser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, 4);
        main.findViewById(R.id.login).performClick();
        // Lets the dialog opened by the tap show before the latest one is read.
        UiSteps.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText code = dialog.findViewById(R.id.code);
        TextView getCode = dialog.findViewById(R.id.tv_code);
        View login = dialog.findViewById(R.id.login);
        // With nothing filled in, the terms check comes first; only after agreeing does the empty
        // phone number get its own toast.
        login.performClick();
        assertEquals("Please agree to the terms first", toast());
        dialog.findViewById(R.id.ll_agree).performClick();
        login.performClick();
        assertEquals("Enter your phone number", toast());

        // The code is sent and the count-down runs; a tap during it sends nothing.
        ((EditText) dialog.findViewById(R.id.phone)).setText(LiveBackend.MIA);
        getCode.performClick();
        until(() -> getCode.getText().toString().equals("Resend in 59 s"));
        // The code the server holds after the first tap, compared again below to show that the tap
        // during the count-down sent no new one.
        String sent = server.smsCode(LiveBackend.MIA);
        // Thirty seconds on, the count-down reads 29 s, so the next tap falls inside it.
        pass(30);
        getCode.performClick();
        assertEquals("Resend in 29 s", getCode.getText().toString());
        assertEquals(sent, server.smsCode(LiveBackend.MIA));
        login.performClick();
        assertEquals("Enter the code", toast());
        // Picks a six-digit code that can never equal the one sent: 111111 if the server happened
        // to send 000000, else 000000.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        login.performClick();
        until(() -> "Wrong or expired code".equals(toast()));
        // About 29 s were left, so another 30 s ends the count-down and the label returns to its
        // idle text.
        pass(30);
        assertEquals("Get code", getCode.getText().toString());

        code.setText(sent);
        login.performClick();
        // The dialog closing marks a finished login.
        until(() -> !dialog.isShowing());
        // uid 1 is the account behind LiveBackend.MIA; its token and uid must also sit in the
        // shared request headers so later calls go out as this user.
        assertEquals(1, Current.getUid());
        assertEquals(Current.getToken(), BaseHeader.get().toHeaders().get("token"));
        assertEquals("1", BaseHeader.get().toHeaders().get("uid"));
        // The user's nickname now appears on the user page, and the login button is hidden.
        assertNotNull(text(main.getWindow().getDecorView(), Current.user.getNickname()));
        assertEquals(View.GONE, main.findViewById(R.id.login).getVisibility());
    }

    /** Opens the settings from the user page, confirms the entry and returns to the main screen. */
    private static void confirmInSettings(String phone, int entry) {
        // Logs in afresh on each call, so one test can run this twice with different accounts.
        ActivityController<MainActivity> main = UiSteps.loggedInMain(phone);
        tab(main.get(), 4).getView().findViewById(R.id.iv_menu).performClick();
        SettingActivity settings = follow(SettingActivity.class);
        settings.findViewById(entry).performClick();
        UiSteps.idle();
        // The left button closes the first confirmation; the entry is then tapped again and the
        // right button confirms, after which the end of login is awaited.
        ShadowDialog.getLatestDialog().findViewById(R.id.left_btn).performClick();
        settings.findViewById(entry).performClick();
        UiSteps.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        until(() -> !Current.isLogin());
        assertEquals("Done", toast());
        // Once logged out, the settings hide both entries and the user is cleared.
        assertEquals(View.GONE, settings.findViewById(R.id.ll_logout).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.ll_logoff).getVisibility());
        assertNull(Current.user);
        // A pause and resume cycle runs MainActivity's onResume, after which its login button must
        // show again.
        main.pause().resume();
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.login).getVisibility());
    }

    @Test
    public void logoutAndLogoffInTheSettingsReturnToTheLoggedOutState() {
        // Logout as Mia, checked to drop the token header, then logoff as a second account, each
        // through its own settings entry.
        confirmInSettings(LiveBackend.MIA, R.id.ll_logout);
        assertFalse(BaseHeader.get().toHeaders().containsKey("token"));
        confirmInSettings("13800000002", R.id.ll_logoff);
    }

    private static ProfileActivity openProfile(MainActivity main) {
        tab(main, 4).getView().findViewById(R.id.iv_avatar).performClick();
        return follow(ProfileActivity.class);
    }

    /** The gallery hands back a 600 x 400 red picture. */
    private static void pick(File picked) throws Exception {
        // A non-square 600 x 400 source, so the later square check shows the cut was applied.
        Bitmap source = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<LocalMedia> result = new ArrayList<>(List.of(LocalMedia.generateLocalMedia(UiSteps.app(), picked.getPath())));
        // Calls the picker's result listener directly, as the gallery would after a pick.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    @Test
    public void profileChangesNicknameGenderAndAvatarThatShowAfterAReload() throws Exception {
        MainActivity main = UiSteps.loggedInMain(LiveBackend.MIA).get();
        ProfileActivity profile = openProfile(main);
        profile.findViewById(R.id.ll_nickname).performClick();
        UiSteps.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.et);
        // An empty name is refused with a toast before a real one is entered.
        name.setText("");
        dialog.findViewById(R.id.btn).performClick();
        assertEquals("Enter a book name", toast());
        name.setText("Mia Rose");
        dialog.findViewById(R.id.btn).performClick();
        until(() -> !dialog.isShowing());

        profile.findViewById(R.id.ll_gender).performClick();
        GenderActivity gender = follow(GenderActivity.class);
        ((RecyclerView) gender.findViewById(R.id.rv)).getChildAt(0).performClick();
        gender.findViewById(R.id.btn).performClick();
        until(gender::isFinishing);

        // The avatar: cut 4:4 from a picked picture, uploaded, then set. (The picker ignores a
        // call within 600 ms of the previous one.)
        pass(1);
        profile.findViewById(R.id.avatar).performClick();
        // The avatar tap starts CutActivity for a result with the 4:4 ratio in extra.data; the
        // same intent builds the cutter and later carries its result back.
        Intent cutIntent = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(CutActivity.AR_4_4, cutIntent.getIntExtra("extra.data", -1));
        CutActivity cut = Robolectric.buildActivity(CutActivity.class, cutIntent).setup().get();
        pick(new File(profile.getCacheDir(), "picked.png"));
        File copies = new File(cut.getFilesDir(), "crop");
        // Waits until exactly one copy of the picked picture is in files/crop.
        until(() -> copies.list() != null && copies.list().length == 1);
        UiSteps.idle();
        cut.findViewById(R.id.btn).performClick();
        until(cut::isFinishing);
        String before = Current.user.getAvatar();
        // Hands the cutter's result code and data to the profile, as the system would.
        shadowOf(profile).receiveResult(cutIntent, shadowOf(cut).getResultCode(), shadowOf(cut).getResultIntent());
        // The avatar URL changes only once the upload and the user update are done.
        until(() -> !before.equals(Current.user.getAvatar()));

        // Reads user 1 straight from the backend, so the checks see what was stored rather than
        // the app's copy.
        User user = LiveBackend.await(LiveBackend.service(UserInfoService.class).requestUserInfo(1)).getData();
        assertEquals(Current.user.getAvatar(), user.getAvatar());
        try (InputStream in = new URL(user.getAvatar()).openStream()) {
            byte[] bytes = in.readAllBytes();
            Bitmap uploaded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // Square within 2 px and still red at (100, 100), so the upload is the cut of the
            // picked picture.
            assertEquals(uploaded.getWidth(), uploaded.getHeight(), 2);
            assertTrue(Color.red(uploaded.getPixel(100, 100)) > 240);
        }
        View reopened = openProfile(main).getWindow().getDecorView();
        assertNotNull(text(reopened, "Mia Rose"));
        assertNotNull(text(reopened, "Male"));
        assertEquals("Mia Rose", user.getNickname());
        assertEquals(1, user.getGender());
    }
}
