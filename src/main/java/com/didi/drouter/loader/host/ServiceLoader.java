/*
 * Registers each service interface that the app reaches through DRouter with its implementation
 * class and a proxy instance, so that DRouter.build(interface).getService() has an entry keyed by
 * that interface. load makes one call per service. The helper builds SERVICE metadata and hands it
 * to MetaLoader's put together with the interface class as key, rather than writing the map
 * directly as the route table does. Each proxy is created once per load call, and the
 * implementations themselves appear only as Class objects.
 */
package com.didi.drouter.loader.host;

import c.plus.plan.common.service.BuyService;
import c.plus.plan.common.service.UploadService;
import c.plus.plan.common.service.UserService;
import c.plus.plan.common.service.impl.BuyServiceImpl;
import c.plus.plan.common.service.impl.QNUploadServiceImpl;
import c.plus.plan.common.service.impl.UserServiceImpl;
import c.plus.plan.dresshome.service.BlogService;
import c.plus.plan.dresshome.service.BookService;
import c.plus.plan.dresshome.service.FeedbackService;
import c.plus.plan.dresshome.service.JournalService;
import c.plus.plan.dresshome.service.MessageService;
import c.plus.plan.dresshome.service.MoodService;
import c.plus.plan.dresshome.service.ShopService;
import c.plus.plan.dresshome.service.StructureService;
import c.plus.plan.dresshome.service.UserInfoService;
import c.plus.plan.dresshome.service.impl.BlogServiceImpl;
import c.plus.plan.dresshome.service.impl.BookServiceImpl;
import c.plus.plan.dresshome.service.impl.FeedbackServiceImpl;
import c.plus.plan.dresshome.service.impl.JournalServiceImpl;
import c.plus.plan.dresshome.service.impl.MessageServiceImpl;
import c.plus.plan.dresshome.service.impl.MoodServiceImpl;
import c.plus.plan.dresshome.service.impl.ShopServiceImpl;
import c.plus.plan.dresshome.service.impl.StructureServiceImpl;
import c.plus.plan.dresshome.service.impl.UserInfoServiceImpl;

import com.didi.drouter.proxy.c_plus_plan_common_service_impl_BuyServiceImpl;
import com.didi.drouter.proxy.c_plus_plan_common_service_impl_QNUploadServiceImpl;
import com.didi.drouter.proxy.c_plus_plan_common_service_impl_UserServiceImpl;
import com.didi.drouter.proxy.c_plus_plan_dresshome_service_impl_BlogServiceImpl;
import com.didi.drouter.proxy.c_plus_plan_dresshome_service_impl_BookServiceImpl;
import com.didi.drouter.proxy.c_plus_plan_dresshome_service_impl_FeedbackServiceImpl;
import com.didi.drouter.proxy.c_plus_plan_dresshome_service_impl_JournalServiceImpl;
import com.didi.drouter.proxy.c_plus_plan_dresshome_service_impl_MessageServiceImpl;
import com.didi.drouter.proxy.c_plus_plan_dresshome_service_impl_MoodServiceImpl;
import com.didi.drouter.proxy.c_plus_plan_dresshome_service_impl_ShopServiceImpl;
import com.didi.drouter.proxy.c_plus_plan_dresshome_service_impl_StructureServiceImpl;
import com.didi.drouter.proxy.c_plus_plan_dresshome_service_impl_UserInfoServiceImpl;
import com.didi.drouter.store.IRouterProxy;
import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * The app's service table, which DRouter's Gradle plugin would generate from the {@code @Service}
 * annotations: each service interface to its implementation, created through the committed proxy.
 * No alias, no feature, priority 0, and no caching, so each lookup makes a new instance.
 */
public class ServiceLoader extends MetaLoader {

    /**
     * Twelve registrations, one per interface. The tests fetch UserService, BuyService,
     * UploadService, FeedbackService, MessageService and ShopService through
     * DRouter.build(...).getService(), keyed by the interfaces registered here, so renaming or
     * dropping one of these lines affects those lookups.
     */
    @Override
    public void load(Map data) {
        service(data, BuyService.class, BuyServiceImpl.class, new c_plus_plan_common_service_impl_BuyServiceImpl());
        // The upload interface is bound to the Qiniu-based implementation, whose class name does
        // not follow the InterfaceNameImpl pattern of the other lines. Switching the
        // implementation means changing both the impl class and its matching proxy on this line.
        service(data, UploadService.class, QNUploadServiceImpl.class, new c_plus_plan_common_service_impl_QNUploadServiceImpl());
        service(data, UserService.class, UserServiceImpl.class, new c_plus_plan_common_service_impl_UserServiceImpl());
        service(data, BlogService.class, BlogServiceImpl.class, new c_plus_plan_dresshome_service_impl_BlogServiceImpl());
        service(data, BookService.class, BookServiceImpl.class, new c_plus_plan_dresshome_service_impl_BookServiceImpl());
        service(data, FeedbackService.class, FeedbackServiceImpl.class, new c_plus_plan_dresshome_service_impl_FeedbackServiceImpl());
        service(data, JournalService.class, JournalServiceImpl.class, new c_plus_plan_dresshome_service_impl_JournalServiceImpl());
        service(data, MessageService.class, MessageServiceImpl.class, new c_plus_plan_dresshome_service_impl_MessageServiceImpl());
        service(data, MoodService.class, MoodServiceImpl.class, new c_plus_plan_dresshome_service_impl_MoodServiceImpl());
        service(data, ShopService.class, ShopServiceImpl.class, new c_plus_plan_dresshome_service_impl_ShopServiceImpl());
        service(data, StructureService.class, StructureServiceImpl.class, new c_plus_plan_dresshome_service_impl_StructureServiceImpl());
        service(data, UserInfoService.class, UserInfoServiceImpl.class, new c_plus_plan_dresshome_service_impl_UserInfoServiceImpl());
    }

    /**
     * An instance method, unlike RouterLoader's static helpers, because put is inherited from
     * MetaLoader. put takes the interface class, the built metadata and the raw map, in that
     * order.
     */
    @SuppressWarnings("unchecked")
    private void service(Map data, Class<?> function, Class<?> impl, IRouterProxy proxy) {
        // Only impl and proxy vary between services. The empty string, null and the two zeros
        // passed to assembleService are identical for all twelve entries.
        put(function, RouterMeta.build(RouterMeta.SERVICE).assembleService(impl, proxy, "", null, 0, 0), data);
    }
}
