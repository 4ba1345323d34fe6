// Stand-in for the TSM service SDK: the sending half of ITsmActivityCallback, the write order
// TsmActivityCallbackStub reads.
package com.unionpay.tsmservice;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class TsmActivityCallbackProxy implements TsmActivityCallback {
    static TsmActivityCallback defaultImpl;
    private final IBinder remote;

    TsmActivityCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onResult(String arg1, String arg2, int code, Bundle extras) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.unionpay.tsmservice.ITsmActivityCallback");
            data.writeString(arg1);
            data.writeString(arg2);
            data.writeInt(code);
            data.writeInt(extras == null ? 0 : 1);
            if (extras != null) {
                extras.writeToParcel(data, 0);
            }
            if (!remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0) && defaultImpl != null) {
                defaultImpl.onResult(arg1, arg2, code, extras);
                return;
            }
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
