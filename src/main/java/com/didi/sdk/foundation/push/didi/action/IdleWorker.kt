/*
 * Runs a task once, either when the main thread's message queue next becomes idle or, failing
 * that, after a backup delay. start registers both paths, and whichever fires first cancels the
 * other: queueIdle cancels the delayed runnable, and the runnable removes the idle handler before
 * executing. stop withdraws both, so a cancelled worker never runs its task.
 */
package com.didi.sdk.foundation.push.didi.action

import android.os.Looper
import android.os.MessageQueue
import com.didi.sdk.foundation.push.PushLogger
import com.didi.sdk.tools.utils.ThreadUtil

/**
 * 主线程空闲时触发回调
 */
class IdleWorker : MessageQueue.IdleHandler {
    private val task: Task
    private val backupDelayTimeMs: Long
    private var backUpRunnable: Runnable? = null

    constructor(task: Task) {
        this.task = task
        backupDelayTimeMs = BACKUP_EXECUTE_DELAY_TIME_MS
    }

    /**
     * @param backupDelayTimeMs 备用兜底执行延迟时间
     */
    constructor(task: Task, backupDelayTimeMs: Long) {
        this.task = task
        this.backupDelayTimeMs = backupDelayTimeMs
    }

    fun start() {
        // Clearing any earlier registration first means repeated start calls leave only one
        // pending backup runnable.
        stop()
        // runs the task if the main thread does not become idle in time
        val runnable = Runnable {
            PushLogger.info("PushConnService -> ", "IdleWorker backup execute")
            Looper.getMainLooper().queue.removeIdleHandler(this)
            task.execute()
        }

        ThreadUtil.postDelayed(runnable, backupDelayTimeMs)
        backUpRunnable = runnable

        Looper.getMainLooper().queue.addIdleHandler(this)
    }

    fun stop() {
        backUpRunnable?.let {
            ThreadUtil.cancel(it)
        }
        Looper.getMainLooper().queue.removeIdleHandler(this)
    }

    override fun queueIdle(): Boolean {
        backUpRunnable?.let {
            ThreadUtil.cancel(it)
        }
        task.execute()
        // Returning false unregisters this handler after one call, so each start executes the task
        // once.
        return false
    }

    interface Task {
        fun execute()
    }

    companion object {
        private const val BACKUP_EXECUTE_DELAY_TIME_MS = 5000L
    }
}
