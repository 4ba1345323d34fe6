package com.didi.unifylogin.base.log;

/** Where the login SDK's messages go (SdkContext.setLogger). */
public interface Logger {

    void log(String message);
}
