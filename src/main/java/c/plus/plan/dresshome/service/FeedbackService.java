package c.plus.plan.dresshome.service;

import androidx.lifecycle.LiveData;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.Feedback;

/**
 * Sends a complaint or feedback to the backend.
 */
public interface FeedbackService {

    LiveData<DataResult> requestFeedback(Feedback feedback);
}
