/*
 * Checks the binder path of two callback types. A result sent through the proxy reaches the stub
 * with its strings, code and bundle, nulls included, and asInterface returns a local stub itself
 * and null for null. For progress, a plain Binder does not handle the call, so the proxy falls
 * back to the static defaultImpl.
 */
package com.unionpay.tsmservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TsmCallbackTest {

    @Test
    public void resultCrossesTheBinderWithItsBundle() throws Exception {
        List<Object> got = new ArrayList<>();
        TsmActivityCallbackStub stub = new TsmActivityCallbackStub() {
            @Override
            public void onResult(String a, String b, int code, Bundle extras) {
                got.add(a + "/" + b + "/" + code + "/" + (extras == null ? null : extras.getString("k")));
            }
        };
        assertSame(stub, TsmActivityCallbackStub.asInterface(stub));
        assertNull(TsmActivityCallbackStub.asInterface(null));
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        // The proxy sends the call through the stub's binder, so the bundle and the null values
        // are written to a parcel and read back on the stub's side.
        new TsmActivityCallbackProxy(stub).onResult("app", "card", 10000, extras);
        new TsmActivityCallbackProxy(stub).onResult("app", null, 1, null);
        assertEquals("app/card/10000/v", got.get(0));
        assertEquals("app/null/1/null", got.get(1));
    }

    @Test
    public void progressFallsBackToTheDefaultImplWhenUnhandled() throws Exception {
        List<Integer> got = new ArrayList<>();
        TsmProgressCallbackProxy.defaultImpl = new TsmProgressCallback() {
            @Override
            public void onProgress(int progress) {
                got.add(progress);
            }

            @Override
            public android.os.IBinder asBinder() {
                return null;
            }
        };
        try {
            new TsmProgressCallbackProxy(new Binder()).onProgress(42); // a plain binder handles no code 1
            assertEquals(1, got.size());
            assertTrue(got.get(0) == 42);
        } finally {
            // defaultImpl is static, so it is cleared in finally to keep it from reaching other
            // tests.
            TsmProgressCallbackProxy.defaultImpl = null;
        }
    }
}
