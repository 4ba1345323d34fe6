/*
 * Adapts the RPC Callback to two abstract hooks, so subclasses implement handleSuccess and
 * handleFailure instead of onSuccess and onFailure.
 */
package com.sdk.poibase;

import java.io.IOException;

public abstract class ResponseCallback<T> implements com.didichuxing.foundation.rpc.RpcService.Callback<T> {
    @Override
    public void onSuccess(T data) {
        handleSuccess(data);
    }

    @Override
    public void onFailure(IOException e) {
        handleFailure(e);
    }

    public  abstract void handleSuccess(T t);
    public  abstract void handleFailure(IOException e);
}
