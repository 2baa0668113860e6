/*
 * Gives UI code account operations by forwarding every call to a UserService that DRouter supplies
 * when the view model is created. Most methods return the service's LiveData of DataResult for the
 * caller to observe. refreshToken and getCurrentUser return nothing, so their outcome shows only
 * through whatever the service publishes elsewhere.
 */
package c.plus.plan.common.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.Login;
import c.plus.plan.common.entity.User;
import c.plus.plan.common.service.UserService;

import com.didi.drouter.api.DRouter;

import java.util.HashMap;

public class UserViewModel extends ViewModel {

    /**
     * Resolved once per view model instance in the field initializer, and then shared by all the
     * forwarding methods below.
     */
    UserService userService = DRouter.build(UserService.class).getService();

    public void refreshToken() {
        userService.refreshToken();
    }

    public void getCurrentUser() {
        userService.getCurrentUser();
    }

    public LiveData<DataResult<User>> login(Login login) {
        return userService.login(login);
    }

    public LiveData<DataResult> logout() {
        return userService.logout();
    }

    public LiveData<DataResult> logoff() {
        return userService.logoff();
    }

    public LiveData<DataResult> follow(long targetUid) {
        return userService.follow(targetUid);
    }

    public LiveData<DataResult> cancelFollow(long targetUid) {
        return userService.cancelFollow(targetUid);
    }

    public LiveData<DataResult> black(long targetUid) {
        return userService.black(targetUid);
    }

    public LiveData<DataResult> cancelBlack(long targetUid) {
        return userService.cancelBlack(targetUid);
    }

    /**
     * The raw HashMap is passed through untouched, so its keys and value types are whatever the
     * service expects.
     */
    public LiveData<DataResult<User>> updateUserInfo(HashMap params) {
        return userService.updateUserInfo(params);
    }

    public LiveData<DataResult> requestSmsCode(HashMap params) {
        return userService.requestSmsCode(params);
    }

}
