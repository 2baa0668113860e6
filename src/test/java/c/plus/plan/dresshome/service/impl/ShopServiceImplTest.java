/*
 * Checks the shop service against the live backend. The shop front, the goods of one group, goods
 * details, templates and the stuffs of a template are requested. Each reply's counts are checked,
 * along with the KVUtils keys its data is cached under.
 */
package c.plus.plan.dresshome.service.impl;

import static c.plus.plan.backend.LiveBackend.await;
import static c.plus.plan.backend.LiveBackend.service;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.entity.Goods;
import c.plus.plan.dresshome.entity.GoodsDetail;
import c.plus.plan.dresshome.entity.response.ShopResponse;
import c.plus.plan.dresshome.service.ShopService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The shop front, goods and templates, with what is cached of them.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopServiceImplTest {

    @Test
    public void shopGoodsAndTemplates() {
        ShopService shop = service(ShopService.class);
        ShopResponse front = await(shop.requestGroups(3)).getData();
        assertEquals(3, front.getShopGroups().size());
        // The front is cached under "shop.info".
        assertTrue(KVUtils.decodeString("shop.info").contains("Wardrobe"));
        List<Goods> furniture = await(shop.requestGoods(60, 0)).getData().getContent();
        assertEquals(3, furniture.size());
        // A group's goods are cached under "shop.group.items" plus the group id, here 60.
        assertNotNull(KVUtils.decodeString("shop.group.items60"));
        GoodsDetail house = await(shop.requestGoodsDetails(105, 1)).getData();
        // Goods 105 costs 150 and lists one stuff icon; an unknown id such as 999 gives an
        // unsuccessful reply.
        assertEquals(150, house.getPrice());
        assertEquals(1, house.getStuffIcons().size());
        assertFalse(await(shop.requestGoodsDetails(999, 1)).isSuccess());

        List<Goods> templates = await(shop.requestTemplates(0)).getData().getContent();
        assertEquals(2, templates.size());
        // Templates are cached under "shop.templates".
        assertTrue(KVUtils.decodeString("shop.templates").contains("Night notes"));
        // Goods 120 carries three stuffs.
        assertEquals(3, await(shop.requestStuffsByGoodsId(120)).getData().getStuffs().size());
    }
}
