package com.didi.sdk.foundation.net;

/** Answer of a NetEngine request, called on the main thread. */
public interface NetRequestCallback<T> {

    void onReceiveResponse(String url, T response);

    /** A failed call (no answer, unreadable answer or errno not 0); its response has errno -1 when no answer was read. */
    void onReceiveError(String url, BaseNetResponse response);
}
