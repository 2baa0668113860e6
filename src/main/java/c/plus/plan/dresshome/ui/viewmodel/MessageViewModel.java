/*
 * Serves the message center. Per-group summary requests and paged message requests go through a
 * MessageService resolved by DRouter. getMessageList parses one group's stored message list from
 * KVUtils on every call, without caching.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.entity.Message;
import c.plus.plan.dresshome.service.MessageService;

import com.blankj.utilcode.util.GsonUtils;
import com.didi.drouter.api.DRouter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class MessageViewModel extends ViewModel {

    private final MessageService service;

    public MessageViewModel() {
        service = (MessageService) DRouter.build(MessageService.class).getService();
    }

    /**
     * 请求消息分组每组最后一条消息
     * @param position 位置标识
     * @return
     */
    public LiveData<DataResult<List<Message>>> requestMessageCount(String position) {
        // Unlike requestMessages, the result is a plain list with no paging wrapper.
        return service.requestMessageCount(position);
    }

    /**
     * 请求消息分组内消息列表数据
     * @param groupCode 分组标识
     * @param cursorId 数据游标位置
     * @return
     */
    public LiveData<DataResult<PageResult<List<Message>>>> requestMessages(String groupCode, int cursorId) {
        return service.requestMessages(groupCode, cursorId);
    }

    /**
     * 获取我的消息列表
     * @param groupCode 分组标识
     * @return
     */
    public List<Message> getMessageList(String groupCode) {
        List<Message> list = null;
        try {
            Type type = new TypeToken<List<Message>>(){}.getType();
            // The key is message.group.list with the group code appended, so group code "a" reads
            // message.group.lista. On a parse error the trace is printed and null is returned.
            list = GsonUtils.fromJson(KVUtils.decodeString("message.group.list" + groupCode), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
