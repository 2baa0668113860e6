/*
 * Implements MoodService by handing each HttpMoodService call to ApiManager.enqueue and returning
 * its LiveData unchanged. No reply is cached, so every call asks the backend again.
 */
package c.plus.plan.dresshome.service.impl;

import androidx.lifecycle.LiveData;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.network.ApiManager;
import c.plus.plan.dresshome.entity.MoodMessage;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.entity.request.RequestMood;
import c.plus.plan.dresshome.service.HttpMoodService;
import c.plus.plan.dresshome.service.MoodService;

import java.util.List;

/**
 * Moods and house messages over the backend; nothing is cached.
 */
public class MoodServiceImpl implements MoodService {

    private final HttpMoodService service;

    public MoodServiceImpl() {
        // The Retrofit proxy comes from the shared ApiManager in the constructor.
        service = ApiManager.get().getService(HttpMoodService.class);
    }

    @Override
    public LiveData<DataResult<List<MoodMessage>>> requestMessageList() {
        return ApiManager.enqueue(service.requestMessageList(), null);
    }

    @Override
    public LiveData<DataResult> save(RequestMood mood) {
        // Saving a mood and leaving a message both send a RequestMood and use the one-argument
        // enqueue, since their replies carry no data.
        return ApiManager.enqueue(service.save(mood));
    }

    @Override
    public LiveData<DataResult> saveMessage(RequestMood mood) {
        return ApiManager.enqueue(service.saveMessage(mood));
    }

    @Override
    public LiveData<DataResult<List<Stuff>>> requestStuffList(int type) {
        // type is passed through unchanged as the query parameter.
        return ApiManager.enqueue(service.requestStuffList(type), null);
    }
}
