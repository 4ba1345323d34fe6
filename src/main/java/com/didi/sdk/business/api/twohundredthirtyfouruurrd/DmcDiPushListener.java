package com.didi.sdk.business.api.twohundredthirtyfouruurrd;

import com.didi.sdk.business.api.push.model.DmcMsg;

/** Receives the DMC pushes of the types it names; register it with DmcPushDispatcher. */
public interface DmcDiPushListener<T> {

    void onReceived(DmcMsg<T> dmcMsg);

    int[] getTargetMsgTypes();
}
