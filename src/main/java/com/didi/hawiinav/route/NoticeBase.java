package com.didi.hawiinav.route;

/** A route notice's identity. */
public class NoticeBase {
    public String id = "";
}
