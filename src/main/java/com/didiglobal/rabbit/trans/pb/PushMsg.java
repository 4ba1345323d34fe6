package com.didiglobal.rabbit.trans.pb;

/** A push message off the wire. */
public class PushMsg {
}
