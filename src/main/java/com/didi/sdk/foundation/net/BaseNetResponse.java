package com.didi.sdk.foundation.net;

/** The server's common answer: errno 0 means success, errmsg tells why not. */
public class BaseNetResponse {
    public int errno;
    public String errmsg;
}
