/*
 * Pages the list of following users from UserInfoService by cursor and hands back the service's
 * LiveData as is. No state is kept here, so the caller supplies each cursor.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.common.entity.User;
import c.plus.plan.dresshome.service.UserInfoService;

import com.didi.drouter.api.DRouter;

import java.util.List;

public class UserFollowingViewModel extends ViewModel {
    private final UserInfoService userInfoService = DRouter.build(UserInfoService.class).getService();

    public LiveData<DataResult<PageResult<List<User>>>> requestFollowingList(int cursorId) {
        return userInfoService.requestFollowingList(cursorId);
    }
}
