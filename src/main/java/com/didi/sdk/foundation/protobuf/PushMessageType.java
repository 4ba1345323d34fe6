/*
 * Topics are built from these full names by AbsNormalDiPushListener, for example
 * "dipush/kPushMessageTypeDriverOrderCancelledReq", so renaming a constant changes the topic it
 * listens on.
 */
package com.didi.sdk.foundation.protobuf;

/** Payload types of app push messages. */
public enum PushMessageType {
    kPushMessageTypeDriverNewOrderComingReq,
    kPushMessageTypeDriverOrderCancelledReq,
    kPushMessageTypeOspreyOrderStriveFailReq,
    kPushMessageTypeOspreyOrderStriveSuccReq,
    kPushMessageTypeOspreyOrderStrivedReq,
    kPushMessageTypeDriverStateDetectReq
}
