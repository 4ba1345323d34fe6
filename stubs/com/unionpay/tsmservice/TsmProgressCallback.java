// Stand-in for the TSM service SDK: the ITsmProgressCallback binder interface.
package com.unionpay.tsmservice;

public interface TsmProgressCallback extends android.os.IInterface {
    void onProgress(int progress) throws android.os.RemoteException;
}
