package com.weltetor.loc.transfer.adapter;

import java.util.Map;

/**
 * Added via TransferClient.addStatusCallback; pass the same object to removeStatusCallback.
 */
public interface StatusCallback {
    /**
     * 状态改变回调
     * @param state 状态，参见{@link TransferClient}
     * @param params 扩展
     */
    void onStatusChanged(int state, Map<String, String> params);
}
