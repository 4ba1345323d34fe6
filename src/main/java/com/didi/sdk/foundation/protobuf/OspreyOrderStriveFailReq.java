package com.didi.sdk.foundation.protobuf;

/** Payload of the push of the same name: the order it is about. */
public class OspreyOrderStriveFailReq {
    public String oid;
}
