/*
 * Points the app's base URL at a local port where nothing listens, then calls one method on each
 * of six services and expects every result to fail. The services are fetched straight from DRouter
 * instead of through LiveBackend.service, which would start the backend and reset the base URL.
 */
package c.plus.plan.common.service.impl;

import static c.plus.plan.backend.LiveBackend.await;
import static org.junit.Assert.assertFalse;

import c.plus.plan.common.entity.BuyItem;
import c.plus.plan.common.entity.Feedback;
import c.plus.plan.common.network.ApiManager;
import c.plus.plan.common.service.BuyService;
import c.plus.plan.common.service.UploadService;
import c.plus.plan.common.service.UserService;
import c.plus.plan.dresshome.service.FeedbackService;
import c.plus.plan.dresshome.service.MessageService;
import c.plus.plan.dresshome.service.ShopService;

import com.didi.drouter.api.DRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.Map;

/**
 * With no backend listening, each kind of service call ends with the fail result.
 */
@RunWith(RobolectricTestRunner.class)
public class UnreachableBackendTest {

    @Test
    public void everyCallFailsWhenTheBackendIsUnreachable() throws Exception {
        // Port 0 lets the system pick a free port. Closing the socket at the end of the try leaves
        // that port unused, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty(ApiManager.BASE_URL_PROPERTY, "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
        // The phone number, empty entities and one-byte array only need to form a valid call,
        // because the request fails at connection time whatever it carries.
        assertFalse(await(DRouter.build(UserService.class).getService().requestSmsCode(Map.of("phone", "13800000001"))).isSuccess());
        assertFalse(await(DRouter.build(BuyService.class).getService().buy(new BuyItem())).isSuccess());
        assertFalse(await(DRouter.build(UploadService.class).getService().upload("a.webp", new byte[1])).isSuccess());
        assertFalse(await(DRouter.build(FeedbackService.class).getService().requestFeedback(new Feedback())).isSuccess());
        assertFalse(await(DRouter.build(MessageService.class).getService().requestMessageCount("my")).isSuccess());
        assertFalse(await(DRouter.build(ShopService.class).getService().requestTemplates(0)).isSuccess());
    }
}
