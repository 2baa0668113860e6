/*
 * Starts the app from the launcher intent with the privacy flag preset, then checks the main
 * screen's bottom bar, the back key, and the URLs that document links load. When the flag is true,
 * the splash screen starts MainActivity and the test follows that intent. When it is false, the
 * privacy dialog stays up and MainActivity is built directly. The first test maps bar indices to
 * fragments and checks that "+" starts TemplateActivity. The second test collects the URL from
 * each link in the privacy dialog, in the login dialog and in the settings rows.
 */
package c.plus.plan.dresshome.ui.activity;

import static c.plus.plan.dresshome.ui.activity.UiSteps.app;
import static c.plus.plan.dresshome.ui.activity.UiSteps.follow;
import static c.plus.plan.dresshome.ui.activity.UiSteps.tab;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import c.plus.plan.common.ui.activity.WebViewActivity;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.ui.fragment.BlogFragment;
import c.plus.plan.dresshome.ui.fragment.HouseFragment;
import c.plus.plan.dresshome.ui.fragment.ShopFragment;
import c.plus.plan.dresshome.ui.fragment.UserInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * S2: the main screen's bottom bar, its "+" and its back key. S4: the document links of the
 * privacy dialog, the login dialog and SettingActivity open the web page with their URL.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static MainActivity launch(boolean agreed) {
        // The flag must be written before SplashActivity is built, because the splash screen reads
        // it to decide between the dialog and MainActivity.
        KVUtils.encode("privacy.protocol", agreed);
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        return agreed ? follow(MainActivity.class) : Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void barSwitchesPagesPlusOpensTemplatesAndBackAsksTheHouseFirst() {
        MainActivity main = launch(true);
        assertTrue(tab(main, 1) instanceof BlogFragment);
        assertTrue(tab(main, 3) instanceof ShopFragment);
        assertTrue(tab(main, 4) instanceof UserInfoFragment);
        // Index 2 is "+": the page does not change, so the user page is still shown, and
        // TemplateActivity is started instead.
        assertTrue(tab(main, 2) instanceof UserInfoFragment);
        // Following the intent also consumes it, so the back-key checks below see only what back
        // starts.
        follow(TemplateActivity.class);
        assertTrue(tab(main, 0) instanceof HouseFragment);

        // In the house's edit mode back leaves edit mode; otherwise it goes to the home screen.
        main.findViewById(R.id.ll_house).performClick();
        // The first back only leaves the house's edit mode and starts nothing; the second back
        // starts the home screen.
        main.onBackPressed();
        assertNull(shadowOf(app()).getNextStartedActivity());
        main.onBackPressed();
        assertTrue(shadowOf(app()).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    /** Taps each link of the text and returns the URLs that the web pages opened by them load. */
    private static String[] tapLinks(TextView text) {
        // Collects every ClickableSpan across the whole text; the expected arrays assume the order
        // in which getSpans returns them.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        String[] urls = new String[links.length];
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(text);
            // Each click starts WebViewActivity; following it builds the page, whose WebView
            // shadow records the URL it loaded.
            urls[i] = loaded(follow(WebViewActivity.class));
        }
        return urls;
    }

    private static String loaded(WebViewActivity page) {
        return shadowOf(page.<WebView>findViewById(c.plus.plan.common.R.id.web)).getLastLoadedUrl();
    }

    @Test
    public void documentLinksOpenTheWebPage() {
        String app = "https://static.app.example/html/";
        MainActivity main = launch(false);
        assertArrayEquals(new String[]{app + "user_agreement.html", app + "privacy.html", app + "sdk_agreement.html"},
                tapLinks(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)));

        // The login dialog, from the user page while logged out; its menu opens the settings.
        tab(main, 4);
        main.findViewById(R.id.login).performClick();
        // Lets the login dialog show before its text is read.
        UiSteps.idle();
        assertArrayEquals(new String[]{app + "user_agreement.html", app + "privacy.html"},
                tapLinks(ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy)));

        main.findViewById(R.id.iv_menu).performClick();
        SettingActivity settings = follow(SettingActivity.class);
        // The settings rows load their documents from a different base from the one the dialogs
        // use.
        String docs = "https://docs.example/html/";
        int[] entries = {R.id.ll_protocol, R.id.ll_privacy, R.id.ll_sdk};
        String[] urls = new String[3];
        for (int i = 0; i < 3; i++) {
            settings.findViewById(entries[i]).performClick();
            urls[i] = loaded(follow(WebViewActivity.class));
        }
        assertArrayEquals(new String[]{docs + "user_agreement.html", docs + "privacy.html", docs + "sdk_agreement.html"}, urls);
    }
}
