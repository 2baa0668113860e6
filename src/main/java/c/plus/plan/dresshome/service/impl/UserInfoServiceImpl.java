/*
 * Each request method hands its HTTP call, from a service built once in the constructor, to
 * ApiManager.enqueue and returns the LiveData it gives; the follow lists pass the cursor through
 * and store nothing.
 */
package c.plus.plan.dresshome.service.impl;

import androidx.lifecycle.LiveData;

import c.plus.plan.common.entity.Current;
import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.common.entity.User;
import c.plus.plan.common.network.ApiManager;
import c.plus.plan.dresshome.service.HttpUserInfoService;
import c.plus.plan.dresshome.service.UserInfoService;

import java.util.List;

/**
 * User profiles and the follow lists over the backend. Loading the signed-in user's own profile
 * also refreshes Current's user, which the own-profile screens read.
 */
public class UserInfoServiceImpl implements UserInfoService {

    private final HttpUserInfoService service;

    public UserInfoServiceImpl() {
        service = ApiManager.get().getService(HttpUserInfoService.class);
    }

    @Override
    public LiveData<DataResult<User>> requestUserInfo(long uid) {
        return ApiManager.enqueue(service.requestUserInfo(uid), user -> {
            // Both checks are needed: the profile replaces Current.user only when someone is
            // logged in and the requested uid is their own, so viewing another user leaves it
            // alone.
            if (Current.isLogin() && uid == Current.getUid()) {
                Current.user = user;
            }
        });
    }

    @Override
    public LiveData<DataResult<PageResult<List<User>>>> requestFollowingList(int cursorId) {
        return ApiManager.enqueue(service.requestFollowingList(cursorId), null);
    }

    @Override
    public LiveData<DataResult<PageResult<List<User>>>> requestFollowedList(int cursorId) {
        return ApiManager.enqueue(service.requestFollowedList(cursorId), null);
    }
}
