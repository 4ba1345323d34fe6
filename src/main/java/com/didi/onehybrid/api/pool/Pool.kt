package com.didi.onehybrid.api.pool

/**
 * Pool interface
 */
interface Pool<T> {
    /**
     * Release object to the pool
     * @param instance the object
     * @return whether the object was released
     */
    fun release(instance: T): Boolean
    /**
     * Acquire object from the pool
     * @return object or null
     */
    fun acquire(): T?

    /**
     * Destroy objects in the pool
     * @param size: The size to destroy
     */
    fun destroy(size : Int)

    /**
     * Get current pool object size
     */
    fun size() : Int
}
