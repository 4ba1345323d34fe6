/*
 * Reports analytics events through OmegaSDK. General events get the passenger and city ids from
 * the common params added first. Bind failures are sent under an event name chosen from the pay
 * type and carry only the error message.
 */
package com.didi.payment.sign.tracking;

import android.content.Context;

import com.didi.payment.base.params.PayCommonParams;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign 模块埋点工具类
 */
public class SignTracker {

    /**
     * 埋点
     */
    public static void track(Context context, String eventId) {
        // Starts from an empty mutable map so the overload below can add the two common keys to
        // it.
        track(context, eventId, new HashMap<String, Object>());
    }

    /**
     * 附加乘客 id 与城市 id 后上报埋点
     */
    public static void track(Context context, String eventId, Map<String, Object> params) {
        Map<String, Object> commonParams = PayCommonParams.getCommonParams(context);
        // Writes into the caller's map, so that map must be mutable, and it still holds these two
        // entries after the call.
        params.put(TrackingConstants.ParamKeys.passengerId, commonParams.get("uid"));
        params.put(TrackingConstants.ParamKeys.cityId, commonParams.get("city_id"));
        OmegaSDK.trackEvent(eventId, params);
    }

    /**
     * 按支付渠道上报绑定失败埋点，未知渠道不上报
     */
    public static void trackBindError(int payType, String errMsg) {
        String eventId = null;
        // 134 selects the alipay event, and both 133 and 194 select the wechat one. Any other pay
        // type leaves eventId null, so nothing is reported.
        switch (payType) {
            case 134:
                eventId = TrackingConstants.EventNames.alipayBindError;
                break;
            case 133:
            case 194:
                eventId = TrackingConstants.EventNames.wechatBindError;
                break;
        }

        if (eventId != null && !eventId.isEmpty()) {
            Map<String, Object> params = new HashMap<>();
            params.put("errMsg", errMsg);
            OmegaSDK.trackEvent(eventId, "", params);
        }
    }
}
