/*
 * Fills the route map that DRouter passes to load, with one RouterMeta per path. load makes one
 * call per route, and the two private helpers build the key and the metadata and write them
 * straight into the map. Activities are registered by class-name string. Fragments carry their
 * Class object and a proxy instance, which is made once per load call and kept in the metadata.
 * The map is written with a plain put, so if two calls used the same path only the later entry
 * would remain.
 */
package com.didi.drouter.loader.host;

import c.plus.plan.dresshome.constant.RouterHub;
import c.plus.plan.dresshome.ui.fragment.JournalListFragment;
import c.plus.plan.dresshome.ui.fragment.UserBookFragment;
import c.plus.plan.dresshome.ui.fragment.UserLikeFragment;

import com.didi.drouter.proxy.c_plus_plan_dresshome_ui_fragment_JournalListFragment;
import com.didi.drouter.proxy.c_plus_plan_dresshome_ui_fragment_UserBookFragment;
import com.didi.drouter.proxy.c_plus_plan_dresshome_ui_fragment_UserLikeFragment;
import com.didi.drouter.store.IRouterProxy;
import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * The app's route table, which DRouter's Gradle plugin would generate from the {@code @Router}
 * annotations: each activity path to its activity, named by class name so that the activity is
 * loaded only when started, and the user page's fragment paths to the committed fragment proxies.
 * Routes have no scheme and no host, so the key of path p is "@@$$" + p.
 */
public class RouterLoader extends MetaLoader {

    /**
     * Only adds entries and never reads the map back, so the order of these calls matters only if
     * two paths are equal.
     */
    @Override
    public void load(Map data) {
        activity(data, RouterHub.ACTIVITY_MAIN, "c.plus.plan.dresshome.ui.activity.MainActivity");
        activity(data, RouterHub.ACTIVITY_USER_INFO, "c.plus.plan.dresshome.ui.activity.UserInfoActivity");
        activity(data, RouterHub.ACTIVITY_MESSAGE, "c.plus.plan.dresshome.ui.activity.MessageActivity");
        activity(data, RouterHub.ACTIVITY_MESSAGE_LIST, "c.plus.plan.dresshome.ui.activity.MessageListActivity");
        activity(data, RouterHub.ACTIVITY_USER_FOLLOWING, "c.plus.plan.dresshome.ui.activity.UserFollowingActivity");
        activity(data, RouterHub.ACTIVITY_USER_FOLLOWED, "c.plus.plan.dresshome.ui.activity.UserFollowedActivity");
        activity(data, RouterHub.ACTIVITY_JOURNAL, "c.plus.plan.dresshome.ui.activity.JournalActivity");
        activity(data, RouterHub.ACTIVITY_JOURNAL_DRAFT, "c.plus.plan.dresshome.ui.activity.JournalDraftActivity");
        activity(data, RouterHub.ACTIVITY_IMAGE_CUT, "c.plus.plan.dresshome.ui.activity.ImageCutActivity");
        activity(data, RouterHub.ACTIVITY_IMAGE_FILTER, "c.plus.plan.dresshome.ui.activity.ImageFilterActivity");
        activity(data, RouterHub.ACTIVITY_IMAGE_SELECT, "c.plus.plan.dresshome.ui.activity.ImageSelectActivity");
        activity(data, RouterHub.ACTIVITY_GENDER, "c.plus.plan.dresshome.ui.activity.GenderActivity");
        activity(data, RouterHub.ACTIVITY_CUT, "c.plus.plan.dresshome.ui.activity.CutActivity");
        activity(data, RouterHub.ACTIVITY_AVATAR, "c.plus.plan.dresshome.ui.activity.AvatarActivity");
        activity(data, RouterHub.ACTIVITY_HOUSE_DETAIL, "c.plus.plan.dresshome.ui.activity.HouseDetailActivity");
        activity(data, RouterHub.ACTIVITY_HOUSE_MESSAGE, "c.plus.plan.dresshome.ui.activity.HouseMessageActivity");
        activity(data, RouterHub.ACTIVITY_COMPLAINT, "c.plus.plan.dresshome.ui.activity.ComplaintActivity");
        activity(data, RouterHub.ACTIVITY_BLOG_DETAIL, "c.plus.plan.dresshome.ui.activity.BlogDetailActivity");
        activity(data, RouterHub.ACTIVITY_GOODS, "c.plus.plan.dresshome.ui.activity.GoodsActivity");
        activity(data, RouterHub.ACTIVITY_GOODS_DETAIL, "c.plus.plan.dresshome.ui.activity.GoodsDetailActivity");
        activity(data, RouterHub.ACTIVITY_PROFILE, "c.plus.plan.dresshome.ui.activity.ProfileActivity");
        activity(data, RouterHub.ACTIVITY_TEMPLATE, "c.plus.plan.dresshome.ui.activity.TemplateActivity");
        activity(data, RouterHub.ACTIVITY_SETTING, "c.plus.plan.dresshome.ui.activity.SettingActivity");
        activity(data, RouterHub.ACTIVITY_BOOK_EDIT, "c.plus.plan.dresshome.ui.activity.BookEditActivity");
        // This path is a literal string rather than a RouterHub constant, and its activity is in
        // the common package. Changing the string changes the key: "/web/view/activity" becomes
        // "@@$$/web/view/activity".
        activity(data, "/web/view/activity", "c.plus.plan.common.ui.activity.WebViewActivity");
        // Each fragment route gets its own proxy object, created here during load and passed with
        // the fragment class into the metadata.
        fragment(data, RouterHub.FRAGMENT_USER_JOURNAL, JournalListFragment.class,
                new c_plus_plan_dresshome_ui_fragment_JournalListFragment());
        fragment(data, RouterHub.FRAGMENT_USER_BOOK, UserBookFragment.class,
                new c_plus_plan_dresshome_ui_fragment_UserBookFragment());
        fragment(data, RouterHub.FRAGMENT_USER_LIKE, UserLikeFragment.class,
                new c_plus_plan_dresshome_ui_fragment_UserLikeFragment());
    }

    /**
     * Builds an activity entry of type ACTIVITY. Scheme and host are empty strings, the target is
     * only a class name, and the proxy slot is null, so the activity class is not referenced while
     * the table loads. The trailing null, zero and false arguments are the same for every
     * activity. The map is raw, which is why the unchecked warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    private static void activity(Map data, String path, String className) {
        data.put("@@$$" + path, RouterMeta.build(RouterMeta.ACTIVITY)
                .assembleRouter("", "", path, className, null, null, null, 0, 0, false));
    }

    /**
     * Same layout as activity, but the type is FRAGMENT. The target is the fragment's Class, and
     * the given proxy fills the slot that activity leaves null.
     */
    @SuppressWarnings("unchecked")
    private static void fragment(Map data, String path, Class<?> fragmentClass, IRouterProxy proxy) {
        data.put("@@$$" + path, RouterMeta.build(RouterMeta.FRAGMENT)
                .assembleRouter("", "", path, fragmentClass, proxy, null, null, 0, 0, false));
    }
}
