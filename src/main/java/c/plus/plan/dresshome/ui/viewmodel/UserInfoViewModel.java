/*
 * Fetches one user's profile by id from UserInfoService and returns its LiveData as is, keeping no
 * copy of the result.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.User;
import c.plus.plan.dresshome.service.UserInfoService;

import com.didi.drouter.api.DRouter;

public class UserInfoViewModel extends ViewModel {
    private final UserInfoService userInfoService = DRouter.build(UserInfoService.class).getService();

    public LiveData<DataResult<User>> requestUserInfo(long userId) {
        return userInfoService.requestUserInfo(userId);
    }
}
