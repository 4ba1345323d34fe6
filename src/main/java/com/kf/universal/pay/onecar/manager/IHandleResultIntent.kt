/*
 * Declares one generic callback through which an implementer receives a result intent of type T.
 */
package com.kf.universal.pay.onecar.manager

interface IHandleResultIntent<T> {
    fun handleResultIntent(intent: T)
}
