/*
 * Sends message-center analytics events through OmegaSDK. Each of the four public track methods
 * passes a fixed event name and a TrackParams to track, which unpacks the fields into sendTrack.
 * sendTrack builds the key/value map, reads a business id from extraJson when the given one is 0,
 * adds the request, workflow and scene ids when an ExtraInfo is present, then sends the event and
 * logs a summary. The helpers turn extraJson into an ExtraInfo or a p_id string, and turn a
 * JSONObject into a HashMap.
 */
package com.didi.sdk.messagecenter.tracking;

import android.text.TextUtils;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackUtil {
    private static final String KEY_APP_TYPE = "app_type";
    private static final String KEY_BUSINESS_ID = "business_id";
    private static final String KEY_MSG_ID = "msg_id";
    private static final String KEY_REQ_ID = "req_id";
    private static final String KEY_SCENE_ID = "scene_id";
    private static final String KEY_SOURCE = "source";
    private static final String KEY_TYPE = "type";
    private static final String KEY_WORKFLOW_ID = "workflow_id";
    public static final String MSG_PULL_SUCCESS = "msg_pull_success";
    public static final String MSG_PUSH_ARRIVE = "msg_push_arrive";
    public static final String MSG_REMIND_CK = "msg_remind_ck";
    public static final String MSG_REMIND_SW = "msg_remind_sw";

    public static class ExtraInfo {
        public String pId;
        public String reqId;
        public String sceneId;
        public String workflowId;
    }

    /**
     * Inputs for one event. remindType starts at TYPE_NONE (-1) and is sent under the "type" key,
     * and extraJson is read only when businessId is 0.
     */
    public static class TrackParams {
        public static final int TYPE_DEFAULT = 0;
        public static final int TYPE_NONE = -1;
        public static final int TYPE_REMIND = 1;
        public String appType;
        public int businessId;
        public ExtraInfo extraInfo;
        public String extraJson;
        public String msgId;
        public int remindType = TYPE_NONE;
        public String source;
    }

    public static void trackPushArrive(TrackParams trackParams) {
        track(MSG_PUSH_ARRIVE, trackParams);
    }

    public static void trackPullSuccess(TrackParams trackParams) {
        track(MSG_PULL_SUCCESS, trackParams);
    }

    public static void trackRemindSw(TrackParams trackParams) {
        track(MSG_REMIND_SW, trackParams);
    }

    public static void trackRemindClick(TrackParams trackParams) {
        track(MSG_REMIND_CK, trackParams);
    }

    /**
     * trackParams must be non-null because its fields are read directly. extraInfo.pId is not
     * sent.
     */
    private static void track(String event, TrackParams trackParams) {
        sendTrack(event, trackParams.msgId, trackParams.businessId, trackParams.extraJson, trackParams.source, trackParams.appType, trackParams.remindType, trackParams.extraInfo);
    }

    private static void sendTrack(String event, String msgId, int businessId, String extraJson, String source, String appType, int type, ExtraInfo extraInfo) {
        HashMap<String, Object> eventMap = new HashMap();
        eventMap.put(KEY_BUSINESS_ID, Integer.valueOf(businessId));
        eventMap.put(KEY_MSG_ID, msgId);
        eventMap.put(KEY_TYPE, Integer.valueOf(type));
        // A businessId of 0 counts as missing. For example, 0 with extraJson {"businessid":7}
        // resolves to 7, and the put below replaces the value stored earlier under the same key.
        if (businessId == 0) {
            businessId = parseBusinessId(extraJson);
        }
        eventMap.put(KEY_BUSINESS_ID, Integer.valueOf(businessId));
        eventMap.put(KEY_SOURCE, source);
        eventMap.put(KEY_APP_TYPE, appType);
        // When extraInfo is null, the three id keys are left out of the map instead of being
        // stored with null values.
        if (extraInfo != null) {
            eventMap.put(KEY_REQ_ID, extraInfo.reqId);
            eventMap.put(KEY_WORKFLOW_ID, extraInfo.workflowId);
            eventMap.put(KEY_SCENE_ID, extraInfo.sceneId);
        }
        OmegaSDK.trackEvent(event, "", eventMap);
        // The log shows the resolved businessId, not the value passed in.
        MessageCenterLogger.info("TrackUtil#track event=" + event + ", msgId=" + msgId + ", businessId=" + businessId + ", source=" + source + ", appType=" + appType + ", remindType=" + type);
    }

    // Reads the business id from the extra JSON, trying "businessid" before "business_id".
    private static int parseBusinessId(String extraJson) {
        if (TextUtils.isEmpty(extraJson)) {
            return 0;
        }
        try {
            JSONObject jsonObject = new JSONObject(extraJson);
            // A 0 under "businessid" counts as absent. For example,
            // {"businessid":0,"business_id":5} yields 5.
            int businessId = jsonObject.optInt("businessid", 0);
            if (businessId == 0) {
                return jsonObject.optInt(KEY_BUSINESS_ID, 0);
            }
            return businessId;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Builds a shallow copy in which nested objects and arrays keep their JSON types. A null input
     * returns null, and a JSONException partway through discards the partial map and also returns
     * null.
     */
    public static HashMap<String, Object> jsonToMap(JSONObject json) {
        if (json == null) {
            return null;
        }
        Iterator<String> keys = json.keys();
        HashMap<String, Object> map = new HashMap();
        if (keys != null) {
            try {
                while (keys.hasNext()) {
                    String key = keys.next();
                    map.put(key, json.get(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return map;
    }

    public static String getPId(String extraJson) {
        // If extraJson cannot be parsed, the catch returns "" instead of throwing. A missing
        // "p_id" key also gives "".
        try {
            return new JSONObject(extraJson).optString("p_id", "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The result is never null. Keys missing from valid JSON become "", but if parsing fails all
     * four fields stay null, so callers must handle both null and "".
     */
    public static ExtraInfo parseExtraInfo(String extraJson) {
        ExtraInfo extraInfo = new ExtraInfo();
        try {
            JSONObject jsonObject = new JSONObject(extraJson);
            extraInfo.pId = jsonObject.optString("p_id", "");
            extraInfo.reqId = jsonObject.optString(KEY_REQ_ID, "");
            extraInfo.workflowId = jsonObject.optString(KEY_WORKFLOW_ID, "");
            extraInfo.sceneId = jsonObject.optString(KEY_SCENE_ID, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return extraInfo;
    }
}
