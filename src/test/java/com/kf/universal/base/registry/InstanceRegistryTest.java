/*
 * Checks that InstanceRegistry creates one instance per class on first request and returns that
 * same instance afterwards. It makes a new instance after removeInstance or clearAll.
 */
package com.kf.universal.base.registry;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class InstanceRegistryTest {

    /**
     * The private constructor shows that the registry can build classes that have no public
     * constructor.
     */
    static class Single {
        private Single() {
        }
    }

    @Test
    public void keepsOneInstancePerClassUntilRemoved() {
        Single first = InstanceRegistry.getInstance(Single.class);
        assertNotNull(first);
        assertSame(first, InstanceRegistry.getInstance(Single.class));
        InstanceRegistry.removeInstance(Single.class);
        Single second = InstanceRegistry.getInstance(Single.class);
        assertNotSame(first, second);
        InstanceRegistry.clearAll();
        assertNotSame(second, InstanceRegistry.getInstance(Single.class));
        // no no-argument constructor
        assertNull(InstanceRegistry.getInstance(Integer.class));
    }
}
