package com.didi.sdk.business.api.push;

import com.didi.sdk.business.api.push.model.DmcMsg;
import com.didi.sdk.business.api.twohundredthirtyfouruurrd.DmcDiPushListener;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Delivers DMC pushes: the push channel hands each message (type and JSON payload) to dispatch,
 * which reads the payload into the type each listener names and calls the listeners of that type.
 */
public final class DmcPushDispatcher {

    private static final Map<Class<?>, DmcDiPushListener<?>> LISTENERS = new ConcurrentHashMap<>();

    private DmcPushDispatcher() {
    }

    /** One listener per class: registering another of the same class (a new app start) replaces it. */
    public static void register(DmcDiPushListener<?> listener) {
        LISTENERS.put(listener.getClass(), listener);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void dispatch(int msgType, String json) {
        for (DmcDiPushListener listener : LISTENERS.values()) {
            for (int type : listener.getTargetMsgTypes()) {
                if (type == msgType) {
                    listener.onReceived(new DmcMsg(msgType, new Gson().fromJson(json, payloadType(listener))));
                    break;
                }
            }
        }
    }

    private static Type payloadType(Object listener) {
        for (Type t : listener.getClass().getGenericInterfaces()) {
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == DmcDiPushListener.class) {
                return ((ParameterizedType) t).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }
}
