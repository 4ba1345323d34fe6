package com.didi.sdk.foundation.protobuf;

/** Message types of the push protocol. */
public enum MsgType {
    kMsgTypeAppPushMessageReq
}
