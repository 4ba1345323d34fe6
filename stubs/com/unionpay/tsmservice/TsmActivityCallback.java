// Stand-in for the TSM service SDK: the ITsmActivityCallback binder interface.
package com.unionpay.tsmservice;

public interface TsmActivityCallback extends android.os.IInterface {
    void onResult(String arg1, String arg2, int code, android.os.Bundle extras) throws android.os.RemoteException;
}
