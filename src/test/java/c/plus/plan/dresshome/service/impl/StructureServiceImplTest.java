/*
 * Checks the structure service against the live backend. Stuff groups are answered and cached
 * under "group.list" plus the type. Reading one's own house and avatar needs a login. A saved
 * house or avatar replaces its KVUtils cache, and this is checked by removing a stuff and looking
 * for its text.
 */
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
import c.plus.plan.dresshome.entity.response.StructureResponse;
import c.plus.plan.dresshome.service.StructureService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Houses and avatars: stuff groups, one's own house and avatar, and their caches.
 */
@RunWith(RobolectricTestRunner.class)
public class StructureServiceImplTest {

    @Test
    public void housesAvatarsAndTheirStuffs() {
        StructureService structures = service(StructureService.class);
        // The second group of type 3 is named Houses, and the list is cached under "group.list3".
        assertEquals("Houses", await(structures.requestGroups(3)).getData().get(1).getName());
        assertTrue(KVUtils.decodeString("group.list3").contains("Furniture"));
        // One's own structure needs a signed-in user, so this must fail before the login.
        assertFalse(await(structures.requestStructure()).isSuccess());

        LiveBackend.login(MIA);
        StructureResponse mine = await(structures.requestStructure()).getData();
        // MIA's house holds three stuffs, and the reply is cached under "house.info".
        assertEquals(3, mine.getHouseInfo().getStuffs().size());
        assertTrue(KVUtils.decodeString("house.info").contains("plain wall"));

        // A saved house or avatar replaces the cached one.
        Structure house = mine.getHouseInfo();
        // Removing the first stuff and saving must drop "plain wall" from the cached house.
        house.getStuffs().remove(0);
        assertTrue(await(structures.saveHouse(house)).isSuccess());
        assertFalse(KVUtils.decodeString("house.info").contains("plain wall"));
        Structure avatar = mine.getAvatarInfo();
        // Removing the avatar's second stuff must drop "short hair" from "avatar.info".
        avatar.getStuffs().remove(1);
        assertTrue(await(structures.saveAvatar(avatar)).isSuccess());
        assertFalse(KVUtils.decodeString("avatar.info").contains("short hair"));
    }
}
