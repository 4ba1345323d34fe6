// Stand-in for the foundation SPI SDK's loader: providers are registered in META-INF/services/<interface> files.
package com.didichuxing.foundation.spi;

import java.util.Iterator;

public final class ServiceLoader<S> implements Iterable<S> {

    private final Class<S> service;

    private ServiceLoader(Class<S> service) {
        this.service = service;
    }

    public static <S> ServiceLoader<S> load(Class<S> service) {
        return new ServiceLoader<>(service);
    }

    /** A new instance of each registered provider, in the order the files list them. */
    @Override
    public Iterator<S> iterator() {
        return java.util.ServiceLoader.load(service, service.getClassLoader()).iterator();
    }

    /** The first registered provider, or null when none is registered. */
    public S get() {
        Iterator<S> it = iterator();
        return it.hasNext() ? it.next() : null;
    }
}
