/*
 * Forwards a feedback submission from the UI to a FeedbackService implementation that DRouter
 * resolves once when the view model is built, and returns that service's LiveData result
 * unchanged.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.Feedback;
import c.plus.plan.dresshome.service.FeedbackService;

import com.didi.drouter.api.DRouter;

public class ComplaintViewModel extends ViewModel {

    private final FeedbackService feedbackService;

    public ComplaintViewModel() {
        feedbackService = (FeedbackService) DRouter.build(FeedbackService.class).getService();
    }

    public LiveData<DataResult> requestFeedback(Feedback feedback) {
        return feedbackService.requestFeedback(feedback);
    }
}
