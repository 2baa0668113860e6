package c.plus.plan.common.service.impl;

import static c.plus.plan.backend.LiveBackend.MIA;
import static c.plus.plan.backend.LiveBackend.await;
import static c.plus.plan.backend.LiveBackend.service;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.common.entity.Current;
import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.response.BuyResponse;
import c.plus.plan.common.service.BuyService;
import c.plus.plan.common.service.UserService;
import c.plus.plan.dresshome.entity.Goods;
import c.plus.plan.dresshome.service.ShopService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Buying shop goods with diamonds against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyServiceImplTest {

    @Test
    public void buyingLowersTheBalanceAndIsRefusedWhenItIsTooLow() {
        BuyService buy = service(BuyService.class);
        List<Goods> furniture = await(service(ShopService.class).requestGoods(60, 0)).getData().getContent();
        Goods bed = furniture.get(0);
        Goods sofa = furniture.get(1);
        assertEquals(120, bed.getPrice());
        assertEquals(200, sofa.getPrice());
        assertFalse(await(buy.buy(bed)).isSuccess());

        LiveBackend.login(MIA);
        assertTrue(await(buy.buy(bed)).isSuccess());
        assertEquals(180, Current.getDiamond());
        // Too few diamonds left: refused with the backend's message, and the balance stays.
        DataResult<BuyResponse> refused = await(buy.buy(sofa));
        assertFalse(refused.isSuccess());
        assertEquals("Not enough diamonds", refused.getErrorMessage());
        assertEquals(180, Current.getDiamond());
        assertFalse(await(buy.buy(bed)).isSuccess());
        await(service(UserService.class).getCurrentUser());
        assertEquals(180, Current.getDiamond());
    }
}
