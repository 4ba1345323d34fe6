/*
 * Maps push-channel name strings to DPushType values by comparing them with each type's getName().
 * isKnownPushType accepts only eight listed types, while toPushType returns the matching DPushType
 * or falls back to TENCENT_PUSH.
 */
package com.didi.sdk.messagecenter.tracking;

import android.text.TextUtils;

import com.didi.sdk.push.manager.DPushType;

public class PushTypeUtil {
    public static boolean isKnownPushType(String pushType) {
        // A null name is rejected before the equals chain, which would otherwise throw on a null
        // receiver.
        if (pushType == null) {
            return false;
        }
        // Matching is exact and case-sensitive, and TENCENT_PUSH is not among the accepted names,
        // so its name returns false here even though toPushType maps it.
        if (pushType.equals(DPushType.GEITUI_PUSH.getName()) || pushType.equals(DPushType.XIAOMI_PUSH.getName()) || pushType.equals(DPushType.HUAWEI_PUSH.getName()) || pushType.equals(DPushType.FCM_PUSH.getName()) || pushType.equals(DPushType.MSGGATE_PUSH.getName()) || pushType.equals(DPushType.EXTERNAL_PUSH.getName()) || pushType.equals(DPushType.VIVO_PUSH.getName()) || pushType.equals(DPushType.OPPO_PUSH.getName())) {
            return true;
        }
        return false;
    }

    public static DPushType toPushType(String pushType) {
        if (TextUtils.equals(pushType, DPushType.GEITUI_PUSH.getName())) {
            return DPushType.GEITUI_PUSH;
        }
        if (TextUtils.equals(pushType, DPushType.XIAOMI_PUSH.getName())) {
            return DPushType.XIAOMI_PUSH;
        }
        if (TextUtils.equals(pushType, DPushType.FCM_PUSH.getName())) {
            return DPushType.FCM_PUSH;
        }
        if (TextUtils.equals(pushType, DPushType.HUAWEI_PUSH.getName())) {
            return DPushType.HUAWEI_PUSH;
        }
        if (TextUtils.equals(pushType, DPushType.VIVO_PUSH.getName())) {
            return DPushType.VIVO_PUSH;
        }
        if (TextUtils.equals(pushType, DPushType.OPPO_PUSH.getName())) {
            return DPushType.OPPO_PUSH;
        }
        if (TextUtils.equals(pushType, DPushType.MSGGATE_PUSH.getName())) {
            return DPushType.MSGGATE_PUSH;
        }
        if (TextUtils.equals(pushType, DPushType.EXTERNAL_PUSH.getName())) {
            return DPushType.EXTERNAL_PUSH;
        }
        if (TextUtils.equals(pushType, DPushType.TENCENT_PUSH.getName())) {
            return DPushType.TENCENT_PUSH;
        }
        // Any string that matches none of the names, such as an unknown or empty one, also ends
        // here, so a TENCENT_PUSH result does not show that the input was a Tencent name.
        return DPushType.TENCENT_PUSH;
    }
}
