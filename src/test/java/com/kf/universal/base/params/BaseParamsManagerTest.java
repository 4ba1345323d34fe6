/*
 * Registers a ParamsProvider through the BaseParamsManager singleton and reads it back through
 * ProviderHolder. The held provider returns the registered provider's params with a "token" entry
 * taken from getToken. ExtraParams pass straight through to ExtraParamsHolder.
 */
package com.kf.universal.base.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.kf.universal.base.bridge.ExtraParamsHolder;
import com.kf.universal.base.bridge.ProviderHolder;
import com.kf.universal.base.params.callback.ExtraParams;
import com.kf.universal.base.params.callback.ParamsProvider;

import java.util.HashMap;

import org.junit.Test;

public class BaseParamsManagerTest {

    @Test
    public void registeredProviderAddsItsTokenToTheParams() {
        BaseParamsManager manager = BaseParamsManager.getInstance();
        assertSame(manager, BaseParamsManager.getInstance());
        manager.registerProvider(new ParamsProvider() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("city", 1);
                return params;
            }

            @Override
            public String getToken(Context context) {
                return "t";
            }
        });
        HashMap<String, Object> expected = new HashMap<>();
        expected.put("token", "t");
        expected.put("city", 1);
        // A null context is accepted here because the test provider never reads it.
        assertEquals(expected, ProviderHolder.getProvider().getParams(null));

        // With no provider, the params shrink to a single token entry that holds an empty string.
        manager.registerProvider(null);
        expected.clear();
        expected.put("token", "");
        assertEquals(expected, ProviderHolder.getProvider().getParams(null));

        // ExtraParams is implemented by a constructor reference, so its single method is satisfied
        // by creating a new HashMap.
        ExtraParams extra = HashMap::new;
        manager.registerExtraParams(extra);
        assertSame(extra, ExtraParamsHolder.getExtraParams());
    }
}
