/*
 * Router proxy that creates a new UserLikeFragment on each newInstance call, ignoring the context,
 * while callMethod returns null whatever method or arguments it gets.
 */
package com.didi.drouter.proxy;

import android.content.Context;

import c.plus.plan.dresshome.ui.fragment.UserLikeFragment;

import com.didi.drouter.store.IRouterProxy;

public class c_plus_plan_dresshome_ui_fragment_UserLikeFragment implements IRouterProxy {

    @Override
    public Object newInstance(Context context) {
        return new UserLikeFragment();
    }

    @Override
    public Object callMethod(Object obj, String method, Object[] params) {
        return null;
    }

}
