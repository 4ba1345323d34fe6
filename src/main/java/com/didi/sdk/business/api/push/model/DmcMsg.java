package com.didi.sdk.business.api.push.model;

/** A DMC push message: its type and its payload (read as data or msg). */
public class DmcMsg<T> {

    public final int msgType;
    public final T data;

    public DmcMsg(int msgType, T data) {
        this.msgType = msgType;
        this.data = data;
    }

    public T getMsg() {
        return data;
    }
}
