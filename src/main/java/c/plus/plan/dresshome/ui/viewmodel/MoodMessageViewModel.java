/*
 * Supports posting a mood message. Saving the message and fetching the wallpaper item list go
 * through a MoodService resolved by DRouter, and the user's profile comes from a UserInfoService.
 * Nothing is stored between calls.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.User;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.entity.request.RequestMood;
import c.plus.plan.dresshome.service.MoodService;
import c.plus.plan.dresshome.service.UserInfoService;

import com.didi.drouter.api.DRouter;

import java.util.List;

public class MoodMessageViewModel extends ViewModel {

    private final MoodService service;
    private final UserInfoService userInfoService;

    public MoodMessageViewModel() {
        service = (MoodService) DRouter.build(MoodService.class).getService();
        userInfoService = (UserInfoService) DRouter.build(UserInfoService.class).getService();
    }

    /***
     * 保存个人信息动态
     * @param requestMood 个人信息动态请求参数数据
     */
    public LiveData<DataResult> saveMessage(RequestMood requestMood) {
        return service.saveMessage(requestMood);
    }

    /**
     * 请求壁纸列表
     * @return
     */
    public LiveData<DataResult<List<Stuff>>> requestStuffList() {
        // Always asks MoodService for the item list with the fixed value 2, whereas MoodViewModel
        // passes 1 on the same call.
        return service.requestStuffList(2);
    }

    /**
     * 请求个人中心数据
     * @param uid  用户编号
     * @return
     */
    public LiveData<DataResult<User>> requestUserInfo(long uid) {
        return userInfoService.requestUserInfo(uid);
    }

}
