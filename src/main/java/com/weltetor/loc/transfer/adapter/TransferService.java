/*
 * Service contract that TransferClient resolves through ServiceLoader and forwards every call to.
 * Implementations start and stop transfer, either plainly or with a mode and parameters, and
 * accept registration of controls and callbacks.
 */
package com.weltetor.loc.transfer.adapter;

import java.util.Map;

@com.didichuxing.foundation.spi.annotation.PublicApi
public interface TransferService {

    public void start();

    public void startWith(int mode, Map<String, String> params);

    public void stop();

    public void stopWith(int mode, Map<String, String> params);

    public void addControl(TransferControl cb);

    public void removeControl(TransferControl cb);

    public void addStatusCallback(StatusCallback cb);

    public void removeStatusCallback(StatusCallback cb);

    public void setMode(int mode);

    public void addResultCallback(ResultCallback cb);

}
