package com.didi.sdk.foundation.protobuf;

import com.didi.sdk.business.core.broadorder.model.BroadOrder;
import com.google.gson.annotations.SerializedName;

/** Payload of the new-order push: the order and its floating grab button. */
public class DriverNewOrderComingReq {
    public String oid;
    @SerializedName("grab_button_suspension")
    public BroadOrder.GrabButtonSuspension grabButtonSuspension;
}
