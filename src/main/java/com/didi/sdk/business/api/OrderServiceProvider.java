package com.didi.sdk.business.api;

/** Order service types. */
public interface OrderServiceProvider {

    /** An order's status and product. */
    interface OrderInfo {
        int getOrderStatus();

        int getProductId();
    }
}
