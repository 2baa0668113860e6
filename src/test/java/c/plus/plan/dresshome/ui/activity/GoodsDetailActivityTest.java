package c.plus.plan.dresshome.ui.activity;

import static c.plus.plan.dresshome.ui.HouseUi.tap;
import static c.plus.plan.dresshome.ui.HouseUi.text;
import static c.plus.plan.dresshome.ui.HouseUi.toast;
import static c.plus.plan.dresshome.ui.HouseUi.until;
import static c.plus.plan.dresshome.ui.fragment.ShopFragmentTest.goods;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.common.entity.Current;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.ui.HouseUi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * P2: buying with diamonds from a shop group's grid and from the goods detail screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GoodsDetailActivityTest {

    private static String tapFor(RecyclerView list, int position) {
        ShadowToast.reset();
        tap(list, position);
        return toast();
    }

    @Test
    public void buysFromTheGridAndTheDetailLoweringDiamondsAndRefusesWhenSignedOutOrShort() {
        LiveBackend.start();
        GoodsActivity shop = Robolectric.buildActivity(GoodsActivity.class).setup().get();
        Fragment front = shop.getSupportFragmentManager().getFragments().get(0);
        RecyclerView furniture = goods(front, 0, 3);
        assertEquals("Failed, please try again", tapFor(furniture, 2));

        LiveBackend.login(LiveBackend.MIA);
        tap(furniture, 2);
        until(() -> text(furniture.getChildAt(2), "Owned"));
        assertEquals(220, Current.getDiamond());
        assertEquals("You already own this", tapFor(furniture, 2));

        tap(front.requireView().findViewById(R.id.rv), 2);
        tap(goods(front, 2, 1), 0);
        GoodsDetailActivity detail = HouseUi.follow(GoodsDetailActivity.class);
        RecyclerView icons = detail.findViewById(R.id.rv);
        until(() -> icons.getAdapter().getItemCount() == 3 && text(detail.getWindow().getDecorView(), "Starter house"));
        detail.findViewById(R.id.btn).performClick();
        until(() -> text(detail.findViewById(R.id.btn), "Owned"));
        assertEquals(70, Current.getDiamond());

        assertEquals("Not enough diamonds", tapFor(furniture, 1));
        assertEquals(70, Current.getDiamond());
    }
}
