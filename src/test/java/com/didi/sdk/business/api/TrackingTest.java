/*
 * Checks the attributes that several trackers send: each test calls a tracker, then reads back the
 * newest log line under the "Omega" tag whose message starts with the event id, and parses the
 * JSON after it. Pay params and the bridge provider sit in singletons, so clear() resets them
 * after each test. ShadowLog output builds up over a test, which is why event() searches from the
 * newest entry.
 */
package com.didi.sdk.business.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.payment.sign.tracking.SignTracker;
import com.didi.payment.sign.tracking.TrackingConstants;
import com.didi.sdk.business.core.dispatch.DispatchOmegaReporter;
import com.didi.sdk.messagecenter.tracking.PushTypeUtil;
import com.didi.sdk.messagecenter.tracking.TrackUtil;
import com.didi.sdk.push.manager.DPushType;
import com.didi.sdk.walknavigationline.util.WalkNavigationConstant;
import com.didi.sdk.walknavigationline.util.WalkNavigationOmegaUtil;
import com.didi.tools.jvmti.report.CoreReporter;
import com.kf.universal.base.analytics.EventTracker;
import com.kf.universal.base.analytics.PayParamsHolder;
import com.kf.universal.base.bridge.ProviderHolder;
import com.kf.universal.base.params.BaseParamsManager;
import com.kf.universal.base.params.callback.ParamsProvider;
import com.kf.universal.open.param.UniversalPayParams;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** Reads the events that the Omega stand-in logged (tag "Omega": "<id> <attrs as JSON>"). */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    /**
     * Tracker inputs live in singletons, so clearing them here keeps one test's order or provider
     * out of the next test.
     */
    @After
    public void clear() {
        PayParamsHolder.instance.setPayParams(null);
        ProviderHolder.setProvider(null);
    }

    /**
     * Walks the log backwards so that the newest event with this id wins when a test sends the
     * same id twice. If none was logged it returns null, and the caller's next getX call then
     * throws.
     */
    private static JSONObject event(String id) throws Exception {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Omega");
        for (int i = logs.size() - 1; i >= 0; i--) {
            String msg = logs.get(i).msg;
            // The trailing space stops an id from matching a longer id that starts with it:
            // "kf_pay_bill" would not match a "kf_pay_bill_sw ..." line.
            if (msg.startsWith(id + " ")) {
                // Everything from the first '{' onwards is parsed as the attribute object.
                return new JSONObject(msg.substring(msg.indexOf('{')));
            }
        }
        return null;
    }

    @Test
    public void eventTrackerAddsTheOrdersParams() throws Exception {
        UniversalPayParams order = new UniversalPayParams();
        order.bid = 260;
        order.oid = "o1";
        order.orderStatus = 4;
        order.carLevel = "600";
        order.isPrepay = true;
        order.source = 3;
        // The held order's fields are added to the event under their own names: bid goes to
        // business_id, oid to order_id and carLevel to carlevel.
        PayParamsHolder.instance.setPayParams(order);
        EventTracker.trackEvent("kf_pay_payIt_ck", new HashMap<>(Collections.singletonMap("pay_type", 1)));
        JSONObject sent = event("kf_pay_payIt_ck");
        assertEquals(260, sent.getInt("business_id"));
        assertEquals("o1", sent.getString("order_id"));
        assertEquals(4, sent.getInt("order_status"));
        assertEquals("600", sent.getString("carlevel"));
        // source is 3 on the order but 1 is expected, so the sent value is not a plain copy of
        // order.source.
        assertEquals(1, sent.getInt("source"));
        // The caller's own attribute is kept next to the added order fields.
        assertEquals(1, sent.getInt("pay_type"));

        PayParamsHolder.instance.setPayParams(null);
        EventTracker.trackEvent("kf_pay_bill_sw");
        // With no pay params held, the event carries no attributes at all, so order fields are
        // added only while an order is set.
        assertEquals(0, event("kf_pay_bill_sw").length());
    }

    @Test
    public void signTrackerAddsPassengerAndCity() throws Exception {
        // Registers the provider that SignTracker reads; its uid is sent as passenger_id and its
        // city_id under the same name.
        BaseParamsManager.getInstance().registerProvider(new ParamsProvider() {
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("uid", "p7");
                params.put("city_id", 1);
                return params;
            }

            public String getToken(Context context) {
                return "t";
            }
        });
        SignTracker.track(RuntimeEnvironment.getApplication(), TrackingConstants.EventNames.signChannelClick);
        JSONObject sent = event(TrackingConstants.EventNames.signChannelClick);
        assertEquals("p7", sent.getString("passenger_id"));
        assertEquals(1, sent.getInt("city_id"));

        // Error code 134 is logged as the bind error event with its message under errMsg.
        SignTracker.trackBindError(134, "denied");
        assertEquals("denied", event(TrackingConstants.EventNames.alipayBindError).getString("errMsg"));
        int logged = ShadowLog.getLogsForTag("Omega").size();
        // Code 1 adds no log line, as the unchanged count before and after shows.
        SignTracker.trackBindError(1, "ignored");
        assertEquals(logged, ShadowLog.getLogsForTag("Omega").size());
    }

    @Test
    public void trackUtilTakesBusinessIdFromExtraJson() throws Exception {
        // msgId is sent as msg_id, business_id and req_id come from the parsed extraJson, and type
        // is -1 although these params set none.
        TrackUtil.TrackParams params = new TrackUtil.TrackParams();
        params.msgId = "m1";
        params.extraJson = "{\"business_id\":260,\"req_id\":\"r1\"}";
        params.extraInfo = TrackUtil.parseExtraInfo(params.extraJson);
        TrackUtil.trackPushArrive(params);
        JSONObject sent = event(TrackUtil.MSG_PUSH_ARRIVE);
        assertEquals(260, sent.getInt("business_id"));
        assertEquals("m1", sent.getString("msg_id"));
        assertEquals(-1, sent.getInt("type"));
        assertEquals("r1", sent.getString("req_id"));
    }

    @Test
    public void pushTypeUtilMapsChannelNames() {
        // Known channel names map back to their DPushType. An unknown name gives TENCENT_PUSH,
        // which isKnownPushType reports as not known, and it does the same for null.
        assertEquals(DPushType.XIAOMI_PUSH, PushTypeUtil.toPushType(DPushType.XIAOMI_PUSH.getName()));
        assertEquals(DPushType.TENCENT_PUSH, PushTypeUtil.toPushType("unknown"));
        assertTrue(PushTypeUtil.isKnownPushType(DPushType.OPPO_PUSH.getName()));
        assertFalse(PushTypeUtil.isKnownPushType(DPushType.TENCENT_PUSH.getName()));
        assertFalse(PushTypeUtil.isKnownPushType(null));
    }

    @Test
    public void trackersSendTheParamsTheyBuild() throws Exception {
        // With these arguments, only dispatch_id is sent and current_dispatch_id is absent from
        // the event.
        DispatchOmegaReporter.INSTANCE.reportReceiveMsgSwitch("d1", 2, 0, "", null);
        JSONObject dispatch = event("hh_receive_msg_sw");
        assertEquals("d1", dispatch.getString("dispatch_id"));
        assertFalse(dispatch.has("current_dispatch_id"));

        // A blank order id (one space) is left out of the event, and the wait-pick entrance sets
        // page_id to pickwait.
        WalkNavigationOmegaUtil.INSTANCE.trackWalkNavigationSW(" ", 3, WalkNavigationConstant.WAIT_PICK_ENTRANCE);
        JSONObject walk = event("map_walk_navigation_sw");
        assertEquals("pickwait", walk.getString("page_id"));
        assertFalse(walk.has("orderId"));
        // The on-trip entrance switches to a different event id, map_dropoff_walk_navigation_sw,
        // which carries the order id.
        WalkNavigationOmegaUtil.INSTANCE.trackWalkNavigationSW("o1", 5, WalkNavigationConstant.ON_TRIP_ENTRANCE);
        assertEquals("o1", event("map_dropoff_walk_navigation_sw").getString("orderId"));

        // The map's ENABLE value is sent as the string enable under jvmti_state.
        CoreReporter.INSTANCE.report(Collections.singletonMap(CoreReporter.JVMTI_STATE, CoreReporter.ENABLE));
        assertEquals("enable", event("tech_jvmti_apm").getString("jvmti_state"));
    }
}
