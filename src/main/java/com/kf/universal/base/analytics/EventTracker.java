/*
 * Sends analytics events through OmegaSDK. When PayParamsHolder has current pay params, it first
 * adds order-level attributes under the ParamKeys constants.
 */
package com.kf.universal.base.analytics;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

  public static void trackEvent(String event) {
    // With no order context the attributes stay null; otherwise a new map is created for the
    // common keys.
    trackEvent(event, null);
  }

  public static void trackEvent(String event, Map<String, Object> attributes) {
    UniversalPayParams universalPayParams = PayParamsHolder.instance.getPayParams();
    // 没有订单上下文时，订单参数为空，不补充公共参数
    if (universalPayParams != null) {
      if (attributes == null) {
        // A caller's non-null map is changed in place, and the common keys overwrite any values
        // the caller set for them.
        attributes = new HashMap<>();
      }
      // 预付场景，source = 1
      attributes.put(AnalyticsKeys.ParamKeys.bid, universalPayParams.bid);
      attributes.put(AnalyticsKeys.ParamKeys.oid, universalPayParams.oid);
      attributes.put(AnalyticsKeys.ParamKeys.orderStatus, universalPayParams.orderStatus);
      attributes.put(AnalyticsKeys.ParamKeys.carLevel, universalPayParams.carLevel);
      attributes.put(AnalyticsKeys.ParamKeys.source, universalPayParams.isPrepay ? 1 : universalPayParams.source);
    }
    OmegaSDK.trackEvent(event, attributes);
  }

}
