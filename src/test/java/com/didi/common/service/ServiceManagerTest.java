package com.didi.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServiceManagerTest {

    /** Registered in src/test/resources/META-INF/services with Hello, then Hi. */
    public interface Greeter {
        String greet();
    }

    public static class Hello implements Greeter {
        public String greet() {
            return "hello";
        }
    }

    public static class Hi implements Greeter {
        public String greet() {
            return "hi";
        }
    }

    @Test
    public void findsRegisteredProviders() {
        ServiceManager manager = ServiceManager.getInstance();
        Greeter first = manager.get(Greeter.class);
        assertEquals("hello", first.greet());
        assertSame(first, manager.get(Greeter.class));

        List<String> all = new ArrayList<>();
        manager.getServiceIterator(Greeter.class).forEachRemaining(g -> all.add(g.greet()));
        assertEquals(Arrays.asList("hello", "hi"), all);

        assertNull(manager.get(Runnable.class));
    }
}
