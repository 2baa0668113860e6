package c.plus.plan.dresshome.service.impl;

import static c.plus.plan.backend.LiveBackend.await;
import static c.plus.plan.backend.LiveBackend.service;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.Feedback;
import c.plus.plan.dresshome.service.FeedbackService;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A complaint reaches the backend stand-in with its attachment; an empty one is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackServiceImplTest {

    @Test
    public void complaintIsReceivedAndAnEmptyOneRefused() {
        FeedbackService feedback = service(FeedbackService.class);
        DataResult empty = await(feedback.requestFeedback(new Feedback()));
        assertFalse(empty.isSuccess());
        assertEquals("Say what is wrong", empty.getErrorMessage());

        Feedback complaint = new Feedback();
        complaint.setType(2);
        complaint.setTitle("Spam");
        complaint.setContent("Advertising in the comments");
        Feedback.Attachment attachment = new Feedback.Attachment();
        attachment.setSourceType(1);
        attachment.setSourceId(3);
        attachment.setTargetUid(3);
        complaint.setAttachment(attachment);
        assertTrue(await(feedback.requestFeedback(complaint)).isSuccess());

        JsonObject received = LiveBackend.start().feedback().get(0);
        assertEquals(2, received.get("type").getAsInt());
        assertEquals("Advertising in the comments", received.get("content").getAsString());
        assertEquals(3, received.getAsJsonObject("attachment").get("sourceId").getAsLong());
    }
}
