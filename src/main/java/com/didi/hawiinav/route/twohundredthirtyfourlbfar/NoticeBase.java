package com.didi.hawiinav.route.twohundredthirtyfourlbfar;

/** A route notice's identity. */
public class NoticeBase {
    public String id = "";
}
