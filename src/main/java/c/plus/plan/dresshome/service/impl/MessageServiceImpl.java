/*
 * Fetches messages and message counts for a group over HTTP, and delivers each outcome once
 * through a SingleLiveEvent. Both methods enqueue an asynchronous Retrofit call. Any reply that
 * can't be used becomes a generated fail result: an error status, null data, or a body flagged as
 * unsuccessful. The first page of a group's messages, at cursor 0, is also cached as JSON in
 * key-value storage, under a key built from the group.
 */
package c.plus.plan.dresshome.service.impl;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.common.network.ApiManager;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.common.utils.SingleLiveEvent;
import c.plus.plan.dresshome.entity.Message;
import c.plus.plan.dresshome.service.HttpMessageService;
import c.plus.plan.dresshome.service.MessageService;

import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageServiceImpl implements MessageService {

    private final HttpMessageService service;

    public MessageServiceImpl() {
        service = ApiManager.get().getService(HttpMessageService.class);
    }

    @Override
    public LiveData<DataResult<PageResult<List<Message>>>> requestMessages(final String group, final int cursorId) {
        Call<DataResult<PageResult<List<Message>>>> call = service.requestMessages(group, cursorId);
        final SingleLiveEvent<DataResult<PageResult<List<Message>>>> result = new SingleLiveEvent<>();
        call.enqueue(new Callback<DataResult<PageResult<List<Message>>>>() {
            @Override
            public void onResponse(@NonNull Call<DataResult<PageResult<List<Message>>>> call, @NonNull Response<DataResult<PageResult<List<Message>>>> response) {
                // The checks short-circuit from left to right, so the body is only read after a
                // 2xx status, and null data counts as failure even when the server flags success.
                if (response.isSuccessful() && response.body().getData() != null && response.body().isSuccess()) {
                    result.setValue(response.body());

                    // Only the first page is cached, so later pages never overwrite it. For
                    // example, group "system" with cursorId 0 writes the key
                    // message.group.listsystem, with no separator, while cursorId 20 writes
                    // nothing.
                    if (cursorId == 0) {
                        // Only the content list of the page is serialized; the paging fields
                        // around it are not.
                        KVUtils.encode("message.group.list" + group, GsonUtils.toJson(response.body().getData().getContent()));
                    }
                } else {
                    result.setValue(DataResult.<PageResult<List<Message>>>generateFailResult());
                }
            }

            @Override
            public void onFailure(@NonNull Call<DataResult<PageResult<List<Message>>>> call, @NonNull Throwable t) {
                // A network or parse failure gives the same fail result as a rejected reply, so
                // observers can't tell the two apart.
                result.setValue(DataResult.<PageResult<List<Message>>>generateFailResult());
            }
        });
        return result;
    }

    @Override
    public LiveData<DataResult<List<Message>>> requestMessageCount(final String group) {
        Call<DataResult<List<Message>>> call = service.requestMessageCount(group);
        final SingleLiveEvent<DataResult<List<Message>>> result = new SingleLiveEvent<>();
        call.enqueue(new Callback<DataResult<List<Message>>>() {
            @Override
            public void onResponse(@NonNull Call<DataResult<List<Message>>> call, @NonNull Response<DataResult<List<Message>>> response) {
                // Uses the same acceptance rules as requestMessages, but caches nothing.
                if (response.isSuccessful() && response.body().getData() != null && response.body().isSuccess()) {
                    result.setValue(response.body());
                } else {
                    result.setValue(DataResult.<List<Message>>generateFailResult());
                }
            }

            @Override
            public void onFailure(@NonNull Call<DataResult<List<Message>>> call, @NonNull Throwable t) {
                result.setValue(DataResult.<List<Message>>generateFailResult());
            }
        });
        return result;
    }
}
