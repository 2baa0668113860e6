package c.plus.plan.dresshome.service.impl;

import static c.plus.plan.backend.LiveBackend.MIA;
import static c.plus.plan.backend.LiveBackend.await;
import static c.plus.plan.backend.LiveBackend.service;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.dresshome.entity.MoodMessage;
import c.plus.plan.dresshome.entity.request.RequestMood;
import c.plus.plan.dresshome.service.MoodService;
import c.plus.plan.dresshome.service.StructureService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * One's own mood and the messages left at other users' houses.
 */
@RunWith(RobolectricTestRunner.class)
public class MoodServiceImplTest {

    @Test
    public void moodAndHouseMessages() {
        MoodService moods = service(MoodService.class);
        assertEquals(502, await(moods.requestStuffList(1)).getData().get(1).getId());
        assertEquals(511, await(moods.requestStuffList(2)).getData().get(0).getId());
        assertFalse(await(moods.save(mood(502, "Calm now", 0))).isSuccess());

        LiveBackend.login(MIA);
        assertTrue(await(moods.save(mood(502, "Calm now", 0))).isSuccess());
        assertEquals(502, await(service(StructureService.class).requestStructure()).getData().getMoodInfo().getStuff().getId());
        // A gift is not a mood of one's own.
        assertFalse(await(moods.save(mood(511, "", 0))).isSuccess());
        List<MoodMessage> atMine = await(moods.requestMessageList()).getData();
        assertEquals("Love the plant.", atMine.get(0).getMessage());
        assertEquals(2, atMine.size());

        assertTrue(await(moods.saveMessage(mood(511, "Hello Leo", 2))).isSuccess());
        LiveBackend.login("13800000002");
        MoodMessage left = await(moods.requestMessageList()).getData().get(0);
        assertEquals("Hello Leo", left.getMessage());
        assertEquals(1, left.getFromUser().getId());
        assertEquals(511, left.getStuff().getId());
    }

    private static RequestMood mood(long stuffId, String message, long toUid) {
        RequestMood mood = new RequestMood();
        mood.setStuffId(stuffId);
        mood.setMessage(message);
        mood.setToUid(toUid);
        mood.setType(1);
        return mood;
    }
}
