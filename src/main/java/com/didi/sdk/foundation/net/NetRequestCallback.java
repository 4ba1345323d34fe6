package com.didi.sdk.foundation.net;

/** Receives the parsed body of a request, or the failure when there is none. */
public interface NetRequestCallback<T> {

    void onReceiveResponse(String url, T response);

    void onReceiveError(String url, BaseNetResponse response);
}
