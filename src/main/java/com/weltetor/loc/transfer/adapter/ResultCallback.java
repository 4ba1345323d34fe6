/*
 * Receives the outcome of an operation as a success or error message string.
 */
package com.weltetor.loc.transfer.adapter;

public interface ResultCallback {

    public void onSuccess(String msg);

    public void onError(String msg);
}
