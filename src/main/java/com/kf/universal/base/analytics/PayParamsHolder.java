package com.kf.universal.base.analytics;

import com.kf.universal.open.param.UniversalPayParams;

/**
 * Holds the current order's pay params; null while no payment is open.
 */
public class PayParamsHolder {

    public static final PayParamsHolder instance = new PayParamsHolder();

    private UniversalPayParams payParams;

    public UniversalPayParams getPayParams() {
        return payParams;
    }

    public void setPayParams(UniversalPayParams payParams) {
        this.payParams = payParams;
    }
}
