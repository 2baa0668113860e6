/*
 * Sends feedback over HTTP and reports the outcome through a one-shot LiveData. The constructor
 * gets the HTTP service from ApiManager once. requestFeedback enqueues an asynchronous call keyed
 * by the feedback's type, and turns both a non-2xx status and a transport failure into a generated
 * fail result.
 */
package c.plus.plan.dresshome.service.impl;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.Feedback;
import c.plus.plan.common.network.ApiManager;
import c.plus.plan.common.network.HttpCommonService;
import c.plus.plan.common.utils.SingleLiveEvent;
import c.plus.plan.dresshome.service.FeedbackService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackServiceImpl implements FeedbackService {
    private final HttpCommonService mHttpCommonService;

    public FeedbackServiceImpl() {
        mHttpCommonService = ApiManager.get().getService(HttpCommonService.class);
    }

    @Override
    public LiveData<DataResult> requestFeedback(Feedback feedback) {
        // Returned empty at once and filled later from the Retrofit callback, which on Android
        // runs on the main thread that setValue needs.
        SingleLiveEvent<DataResult> result = new SingleLiveEvent<>();

        mHttpCommonService.feedback(feedback.getType(), feedback).enqueue(new Callback<DataResult>() {
            @Override
            public void onResponse(@NonNull Call<DataResult> call, @NonNull Response<DataResult> response) {
                if (!response.isSuccessful()) {
                    result.setValue(DataResult.generateFailResult());
                    return;
                }
                // A 2xx body is passed on as it is, and its own success flag is not checked here.
                result.setValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<DataResult> call, @NonNull Throwable t) {
                result.setValue(DataResult.generateFailResult());
            }
        });
        return result;
    }
}
