/*
 * Checks that TransferClient forwards its calls to the TransferService that the service loader
 * finds. RecordingService is that service for tests, and it appends one entry per call to a shared
 * static list. The test drives the client in a fixed order and compares the whole list, so both
 * the order and the exact wording of each entry matter.
 */
package com.weltetor.loc.transfer.adapter;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The client forwards to the TransferService registered with the SPI loader (here the test's). */
public class TransferClientTest {

    /**
     * The loaded service and the test share this list, and it is never cleared, so the exact
     * comparison below assumes the list is empty when the test starts.
     */
    static final List<String> CALLS = new ArrayList<>();

    /** Registered in src/test/resources/META-INF/services. */
    public static class RecordingService implements TransferService {
        public void start() { CALLS.add("start"); }
        /**
         * The params are recorded through Map.toString, so a singleton map of k to v shows as
         * {k=v}.
         */
        public void startWith(int mode, Map<String, String> params) { CALLS.add("startWith " + mode + " " + params); }
        public void stop() { CALLS.add("stop"); }
        /**
         * The params are left out of the entry, so stopWith(2, null) records just "stopWith 2".
         */
        public void stopWith(int mode, Map<String, String> params) { CALLS.add("stopWith " + mode); }
        public void addControl(TransferControl cb) { }
        public void removeControl(TransferControl cb) { }
        public void addStatusCallback(StatusCallback cb) { CALLS.add("addStatusCallback"); }
        public void removeStatusCallback(StatusCallback cb) { }
        public void setMode(int mode) { CALLS.add("setMode " + mode); }
        public void addResultCallback(ResultCallback cb) { }
    }

    @Test
    public void callsReachTheRegisteredService() {
        TransferClient client = TransferClient.getInstance();
        client.startWith(2, Collections.singletonMap("k", "v"));
        client.setMode(1);
        // A null callback is still expected to reach the service.
        client.addStatusCallback(null);
        client.stopWith(2, null);
        // release() is expected to reach the service as a plain stop(), the last entry.
        client.release();
        assertEquals(List.of("startWith 2 {k=v}", "setMode 1", "addStatusCallback", "stopWith 2", "stop"), CALLS);
    }
}
