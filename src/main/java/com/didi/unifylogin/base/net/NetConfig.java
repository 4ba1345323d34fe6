package com.didi.unifylogin.base.net;

/** The login SDK's network settings (SdkContext.setConfig). */
public class NetConfig {
}
