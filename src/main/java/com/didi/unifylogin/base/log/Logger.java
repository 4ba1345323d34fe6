package com.didi.unifylogin.base.log;

/**
 * 登录SDK日志打印接口，由各实现方提供具体日志打印实现
 *
 */
public interface Logger {

    /**
     * Receives the message already prefixed with "[ LoginSDK ] " by Log.
     */
    void log(String message);
}
