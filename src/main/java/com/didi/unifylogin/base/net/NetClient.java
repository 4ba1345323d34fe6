package com.didi.unifylogin.base.net;

/** The login SDK's network library (SdkContext.setNetClient). */
public interface NetClient {
}
