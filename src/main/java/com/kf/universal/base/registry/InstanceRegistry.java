/*
 * Lazily creates and caches one instance per class through its no-argument constructor, even a
 * private one. A lookup checks the concurrent map first. On a miss it locks on the Class object
 * and checks again, so two threads racing for one class build it only once.
 */
package com.kf.universal.base.registry;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

public class InstanceRegistry {

    private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> T getInstance(Class<T> clazz) {
        Object existingInstance = instances.get(clazz);

        if (existingInstance != null) {
            return (T) existingInstance;
        }

        synchronized (clazz) {
            existingInstance = instances.get(clazz);
            if (existingInstance != null) {
                return (T) existingInstance;
            }

            try {
                Constructor<T> constructor = clazz.getDeclaredConstructor();
                // Needed so private constructors, such as BaseParamsManager's, can be called.
                constructor.setAccessible(true);
                Object newInstance = constructor.newInstance();
                instances.put(clazz, newInstance);
                return (T) newInstance;
            } catch (Exception ignored) {
            }
        }

        // Reached only when construction throws, for example when there is no no-argument
        // constructor; nothing is cached, so the next call tries again.
        return null;
    }

    public static void removeInstance(Class<?> clazz) {
        // The next getInstance builds a fresh instance, and callers holding the old one keep it.
        instances.remove(clazz);
    }

    public static void clearAll() {
        instances.clear();
    }
}
