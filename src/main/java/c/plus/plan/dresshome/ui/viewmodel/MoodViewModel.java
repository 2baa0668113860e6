/*
 * Lets the mood screen load mood messages and an item list and save a mood entry, all through one
 * MoodService resolved with DRouter when the view model is created.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.dresshome.entity.MoodMessage;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.entity.request.RequestMood;
import c.plus.plan.dresshome.service.MoodService;

import com.didi.drouter.api.DRouter;

import java.util.List;

public class MoodViewModel extends ViewModel {

    private final MoodService service;

    public MoodViewModel() {
        service = (MoodService) DRouter.build(MoodService.class).getService();
    }

    /**
     * 请求个人信息动态消息
     * @return
     */
    public LiveData<DataResult<List<MoodMessage>>> requestMessageList() {
        return service.requestMessageList();
    }

    /**
     * 请求个人信息背景图/壁纸列表
     * @return
     */
    public LiveData<DataResult<List<Stuff>>> requestStuffList() {
        // Passes the fixed value 1 to requestStuffList, while MoodMessageViewModel uses 2 on the
        // same service call.
        return service.requestStuffList(1);
    }

    /**
     * 保存个人信息动态
     * @param requestMood 个人信息动态请求参数数据
     */
    public LiveData<DataResult> save(RequestMood requestMood) {
        return service.save(requestMood);
    }
}
