package c.plus.plan.dresshome.service.impl;

import static c.plus.plan.backend.LiveBackend.MIA;
import static c.plus.plan.backend.LiveBackend.await;
import static c.plus.plan.backend.LiveBackend.service;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.entity.Structure;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.service.StructureService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Houses and avatars: stuff groups, one's own and another's house, saving, and house packages.
 */
@RunWith(RobolectricTestRunner.class)
public class StructureServiceImplTest {

    @Test
    public void housesAvatarsAndTheirStuffs() {
        StructureService structures = service(StructureService.class);
        assertEquals("Houses", await(structures.requestGroups(3)).getData().get(1).getName());
        assertTrue(KVUtils.decodeString("group.list3").contains("Furniture"));
        assertFalse(await(structures.requestStructure()).isSuccess());
        int views = await(structures.requestStructureByUid(2)).getData().getCountView();
        assertEquals(views + 1, await(structures.requestStructureByUid(2)).getData().getCountView());

        LiveBackend.login(MIA);
        Structure house = await(structures.requestStructure()).getData().getHouseInfo();
        assertEquals(3, house.getStuffs().size());
        assertTrue(KVUtils.decodeString("house.info").contains("plain wall"));

        // Only stuffs the user has may furnish the house: Mia has no sofa.
        List<Stuff> stuffs = new ArrayList<>(house.getStuffs());
        Stuff sofa = await(structures.requestStuffs(20, 0)).getData().getContent().get(1);
        stuffs.add(sofa);
        house.setStuffs(stuffs);
        assertFalse(await(structures.saveHouse(house)).isSuccess());
        stuffs.remove(sofa);
        stuffs.remove(0);
        assertTrue(await(structures.saveHouse(house)).isSuccess());
        assertEquals(2, await(structures.requestStructure()).getData().getHouseInfo().getStuffs().size());

        Structure avatar = await(structures.requestStructure()).getData().getAvatarInfo();
        avatar.getStuffs().remove(1);
        assertTrue(await(structures.saveAvatar(avatar)).isSuccess());
        assertEquals(1, await(structures.requestStructureByUid(1)).getData().getAvatarInfo().getStuffs().size());
        // A house package must be bought first.
        assertFalse(await(structures.requestStructureByGroupId(220)).isSuccess());
    }
}
