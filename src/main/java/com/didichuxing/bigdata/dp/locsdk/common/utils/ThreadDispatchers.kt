/*
 * Lazily builds two shared dispatchers, "Ordinary" and "Log", by getting each from
 * ThreadDispatcherRegistry or creating it there. Both steps run under the registry's write lock.
 * Each dispatcher then gets a handler that passes thrown errors to LogHelper.writeException.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import kotlin.concurrent.withLock

val ordinaryWorkThreadDispatcher: IThreadDispatcher by lazy {
    // The write lock spans both lookup and creation, so two first callers cannot both create
    // "Ordinary". An entry of another type makes as? yield null and forces creation.
    val dispatcher = ThreadDispatcherRegistry.getLock().writeLock().withLock {
        (ThreadDispatcherRegistry.getDispatcher("Ordinary") as? DLocationThreadDispatcher)
                ?: (ThreadDispatcherRegistry.createDispatcher("Ordinary") as DLocationThreadDispatcher)
    }
    // 设置异常处理
    dispatcher.setExceptionHandler { _, throwable ->
        LogHelper.writeException(throwable)
    }
    dispatcher
}

val logWorkThreadDispatcher: IThreadDispatcher by lazy {
    // The same get-or-create under the write lock, for the "Log" entry.
    val dispatcher = ThreadDispatcherRegistry.getLock().writeLock().withLock {
        (ThreadDispatcherRegistry.getDispatcher("Log") as? DLocationThreadDispatcher)
                ?: (ThreadDispatcherRegistry.createDispatcher("Log") as DLocationThreadDispatcher)
    }
    // 设置异常处理
    dispatcher.setExceptionHandler { _, throwable ->
        LogHelper.writeException(throwable)
    }
    dispatcher
}
