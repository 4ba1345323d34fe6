/*
 * Eagerly created singleton that looks up a service implementation per class through ServiceLoader
 * and caches the first one found in a concurrent map for later get calls.
 */
package com.didi.common.service;

import com.didichuxing.foundation.spi.ServiceLoader;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 服务管理器
 */
public class ServiceManager {

    private static ServiceManager instance = new ServiceManager();

    private Map<Class, Object> services = new ConcurrentHashMap<>();

    private ServiceManager() {
    }

    public static ServiceManager getInstance() {
        return instance;
    }

    /**
     * 获取服务
     *
     * @param serviceClz 服务类型
     * @return 服务实例, null-找不到
     */
    public <S> S get(Class<S> serviceClz) {
        Object service = services.get(serviceClz);
        // On a cache miss only the first implementation is taken; if none exists, nothing is
        // cached, null is returned and the next call searches again.
        if (service == null) {
            Iterator<S> iterator = ServiceLoader.load(serviceClz).iterator();
            if (iterator.hasNext()) {
                service = iterator.next();
                services.put(serviceClz, service);
            }
        }
        return (S) service;
    }

    /**
     * Unlike get, this loads afresh on every call and never touches the cache.
     */
    public <S> Iterator<S> getServiceIterator(Class<S> serviceClz) {
        return ServiceLoader.load(serviceClz).iterator();
    }
}
