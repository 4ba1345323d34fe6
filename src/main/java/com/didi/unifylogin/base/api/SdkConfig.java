package com.didi.unifylogin.base.api;

import com.didi.unifylogin.base.log.Logger;
import com.didi.unifylogin.base.net.NetClient;
import com.didi.unifylogin.base.net.NetConfig;

/**
 *login sdk的配置
 */
public class SdkConfig {

    /**
     * 网络库
     */
    public NetClient netClient;

    /**
     * 日志库
     */
    public Logger logger;

    /**
     * 配置
     */
    public NetConfig config;

    /**
     * 是否调试模式
     */
    public boolean debug=false;


}
