/*
 * Runs one account session in a fixed order, because each step depends on the sign-in state left
 * by the one before. A protected call fails while signed out, and a wrong SMS code is refused.
 * Login with the right code fills Current, and a token refresh replaces the stored token. A
 * profile change is then read back, and logout clears the session.
 */
package c.plus.plan.common.service.impl;

import static c.plus.plan.backend.LiveBackend.MIA;
import static c.plus.plan.backend.LiveBackend.await;
import static c.plus.plan.backend.LiveBackend.service;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.common.entity.Current;
import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.Login;
import c.plus.plan.common.entity.User;
import c.plus.plan.common.service.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * The account against the backend stand-in: SMS code and login, token refresh, profile update,
 * logout.
 */
@RunWith(RobolectricTestRunner.class)
public class UserServiceImplTest {

    @Test
    public void smsLoginTokenProfileAndLogout() {
        UserService users = service(UserService.class);
        // Signed out, the backend answers 401: the fail result.
        assertFalse(await(users.follow(4)).isSuccess());
        // A wrong code is refused with a message and signs nobody in.
        assertTrue(await(users.requestSmsCode(Map.of("phone", MIA))).isSuccess());
        // Same shape as the login in LiveBackend.login, but with a code the backend never sent.
        Login wrong = new Login("wrong", 0);
        wrong.setUnionId(MIA);
        DataResult<User> refused = await(users.login(wrong));
        assertFalse(refused.isSuccess());
        assertNotNull(refused.getErrorMessage());
        assertFalse(Current.isLogin());

        User mia = LiveBackend.login(MIA);
        assertEquals("Mia", mia.getNickname());
        assertTrue(Current.isLogin());
        // Uid 1 and 300 diamonds are the seed user's values on the backend.
        assertEquals(1, Current.getUid());
        assertEquals(300, Current.getDiamond());
        String token = Current.getToken();
        assertTrue(await(users.refreshToken()).isSuccess());
        assertNotEquals(token, Current.getToken());

        assertTrue(await(users.updateUserInfo(Map.<String, Object>of("nickname", "Mimi", "gender", 1))).isSuccess());
        // Clearing the cached user makes the next assertions prove that getCurrentUser stored the
        // backend's updated copy in Current.user.
        Current.user = null;
        assertTrue(await(users.getCurrentUser()).isSuccess());
        assertEquals("Mimi", Current.user.getNickname());
        assertEquals(1, Current.user.getGender());

        assertTrue(await(users.logout()).isSuccess());
        assertFalse(Current.isLogin());
        // After logout the same follow call fails again, as it did before sign-in.
        assertFalse(await(users.follow(4)).isSuccess());
    }
}
