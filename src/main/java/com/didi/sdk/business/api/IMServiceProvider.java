package com.didi.sdk.business.api;

/** Instant messaging service types. */
public interface IMServiceProvider {

    /** The order a chat belongs to. */
    interface ImOrderInfo {
        int getOrderStatus();

        int getProductId();
    }
}
