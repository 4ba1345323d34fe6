package com.didi.payment.sign.server.bean;

/** The sign server's SignStatus, as the sign contract passes it on. */
public class SignStatus {
}
