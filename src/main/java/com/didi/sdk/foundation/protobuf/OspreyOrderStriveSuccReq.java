package com.didi.sdk.foundation.protobuf;

/** Payload of the push of the same name: the order it is about. */
public class OspreyOrderStriveSuccReq {
    public String oid;
}
