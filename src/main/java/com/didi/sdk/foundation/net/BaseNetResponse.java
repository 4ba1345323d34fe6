package com.didi.sdk.foundation.net;

import com.google.gson.annotations.SerializedName;

/** Common head of the server's JSON answers: errno 0 means success. */
public class BaseNetResponse {

    @SerializedName("errno")
    public int errno;

    @SerializedName("errmsg")
    public String errmsg;
}
