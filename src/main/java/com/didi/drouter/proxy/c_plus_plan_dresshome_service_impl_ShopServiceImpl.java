/*
 * Router proxy that builds a new ShopServiceImpl on each newInstance call, ignoring the context,
 * and rejects every callMethod request by throwing.
 */
package com.didi.drouter.proxy;

import android.content.Context;

import c.plus.plan.dresshome.service.impl.ShopServiceImpl;

import com.didi.drouter.store.IRouterProxy;

public class c_plus_plan_dresshome_service_impl_ShopServiceImpl implements IRouterProxy {

    @Override
    public Object newInstance(Context context) {
        return new ShopServiceImpl();
    }

    @Override
    public Object callMethod(Object obj, String method, Object[] params) {
        try {
            throw new RemoteMethodMatchException();
        } catch (Throwable e) {
            return sneakyThrow(e);
        }
    }

    /**
     * Erased generic cast lets a checked throwable escape undeclared; it never returns, so return
     * sneakyThrow(e) just satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
