/*
 * Every call goes to the backend through one HttpUserService that ApiManager makes and caches, and
 * each result is set once on a SingleLiveEvent on the main thread. Most methods hand their call to
 * ApiManager.enqueue and pass a callback that changes Current only on a backend success.
 * refreshToken and login run their own callbacks because they need the "token" response header,
 * which enqueue's callbacks never see. getCurrentUser reads Current's uid, so it is meaningful
 * only after a login has set it.
 */
package c.plus.plan.common.service.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import c.plus.plan.common.entity.Current;
import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.Login;
import c.plus.plan.common.entity.User;
import c.plus.plan.common.entity.UserMedium;
import c.plus.plan.common.network.ApiManager;
import c.plus.plan.common.network.HttpUserService;
import c.plus.plan.common.service.UserService;
import c.plus.plan.common.utils.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in account over the backend. A login stores the user, uid and token in Current and
 * marks the app as logged in; logout and logoff undo that; profile changes replace Current's user.
 */
public class UserServiceImpl implements UserService {

    private final HttpUserService service;

    public UserServiceImpl() {
        // getService returns the cached instance per interface, so every UserServiceImpl shares
        // the same service object.
        service = ApiManager.get().getService(HttpUserService.class);
    }

    @Override
    public LiveData<DataResult> refreshToken() {
        SingleLiveEvent<DataResult> result = new SingleLiveEvent<>();
        service.refreshToken().enqueue(new Callback<DataResult>() {
            @Override
            public void onResponse(@NonNull Call<DataResult> call, @NonNull Response<DataResult> response) {
                DataResult body = response.body();
                if (!response.isSuccessful() || body == null) {
                    result.setValue(DataResult.generateFailResult());
                    return;
                }
                String token = response.headers().get(HttpUserService.HEADER_TOKEN);
                // A success without the header, or with an empty one, keeps the stored token; the
                // body is still passed on as it came.
                if (body.isSuccess() && !TextUtils.isEmpty(token)) {
                    Current.setToken(token);
                }
                result.setValue(body);
            }

            @Override
            public void onFailure(@NonNull Call<DataResult> call, @NonNull Throwable t) {
                result.setValue(DataResult.generateFailResult());
            }
        });
        return result;
    }

    @Override
    public LiveData<DataResult<User>> getCurrentUser() {
        // The uid is read when the call is made, so after clearLogin this asks for uid 0.
        // ApiManager.enqueue turns a success without a user into a fail result, so Current.user is
        // only ever replaced by a non-null user here.
        return ApiManager.enqueue(service.requestUserInfo(Current.getUid()), user -> Current.user = user);
    }

    @Override
    public LiveData<DataResult<User>> login(Login login) {
        SingleLiveEvent<DataResult<User>> result = new SingleLiveEvent<>();
        service.login(login).enqueue(new Callback<DataResult<User>>() {
            @Override
            public void onResponse(@NonNull Call<DataResult<User>> call, @NonNull Response<DataResult<User>> response) {
                DataResult<User> body = response.body();
                if (!response.isSuccessful() || body == null) {
                    result.setValue(DataResult.generateFailResult());
                    return;
                }
                // A backend failure goes back to the caller with its message and leaves Current as
                // it was.
                if (body.isSuccess()) {
                    User user = body.getData();
                    String token = response.headers().get(HttpUserService.HEADER_TOKEN);
                    // A success without the user or the token cannot sign anyone in.
                    if (user == null || TextUtils.isEmpty(token)) {
                        result.setValue(DataResult.generateFailResult());
                        return;
                    }
                    // These four writes happen only together, after both checks pass, so a failed
                    // or half-filled reply never leaves a partial login in Current.
                    Current.user = user;
                    Current.setUid(user.getId());
                    Current.setToken(token);
                    Current.setIsLogin(true);
                }
                result.setValue(body);
            }

            @Override
            public void onFailure(@NonNull Call<DataResult<User>> call, @NonNull Throwable t) {
                result.setValue(DataResult.generateFailResult());
            }
        });
        return result;
    }

    @Override
    public LiveData<DataResult> logout() {
        // clearLogin runs only when the backend reports success; a transport error or backend
        // failure keeps the local login.
        return ApiManager.enqueue(service.logout(), this::clearLogin);
    }

    @Override
    public LiveData<DataResult> logoff() {
        return ApiManager.enqueue(service.logoff(), this::clearLogin);
    }

    @Override
    public LiveData<DataResult> follow(long targetUid) {
        // Follow and block calls do not touch Current; the caller learns the outcome only from the
        // result.
        return ApiManager.enqueue(service.follow(targetUid));
    }

    @Override
    public LiveData<DataResult> cancelFollow(long targetUid) {
        return ApiManager.enqueue(service.cancelFollow(targetUid));
    }

    @Override
    public LiveData<DataResult> black(long targetUid) {
        return ApiManager.enqueue(service.black(targetUid));
    }

    @Override
    public LiveData<DataResult> cancelBlack(long targetUid) {
        return ApiManager.enqueue(service.cancelBlack(targetUid));
    }

    @Override
    public LiveData<DataResult<User>> updateUserInfo(Map<String, Object> params) {
        // The returned user replaces Current.user whole rather than merging params into it.
        return ApiManager.enqueue(service.updateUserInfo(params), user -> Current.user = user);
    }

    @Override
    public LiveData<DataResult> requestSmsCode(Map<String, String> params) {
        return ApiManager.enqueue(service.requestSmsCode(params));
    }

    /**
     * Writes the balance into the diamond entry of Current's user, adding the entry when the user
     * has none. Without a signed-in user there is nothing to change.
     */
    @Override
    public void updateUserDiamond(int diamond) {
        // This changes the User object that Current holds, in place, and makes no backend call.
        User user = Current.user;
        if (user == null) {
            return;
        }
        if (user.getUserMediums() == null) {
            user.setUserMediums(new ArrayList<>());
        }
        // Only the first diamond entry is set: with entries [coin, diamond 80], a balance of 120
        // sets that entry to 120; with no diamond entry, one holding 120 is appended.
        for (UserMedium medium : user.getUserMediums()) {
            if (medium.getType() == UserMedium.TYPE_DIAMOND) {
                medium.setCount(diamond);
                return;
            }
        }
        user.getUserMediums().add(new UserMedium(UserMedium.TYPE_DIAMOND, diamond));
    }

    /**
     * Resets each login field to its logged-out value: no user, not logged in, no token and uid 0.
     */
    private void clearLogin() {
        Current.user = null;
        Current.setIsLogin(false);
        Current.setToken(null);
        Current.setUid(0);
    }
}
