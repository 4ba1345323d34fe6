package com.didi.map.navigation;

import com.didi.hawaii.net.NetUtil;

/**
 * Returns the raw response bytes from NetUtil, or null when there is no response.
 */
public class NetClient {
    /**
     * Exceptions from NetUtil propagate unchanged. A null return means no response object, so
     * callers must null-check before reading bytes.
     */
    public static byte[] post(String url, byte[] board) throws Exception {
        NetUtil.NetResponse response = NetUtil.doPost(url, board);
        if (response == null) {
            return null;
        }
        return response.bytResponse;
    }

    public static byte[] get(String url) throws Exception {
        NetUtil.NetResponse response = NetUtil.doGet(url);
        if (response == null) {
            return null;
        }
        return response.bytResponse;
    }
}
