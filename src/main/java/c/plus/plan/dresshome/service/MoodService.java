/*
 * Declares mood calls, each returning LiveData of a DataResult: fetching mood messages, saving a
 * RequestMood in two ways, and fetching a Stuff list for a given count.
 */
package c.plus.plan.dresshome.service;

import androidx.lifecycle.LiveData;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.dresshome.entity.MoodMessage;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.entity.request.RequestMood;

import java.util.List;

public interface MoodService {

    LiveData<DataResult<List<MoodMessage>>> requestMessageList();

    LiveData<DataResult> save(RequestMood mood);

    LiveData<DataResult> saveMessage(RequestMood mood);

    LiveData<DataResult<List<Stuff>>> requestStuffList(int count);
}
