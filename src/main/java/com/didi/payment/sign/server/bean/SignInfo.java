package com.didi.payment.sign.server.bean;

/** The sign server's SignInfo, as the sign contract passes it on. */
public class SignInfo {
}
