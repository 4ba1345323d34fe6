/*
 * Receiving side of a one-method binder callback: it unpacks an incoming result call from a Parcel
 * and hands it to onResult, which subclasses implement. asInterface gives callers either this
 * object, when the binder lives in the same process, or a TsmActivityCallbackProxy that forwards
 * calls over the binder. A process-wide fallback implementation is stored once through
 * setDefaultImpl, in a static field of TsmActivityCallbackProxy.
 */
package com.unionpay.tsmservice;

public abstract class TsmActivityCallbackStub extends android.os.Binder implements TsmActivityCallback {
    public TsmActivityCallbackStub() {
        // Registering the descriptor lets queryLocalInterface return this object, so same-process
        // callers skip parceling entirely.
        attachInterface(this, "com.unionpay.tsmservice.ITsmActivityCallback");
    }

    public static TsmActivityCallback getDefaultImpl() {
        return TsmActivityCallbackProxy.defaultImpl;
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    public static TsmActivityCallback asInterface(android.os.IBinder binder) {
        com.unionpay.tsmservice.TsmActivityCallback result;
        if(binder == null) {
            result = null;
        }
        else {
            android.os.IInterface localInterface = binder.queryLocalInterface("com.unionpay.tsmservice.ITsmActivityCallback");
            if(localInterface != null && localInterface instanceof com.unionpay.tsmservice.TsmActivityCallback) {
                result = (com.unionpay.tsmservice.TsmActivityCallback)localInterface;
            }
            else {
                // A remote binder, or a local one registered under a different descriptor, is
                // wrapped in a proxy.
                result = new TsmActivityCallbackProxy(binder);
            }
        }

        return result;
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
        boolean handled = true;
        switch(code) {
            case android.os.IBinder.FIRST_CALL_TRANSACTION: {
                // Throws SecurityException when the sender's interface token differs, before any
                // argument is read.
                data.enforceInterface("com.unionpay.tsmservice.ITsmActivityCallback");
                // Arguments are read left to right: two strings, an int, then a flag int where 0
                // means no Bundle follows and null is passed. The sender must write them in
                // exactly this order.
                this.onResult(data.readString(), data.readString(), data.readInt(), data.readInt() == 0 ? null : android.os.Bundle.CREATOR.createFromParcel(data));
                reply.writeNoException();
                break;
            }
            // INTERFACE_TRANSACTION: reply with the interface descriptor
            case android.os.IBinder.INTERFACE_TRANSACTION: {
                reply.writeString("com.unionpay.tsmservice.ITsmActivityCallback");
                break;
            }
            default: {
                handled = super.onTransact(code, data, reply, flags);
                break;
            }
        }

        return handled;
    }

    public static boolean setDefaultImpl(TsmActivityCallback impl) {
        // Once a default is stored, any further call throws; passing null before that stores
        // nothing and returns false.
        if(TsmActivityCallbackProxy.defaultImpl != null) {
            throw new IllegalStateException("setDefaultImpl() called twice");
        }

        boolean isSet = impl != null;
        if(isSet) {
            TsmActivityCallbackProxy.defaultImpl = impl;
        }

        return isSet;
    }
}
