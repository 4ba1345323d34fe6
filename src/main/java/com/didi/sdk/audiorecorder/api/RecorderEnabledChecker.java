package com.didi.sdk.audiorecorder.api;

import com.didichuxing.foundation.service.annotation.PublicApi;

/**
 * 是否启用录音组件检查器
 */
@PublicApi
public interface RecorderEnabledChecker {

    /**
     * 是否启用录音组件
     * @return boolean
     */
    boolean isEnabled();
}
