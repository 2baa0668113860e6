package c.plus.plan.dresshome.service.impl;

import static c.plus.plan.backend.LiveBackend.MIA;
import static c.plus.plan.backend.LiveBackend.await;
import static c.plus.plan.backend.LiveBackend.service;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.entity.Message;
import c.plus.plan.dresshome.service.MessageService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Notices and the messages left at the house, with unread counts and page 0 cached.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageServiceImplTest {

    @Test
    public void countsAndPagesOfEachGroup() {
        MessageService messages = service(MessageService.class);
        assertFalse(await(messages.requestMessages("system", 0)).isSuccess());
        LiveBackend.login(MIA);
        assertEquals(Map.of("my_followed", 1, "my_blog", 1, "my_comment", 1, "system", 2), counts(messages));

        List<Message> system = await(messages.requestMessages("system", 0)).getData().getContent();
        assertEquals(2, system.size());
        assertTrue(KVUtils.decodeString("message.group.listsystem").contains(system.get(0).getContent()));
        assertEquals(0, (int) counts(messages).get("system"));
        assertEquals("Leo", await(messages.requestMessages("my_blog", 0)).getData().getContent().get(0).getActionUser().getNickname());

        // Messages left at the house: from everyone, and from the users followed (Leo, not Sam).
        assertEquals(2, await(messages.requestMessages("house_all", 0)).getData().getContent().size());
        List<Message> following = await(messages.requestMessages("house_following", 0)).getData().getContent();
        assertEquals(1, following.size());
        assertEquals(2, following.get(0).getActionUser().getId());
        assertTrue(KVUtils.decodeString("message.group.listhouse_following").contains("What a cosy house!"));
    }

    private static Map<String, Integer> counts(MessageService messages) {
        return await(messages.requestMessageCount("my")).getData().stream()
                .collect(Collectors.toMap(Message::getMessageGroup, Message::getCount));
    }
}
