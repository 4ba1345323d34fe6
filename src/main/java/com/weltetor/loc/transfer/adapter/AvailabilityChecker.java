package com.weltetor.loc.transfer.adapter;

import android.content.Context;

/**
 * 服务可用性检测器
 *
 */
@com.didichuxing.foundation.spi.annotation.PublicApi
public interface AvailabilityChecker {

    /**
     * 服务是否可用
     *
     * @param context 用户上下文
     * @return 是否可用
     */
    boolean isAvailable(Context context);
}
