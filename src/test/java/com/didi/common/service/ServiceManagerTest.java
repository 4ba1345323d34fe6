/*
 * Checks the lookups the app's registrations give: the driver's ApiProvider, the default location
 * plugin, and null for a type with no provider.
 */
package com.didi.common.service;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.provider.ApiProvider;
import com.didichuxing.bigdata.dp.locsdk.common.DLocationPlugin;
import com.didichuxing.bigdata.dp.locsdk.common.DefaultDLocationPlugin;
import com.peltelin.driver.DriverApiProvider;

import org.junit.Test;

public class ServiceManagerTest {

    @Test
    public void findsTheProvidersTheAppRegisters() {
        ServiceManager manager = ServiceManager.getInstance();
        ApiProvider api = manager.get(ApiProvider.class);
        assertTrue(api instanceof DriverApiProvider);
        // The second lookup returns the same object, so repeated lookups share one provider
        // instance.
        assertSame(api, manager.get(ApiProvider.class));
        assertTrue(manager.getServiceIterator(DLocationPlugin.class).next() instanceof DefaultDLocationPlugin);
        assertNull(manager.get(Runnable.class));
    }
}
