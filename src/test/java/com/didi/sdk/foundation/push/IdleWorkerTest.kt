/*
 * Checks that IdleWorker runs its task once after the main looper goes idle, and that a worker
 * stopped right after start runs nothing.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.foundation.push.didi.action.IdleWorker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class IdleWorkerTest {

    @Test
    fun runsTheTaskOnceWhenTheMainThreadIsIdle() {
        var runs = 0
        val task = object : IdleWorker.Task {
            override fun execute() {
                runs++
            }
        }
        IdleWorker(task).start()
        ShadowLooper.idleMainLooper()
        // Six more seconds of looper time would also fire any delayed run, yet the count stays at
        // one.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        assertEquals(1, runs)
        // A stopped worker runs nothing, neither when idle nor by its backup.
        IdleWorker(task, 100).apply { start(); stop() }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(1, runs)
    }
}
