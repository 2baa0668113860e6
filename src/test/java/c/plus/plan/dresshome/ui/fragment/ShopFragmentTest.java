/*
 * Two shop tests share HouseUi's helpers: page() waits for a group's grid to reach a count, and
 * toast() returns the toast an action shows. The buying test starts signed out, where a tap on a
 * furniture item fails. After Mia signs in, the same item becomes Owned, diamonds drop to 220, and
 * a repeat tap is refused. Buying the starter house from its detail screen then lowers diamonds to
 * 70, and a later purchase is refused without changing them. The display test reaches the shop
 * through the main bar and checks the KVUtils cache entries. It then stops the backend and expects
 * a new GoodsActivity to show the groups from that cache.
 */
package c.plus.plan.dresshome.ui.fragment;

import static c.plus.plan.dresshome.ui.HouseUi.page;
import static c.plus.plan.dresshome.ui.HouseUi.tap;
import static c.plus.plan.dresshome.ui.HouseUi.text;
import static c.plus.plan.dresshome.ui.HouseUi.toast;
import static c.plus.plan.dresshome.ui.HouseUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.common.entity.Current;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.ui.HouseUi;
import c.plus.plan.dresshome.ui.activity.GoodsActivity;
import c.plus.plan.dresshome.ui.activity.GoodsDetailActivity;
import c.plus.plan.dresshome.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * P1 and P2: the shop on the main bar and in GoodsActivity, from the stand-in and from its cache;
 * buying with diamonds from a group's grid and from the goods detail screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopFragmentTest {

    @Test
    public void buysFromTheGridAndTheDetailLoweringDiamondsAndRefusesWhenSignedOutOrShort() {
        LiveBackend.start();
        GoodsActivity shop = Robolectric.buildActivity(GoodsActivity.class).setup().get();
        // The group pages are child fragments of the first fragment in GoodsActivity.
        FragmentManager pages = shop.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
        // Group page 0, the furniture, is awaited until it holds 3 items.
        RecyclerView furniture = page(pages, 0, 3);
        // The backend is running but nobody is signed in, so buying the item at position 2 fails.
        assertEquals("Failed, please try again", toast(() -> tap(furniture, 2)));

        LiveBackend.login(LiveBackend.MIA);
        tap(furniture, 2);
        // The row is read by adapter position, so it is found even if its view has been rebound.
        until(() -> text(furniture.findViewHolderForAdapterPosition(2).itemView, "Owned"));
        assertEquals(220, Current.getDiamond());
        // A second tap on an item already bought is refused, and the diamond count is not checked
        // again.
        assertEquals("You already own this", toast(() -> tap(furniture, 2)));

        // The tab at index 2 is tapped first, so that group page 2 exists before page() waits for
        // its single house.
        tap(shop.findViewById(R.id.rv), 2);
        tap(page(pages, 2, 1), 0);
        GoodsDetailActivity detail = HouseUi.follow(GoodsDetailActivity.class);
        RecyclerView icons = detail.findViewById(R.id.rv);
        // "Starter house" is searched for in the whole screen that holds the buy button, not in
        // the button alone.
        until(() -> icons.getAdapter().getItemCount() == 1 && text(detail.findViewById(R.id.btn).getRootView(), "Starter house"));
        detail.findViewById(R.id.btn).performClick();
        until(() -> text(detail.findViewById(R.id.btn), "Owned"));
        // 220 − 70 = 150, which matches the "150" that the other test waits for on the houses
        // page.
        assertEquals(70, Current.getDiamond());

        // With 70 diamonds left, the furniture item at position 1 is refused, and the count stays
        // at 70.
        assertEquals("Not enough diamonds", toast(() -> tap(furniture, 1)));
        assertEquals(70, Current.getDiamond());
    }

    @Test
    public void showsBannerGroupsAndEachGroupsGoodsThenTheCachedShopOffline() {
        LiveBackend.start();
        MainActivity main = HouseUi.main();
        // The main bar (house, blog, +, shop, user) beside the pager.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.pager).getParent()).getChildAt(1);
        // The bar's five children are awaited before index 3, the shop, is tapped.
        until(() -> bar.getChildCount() == 5);
        bar.getChildAt(3).performClick();
        // The main pager's shop fragment has the tag "f2".
        until(() -> main.getSupportFragmentManager().findFragmentByTag("f2") != null);
        Fragment shop = main.getSupportFragmentManager().findFragmentByTag("f2");
        // A non-null header drawable shows that the banner image has been loaded.
        until(() -> ((ImageView) shop.requireView().findViewById(R.id.header)).getDrawable() != null);
        page(shop.getChildFragmentManager(), 0, 3);
        RecyclerView tabs = shop.requireView().findViewById(R.id.rv);
        HouseUi.tap(tabs, 2);
        RecyclerView houses = page(shop.getChildFragmentManager(), 2, 1);
        until(() -> HouseUi.text(houses, "150"));
        assertTrue(HouseUi.text(tabs, "Wardrobe"));
        // The shop info and the items of the houses group are expected in KVUtils under these
        // keys, which the offline screen can read.
        assertTrue(KVUtils.decodeString("shop.info").contains("Wardrobe"));
        assertTrue(KVUtils.decodeString("shop.group.items62").contains("Starter house"));

        // With the backend stopped, the new GoodsActivity below can fill its groups and tabs only
        // from those cached entries.
        LiveBackend.stop();
        GoodsActivity offline = Robolectric.buildActivity(GoodsActivity.class).setup().get();
        page(offline.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager(), 0, 3);
        assertTrue(HouseUi.text(offline.findViewById(R.id.rv), "Wardrobe"));
    }
}
