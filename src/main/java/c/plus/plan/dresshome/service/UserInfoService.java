/*
 * Declares user lookups: one user by uid, plus paged following and followed lists, each delivered
 * as LiveData of a DataResult.
 */
package c.plus.plan.dresshome.service;

import androidx.lifecycle.LiveData;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.common.entity.User;

import java.util.List;

public interface UserInfoService {

    LiveData<DataResult<User>> requestUserInfo(long uid);

    LiveData<DataResult<PageResult<List<User>>>> requestFollowingList(int count);

    LiveData<DataResult<PageResult<List<User>>>> requestFollowedList(int count);
}
