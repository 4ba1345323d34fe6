/*
 * Builds RPC service objects from an Android Context. The constructor wraps the context in a
 * twohundredthirtyfourdzsodlpie. createProxy fetches a service by interface and URL and routes its
 * calls through a ServiceInvocationHandler. getService fetches one by URL alone, and getContext
 * reads the context back.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.foundation.rpc.twohundredthirtyfourdzsodlpie;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.twohundredthirtyfourfhqmt;
import com.didichuxing.foundation.rpc.twohundredthirtyfourpuwdfc;
import com.didichuxing.foundation.rpc.twohundredthirtyfourxdwzfxfk;

import java.lang.reflect.Proxy;

public class BaseModel {

    protected twohundredthirtyfourdzsodlpie rpcService = null;

    public BaseModel(Context context) {
        // Failing fast here keeps rpcService non-null for the other methods of this class.
        if (context == null) {
            throw new IllegalArgumentException("baseModel:context空");
        }
        rpcService = new twohundredthirtyfourdzsodlpie(context);

    }

    public <T extends RpcService> T createProxy(Class<T> interfaceClass, String url) {
        T t = rpcService.twohundredthirtyfourlbfar(interfaceClass, url);

        ServiceInvocationHandler handler = new ServiceInvocationHandler(t);
        // The proxy exposes every interface of the fetched object's class, so the cast to T holds
        // when T is one of those interfaces.
        return (T) Proxy.newProxyInstance(t.getClass().getClassLoader(),
                t.getClass().getInterfaces(), handler);
    }

    public <T extends twohundredthirtyfourpuwdfc<? extends twohundredthirtyfourxdwzfxfk, ? extends twohundredthirtyfourfhqmt>> T getService(String url) {
        if (!TextUtils.isEmpty(url) && rpcService != null) {
            return rpcService.twohundredthirtyfourlbfar(url);
        } else {
            return null;
        }
    }

    public Context getContext() {
        return rpcService == null ? null : rpcService.twohundredthirtyfourlbfar();

    }


}
