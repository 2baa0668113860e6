package c.plus.plan.dresshome.ui.fragment;

import static c.plus.plan.dresshome.ui.HouseUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.ui.HouseUi;
import c.plus.plan.dresshome.ui.activity.GoodsActivity;
import c.plus.plan.dresshome.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * P1: the shop on the main bar, and in GoodsActivity from its cache.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopFragmentTest {

    /** The goods list of the shop's group page at index, once it lists count goods. */
    static RecyclerView goods(Fragment shop, int index, int count) {
        until(() -> shop.getChildFragmentManager().findFragmentByTag("f" + index) != null);
        RecyclerView list = shop.getChildFragmentManager().findFragmentByTag("f" + index).requireView().findViewById(R.id.rv);
        until(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void showsBannerGroupsAndEachGroupsGoodsThenTheCachedShopOffline() {
        LiveBackend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main bar (house, blog, +, shop, user) beside the pager.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.pager).getParent()).getChildAt(1);
        until(() -> bar.getChildCount() == 5);
        bar.getChildAt(3).performClick();
        until(() -> main.getSupportFragmentManager().findFragmentByTag("f2") != null);
        Fragment shop = main.getSupportFragmentManager().findFragmentByTag("f2");
        ImageView banner = shop.requireView().findViewById(R.id.header);
        until(() -> banner.getDrawable() != null);
        RecyclerView tabs = shop.requireView().findViewById(R.id.rv);
        until(() -> tabs.getAdapter().getItemCount() == 3);
        goods(shop, 0, 3);
        HouseUi.tap(tabs, 2);
        RecyclerView houses = goods(shop, 2, 1);
        until(() -> houses.findViewHolderForAdapterPosition(0) != null);
        assertTrue(HouseUi.text(houses, "150"));
        assertTrue(KVUtils.decodeString("shop.info").contains("Wardrobe"));
        assertTrue(KVUtils.decodeString("shop.group.items62").contains("Starter house"));

        LiveBackend.start().stop();
        GoodsActivity offline = Robolectric.buildActivity(GoodsActivity.class).setup().get();
        Fragment cached = offline.getSupportFragmentManager().getFragments().get(0);
        assertEquals(3, ((RecyclerView) cached.requireView().findViewById(R.id.rv)).getAdapter().getItemCount());
        goods(cached, 0, 3);
    }
}
