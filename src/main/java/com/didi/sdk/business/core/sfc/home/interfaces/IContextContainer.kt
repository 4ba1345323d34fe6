/*
 * Declares a generic container that exposes an optional owner of type T and lets
 * IContainerObserver instances be added or removed.
 */
package com.didi.sdk.business.core.sfc.home.interfaces

interface IContextContainer<T> {

    /**
     * The result is nullable, so callers must handle a container with no owner.
     */
    fun getOwnerContainer(): T?

    fun addObserver(observer: IContainerObserver)

    fun removeObserver(observer: IContainerObserver)

}
