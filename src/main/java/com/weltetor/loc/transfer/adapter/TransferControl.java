/*
 * Hooks registered with the service through addControl to start, pause or change mode.
 */
package com.weltetor.loc.transfer.adapter;

import java.util.Map;

public interface TransferControl {

    void start();

    void startWith(int mode, Map<String, String> params);

    void pause();

    void setMode(int mode);
}
