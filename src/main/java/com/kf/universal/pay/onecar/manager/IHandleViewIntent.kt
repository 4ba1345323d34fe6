/*
 * Declares one generic callback through which an implementer receives a view intent of type T.
 */
package com.kf.universal.pay.onecar.manager

interface IHandleViewIntent<T> {

    fun handleViewIntent(intent: T)
}
