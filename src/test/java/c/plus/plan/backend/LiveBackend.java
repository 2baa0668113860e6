package c.plus.plan.backend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.Login;
import c.plus.plan.common.entity.User;
import c.plus.plan.common.network.ApiManager;
import c.plus.plan.common.service.UserService;

import com.didi.drouter.api.DRouter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

/**
 * Test plumbing for the app's services against the backend stand-in: starts it once per JVM on a
 * free port and points the app's base URL at it, reaches services as the view models do, signs a
 * seed user in, and waits for a LiveData value while idling the main looper, where Retrofit, Qiniu
 * and Room deliver.
 */
public final class LiveBackend {

    /** The seed user with a starting balance of 300 diamonds. */
    public static final String MIA = "13800000001";

    private static BackendServer server;
    private static boolean stopped;

    /** The running stand-in; after stop() a fresh one on the same port, where the app's client points. */
    public static synchronized BackendServer start() {
        if (server == null || stopped) {
            try {
                server = BackendServer.start(server == null ? 0 : URI.create(server.baseUrl()).getPort());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            stopped = false;
            System.setProperty(ApiManager.BASE_URL_PROPERTY, server.baseUrl());
        }
        return server;
    }

    /** Stops the stand-in, so that the app finds no backend. */
    public static synchronized void stop() {
        start().stop();
        stopped = true;
    }

    public static <T> T service(Class<T> type) {
        start();
        return DRouter.build(type).getService();
    }

    /** Signs in with the SMS code the backend sent to the phone, as the login dialog does. */
    public static User login(String phone) {
        UserService users = service(UserService.class);
        assertTrue(await(users.requestSmsCode(Map.of("phone", phone))).isSuccess());
        Login login = new Login(server.smsCode(phone), 0);
        login.setUnionId(phone);
        DataResult<User> result = await(users.login(login));
        assertTrue(result.isSuccess());
        return result.getData();
    }

    public static <T> T await(LiveData<T> data) {
        return await(data, value -> true);
    }

    /** The first value that passes the test, within ten seconds. */
    public static <T> T await(LiveData<T> data, Predicate<T> done) {
        AtomicReference<T> found = new AtomicReference<>();
        Observer<T> observer = value -> {
            if (found.get() == null && done.test(value)) {
                found.set(value);
            }
        };
        data.observeForever(observer);
        long end = System.currentTimeMillis() + 10_000;
        try {
            while (found.get() == null) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("no value within 10 s");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        } finally {
            data.removeObserver(observer);
        }
        return found.get();
    }
}
