/*
 * Checks the user info service against the live backend. Any profile can be read while signed out,
 * but follow lists need a login. Signed in as MIA, both lists are checked for their ids and their
 * friend and followed flags. Re-reading her own profile must refresh Current.
 */
package c.plus.plan.dresshome.service.impl;

import static c.plus.plan.backend.LiveBackend.MIA;
import static c.plus.plan.backend.LiveBackend.await;
import static c.plus.plan.backend.LiveBackend.service;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.common.entity.Current;
import c.plus.plan.common.entity.User;
import c.plus.plan.dresshome.service.UserInfoService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Profiles and the signed-in user's follow lists.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoServiceImplTest {

    @Test
    public void profilesAndFollowLists() {
        UserInfoService info = service(UserInfoService.class);
        User leo = await(info.requestUserInfo(2)).getData();
        assertEquals("Leo", leo.getNickname());
        // Leo has two followers and follows one user.
        assertEquals(2, leo.getCountFollowed());
        assertEquals(1, leo.getCountFollowing());
        assertFalse(await(info.requestUserInfo(999)).isSuccess());
        // An unknown user and a signed-out follow list both give unsuccessful replies.
        assertFalse(await(info.requestFollowingList(0)).isSuccess());

        LiveBackend.login(MIA);
        List<User> following = await(info.requestFollowingList(0)).getData().getContent();
        assertEquals(List.of(2L, 3L), following.stream().map(User::getId).toList());
        // The first user MIA follows, id 2, is marked a friend.
        assertTrue(following.get(0).isFriend());
        List<User> followers = await(info.requestFollowedList(0)).getData().getContent();
        assertEquals(List.of(2L, 3L), followers.stream().map(User::getId).toList());
        // The second follower, id 3, is marked as followed.
        assertTrue(followers.get(1).isFollowed());
        // With Current.user cleared, reading uid 1 must fill Current again, so her 300 diamonds
        // can be read from it.
        Current.user = null;
        assertEquals("Mia", await(info.requestUserInfo(1)).getData().getNickname());
        assertEquals(300, Current.getDiamond());
    }
}
