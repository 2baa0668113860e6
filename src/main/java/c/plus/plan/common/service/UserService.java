package c.plus.plan.common.service;

import androidx.lifecycle.LiveData;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.Login;
import c.plus.plan.common.entity.User;

import java.util.Map;

/**
 * The signed-in account: login and logout, the profile, and the follow and block relations to
 * other users. Each result arrives once on the returned LiveData.
 */
public interface UserService {

    LiveData<DataResult> refreshToken();

    /**
     * Reloads the signed-in user into Current.
     */
    LiveData<DataResult<User>> getCurrentUser();

    LiveData<DataResult<User>> login(Login login);

    LiveData<DataResult> logout();

    LiveData<DataResult> logoff();

    LiveData<DataResult> follow(long targetUid);

    LiveData<DataResult> cancelFollow(long targetUid);

    LiveData<DataResult> black(long targetUid);

    LiveData<DataResult> cancelBlack(long targetUid);

    /**
     * params holds the fields to change: "nickname", "gender" or "avatar".
     */
    LiveData<DataResult<User>> updateUserInfo(Map<String, Object> params);

    /**
     * params holds "phone".
     */
    LiveData<DataResult> requestSmsCode(Map<String, String> params);

    /**
     * Sets the signed-in user's diamond balance locally.
     */
    void updateUserDiamond(int diamond);
}
