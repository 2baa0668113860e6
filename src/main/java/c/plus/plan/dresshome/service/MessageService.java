/*
 * Declares the message calls for a group: a page of messages fetched from a cursor, and a count
 * request, both observed through LiveData.
 */
package c.plus.plan.dresshome.service;

import androidx.lifecycle.LiveData;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.dresshome.entity.Message;

import java.util.List;

public interface MessageService {

    LiveData<DataResult<PageResult<List<Message>>>> requestMessages(String group, int cursorId);

    LiveData<DataResult<List<Message>>> requestMessageCount(String group);
}
