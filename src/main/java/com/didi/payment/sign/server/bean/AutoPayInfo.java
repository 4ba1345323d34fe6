package com.didi.payment.sign.server.bean;

/** The sign server's AutoPayInfo, as the sign contract passes it on. */
public class AutoPayInfo {
}
