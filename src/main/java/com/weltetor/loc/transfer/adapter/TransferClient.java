/*
 * Singleton front end that forwards each call to a TransferService implementation, which it looks
 * up once through the foundation SPI ServiceLoader. Each public method reads the cached service
 * through getService and returns quietly when it is null. If no implementation is registered,
 * every call therefore does nothing and throws nothing. The int constants name the states that
 * status callbacks receive.
 */
package com.weltetor.loc.transfer.adapter;

import java.util.Map;

public class TransferClient {

    public static final int STATE_IDLE = 0;

    public static final int STATE_RUNNING = 1;

    public static final int STATE_STOPPED = 2;

    public static final int STATE_STARTING = 1;

    public static final int STATE_STOPPING = 2;

    public static final int STATE_PAUSED = 3;

    public static final int STATE_RESUMING = 4;

    public static final int STATE_ERROR = 5;

    public static final int STATE_DESTROYED = 6;

    private static volatile TransferClient sInstance;

    private TransferService mService = null;

    /**
     * Runs only once, from SingletonHolder, and mService is never reassigned afterwards. Whatever
     * the loader returns here stays in use for the life of the process.
     */
    private TransferClient() {
        // Looks up the registered TransferService implementation.
        mService = com.didichuxing.foundation.spi.ServiceLoader.load(TransferService.class).get();
    }

    /**
     * SingletonHolder is initialized on the first call. The JVM's class-initialization lock then
     * makes the construction thread-safe without explicit synchronization.
     */
    public static TransferClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The mode and params are passed to the service unchanged, with no validation in this class.
     */
    public void startWith(int mode, Map<String, String> params) {
        TransferService service = getService();
        if (service == null) {
            return;
        }
        service.startWith(mode, params);
    }

    public void stopWith(int mode, Map<String, String> params) {
        TransferService service = getService();
        if (service == null) {
            return;
        }
        service.stopWith(mode, params);
    }

    /**
     * The service holds the registered callbacks, not this class. With no service, the callback is
     * dropped and will never be invoked.
     */
    public void addStatusCallback(StatusCallback cb) {
        TransferService service = getService();
        if (service == null) {
            return;
        }
        service.addStatusCallback(cb);
    }

    public void removeStatusCallback(StatusCallback cb) {
        TransferService service = getService();
        if (service == null) {
            return;
        }
        service.removeStatusCallback(cb);
    }

    /**
     * As with status callbacks, the service owns the registered controls. Without a service, the
     * control is silently discarded.
     */
    public void addControl(TransferControl cb) {
        TransferService service = getService();
        if (service == null) {
            return;
        }
        service.addControl(cb);
    }

    public void removeControl(TransferControl cb) {
        TransferService service = getService();
        if (service == null) {
            return;
        }
        service.removeControl(cb);
    }

    public void release() {
        TransferService service = getService();
        if (service == null) {
            return;
        }
        service.stop();
    }

    /**
     * Unlike stopWith, this stops without passing any mode or parameters.
     */
    public void stop() {
        TransferService service = getService();
        if (service == null) {
            return;
        }
        service.stop();
    }

    public void setMode(int mode) {
        TransferService service = getService();
        if (service == null) {
            return;
        }
        service.setMode(mode);
    }

    /**
     * The service owns this registration. There is no matching remove method at this layer.
     */
    public void addResultCallback(ResultCallback cb) {
        TransferService service = getService();
        if (service == null) {
            return;
        }
        service.addResultCallback(cb);
    }

    /**
     * A single access point, so every forwarding method shares the same null check.
     */
    private TransferService getService() {
        return mService;
    }

    private static class SingletonHolder {
        static final TransferClient INSTANCE = new TransferClient();
    }
}
