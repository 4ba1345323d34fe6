package com.didi.sdk.business.api.push.model;

import com.google.gson.annotations.SerializedName;

/** A DMC push: its message type and its payload (read as data or as msg). */
public class DmcMsg<T> {
    @SerializedName("msg_type")
    public int msgType;
    public T data;

    public T getMsg() {
        return data;
    }
}
