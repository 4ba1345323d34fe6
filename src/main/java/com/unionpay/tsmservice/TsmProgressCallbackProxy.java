/*
 * Client-side forwarder for the progress callback: onProgress packs the interface token and the
 * progress value into a Parcel and sends it synchronously through the wrapped binder. When the
 * transaction goes unhandled, it falls back to the stub's default implementation.
 */
package com.unionpay.tsmservice;

final class TsmProgressCallbackProxy implements TsmProgressCallback {
    private android.os.IBinder remote;
    public static TsmProgressCallback defaultImpl;

    TsmProgressCallbackProxy(android.os.IBinder remote) {
        super();
        this.remote = remote;
    }

    @Override
    public final android.os.IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onProgress(int progress) throws android.os.RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
            data.writeInterfaceToken("com.unionpay.tsmservice.ITsmProgressCallback");
            data.writeInt(progress);
            // Flags 0 make the call wait for a reply. If transact returns false and a default
            // exists, the value is delivered locally and the reply is never read; finally still
            // recycles both parcels.
            if(!this.remote.transact(android.os.IBinder.FIRST_CALL_TRANSACTION, data, reply, 0) && TsmProgressCallbackStub.getDefaultImpl() != null) {
                TsmProgressCallbackStub.getDefaultImpl().onProgress(progress);
                return;
            }

            // Rethrows any exception the receiver wrote into the reply.
            reply.readException();
        }

        finally {
            reply.recycle();
            data.recycle();
        }
    }
}
