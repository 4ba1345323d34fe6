// Stand-in for the push channel SDK: the push channels, each with the name it reports.
package com.didi.sdk.push.manager;

public enum DPushType {
    GEITUI_PUSH("getui"),
    XIAOMI_PUSH("xiaomi"),
    HUAWEI_PUSH("huawei"),
    FCM_PUSH("fcm"),
    MSGGATE_PUSH("msggate"),
    EXTERNAL_PUSH("external"),
    VIVO_PUSH("vivo"),
    OPPO_PUSH("oppo"),
    TENCENT_PUSH("tencent");

    private final String name;

    DPushType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
