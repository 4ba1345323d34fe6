/*
 * Provides three lazily built worker-thread dispatchers, registered in ThreadDispatcherRegistry as
 * "FLP_V3", "VDR" and "DownEph". Each is looked up or created while holding the registry's write
 * lock, so the check and the create cannot interleave with another writer. Each then gets an
 * exception handler that records the throwable through LogHelper and logs its stack trace to
 * FlpLogger under its own tag. Kotlin's default lazy is synchronized, so each initializer
 * completes at most once; if it throws, the next access retries.
 */
package com.didi.flp.v3

import android.util.Log
import com.didi.flp.v2.FlpLogger
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import com.didichuxing.bigdata.dp.locsdk.common.utils.DLocationThreadDispatcher
import com.didichuxing.bigdata.dp.locsdk.common.utils.IThreadDispatcher
import com.didichuxing.bigdata.dp.locsdk.common.utils.ThreadDispatcherRegistry

val flpWorkThreadDispatcher: IThreadDispatcher by lazy {
    // write类操作，加上写锁
    ThreadDispatcherRegistry.getLock().writeLock().lock()
    // If the registered entry is absent or not a DLocationThreadDispatcher, as? yields null and
    // createDispatcher is called; a create result of another type makes the as cast throw
    // ClassCastException.
    val dispatcher = try {
        // Reuse the registered dispatcher if there is one, otherwise create it
        (ThreadDispatcherRegistry.getDispatcher("FLP_V3") as? DLocationThreadDispatcher)
            ?: (ThreadDispatcherRegistry.createDispatcher("FLP_V3") as DLocationThreadDispatcher)
    } finally {
        // Unlocking in finally releases the lock even when the cast throws, so a failed
        // initialization does not block later registry users.
        ThreadDispatcherRegistry.getLock().writeLock().unlock()
    }
    dispatcher.apply {
        // The handler is set even on a reused dispatcher, outside the lock.
        setExceptionHandler { _, t ->
            LogHelper.writeException(t)
            FlpLogger.log("flp_v3_work_thread", Log.getStackTraceString(t))
        }
    }
}

val eskfWorkThreadDispatcher: IThreadDispatcher by lazy {
    // write类操作，加上写锁
    ThreadDispatcherRegistry.getLock().writeLock().lock()
    val dispatcher = try {
        // Reuse the registered dispatcher if there is one, otherwise create it
        (ThreadDispatcherRegistry.getDispatcher("VDR") as? DLocationThreadDispatcher)
            ?: (ThreadDispatcherRegistry.createDispatcher("VDR") as DLocationThreadDispatcher)
    } finally {
        ThreadDispatcherRegistry.getLock().writeLock().unlock()
    }
    dispatcher.apply {
        setExceptionHandler { _, t ->
            LogHelper.writeException(t)
            // The "eskf_work_thread" tag tells these failures apart from the other dispatchers'
            // failures.
            FlpLogger.log("eskf_work_thread", Log.getStackTraceString(t))
        }
    }
}

val downWorkThreadDispatcher: IThreadDispatcher by lazy {
    // write类操作，加上写锁
    ThreadDispatcherRegistry.getLock().writeLock().lock()
    val dispatcher = try {
        // Reuse the registered dispatcher if there is one, otherwise create it
        (ThreadDispatcherRegistry.getDispatcher("DownEph") as? DLocationThreadDispatcher)
            ?: (ThreadDispatcherRegistry.createDispatcher("DownEph") as DLocationThreadDispatcher)
    } finally {
        ThreadDispatcherRegistry.getLock().writeLock().unlock()
    }
    dispatcher.apply {
        setExceptionHandler { _, t ->
            LogHelper.writeException(t)
            FlpLogger.log("DownEph", Log.getStackTraceString(t))
        }
    }
}
