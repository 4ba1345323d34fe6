package com.didi.payment.sign.sdk.sign;

/** The outcome of a sign flow, as the sign contract passes it on. */
public class SignResult {
}
