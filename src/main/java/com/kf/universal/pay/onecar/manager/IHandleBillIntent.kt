/*
 * Declares one generic callback through which an implementer receives a bill intent of type T.
 */
package com.kf.universal.pay.onecar.manager

interface IHandleBillIntent<T> {
    fun handleBillIntent(intent: T)
}
