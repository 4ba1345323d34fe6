// Stand-in for the location SDK's core: the named thread dispatchers; callers look up and create
// under the write lock.
package com.didichuxing.bigdata.dp.locsdk.common.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ThreadDispatcherRegistry {

    private static final ReentrantReadWriteLock LOCK = new ReentrantReadWriteLock();
    private static final Map<String, IThreadDispatcher> DISPATCHERS = new ConcurrentHashMap<>();

    private ThreadDispatcherRegistry() {
    }

    public static ReentrantReadWriteLock getLock() {
        return LOCK;
    }

    public static IThreadDispatcher getDispatcher(String name) {
        return DISPATCHERS.get(name);
    }

    public static IThreadDispatcher createDispatcher(String name) {
        IThreadDispatcher dispatcher = new DLocationThreadDispatcher(name);
        DISPATCHERS.put(name, dispatcher);
        return dispatcher;
    }
}
