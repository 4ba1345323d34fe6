// Stand-in for the TSM service SDK: the receiving half of ITsmProgressCallback (its default impl only).
package com.unionpay.tsmservice;

public final class TsmProgressCallbackStub {
    private TsmProgressCallbackStub() {
    }

    public static TsmProgressCallback getDefaultImpl() {
        return TsmProgressCallbackProxy.defaultImpl;
    }
}
