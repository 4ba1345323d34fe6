/*
 * Holds two process-wide listener lists and passes app foreground/background events and container
 * appear/disappear events to them in the order they were added. Each dispatch runs its loop inside
 * one try, so a listener that throws stops the rest for that event, and the exception is only
 * printed.
 */
package com.didi.drn.lifecycle

/**
 * Description: App生命周期监听，以及DRN容器的显示/隐藏监听
 */
object DRNState {
    private val targets = mutableListOf<DRNAppStateListener>()
    private val delegates = mutableListOf<DRNContainerStateListener>()

    fun addAppObserver(listener: DRNAppStateListener) {
        // Duplicates are not checked, so a listener added twice is notified twice per event.
        targets.add(listener)
    }

    fun addDRNContainerObserver(listener: DRNContainerStateListener) {
        delegates.add(listener)
    }

    fun onActive() {
        try {
            targets.forEach { it.onActive() }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun onBackground() {
        try {
            targets.forEach { it.onBackground() }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun onAppear() {
        try {
            delegates.forEach { it.onAppear() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onDisAppear() {
        try {
            delegates.forEach { it.onDisAppear() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * App级别的事件：进入前台/进入后台
     */
    interface DRNAppStateListener {
        fun onActive()

        fun onBackground()
    }

    /**
     * 容器级别的事件：显示/隐藏
     */
    interface DRNContainerStateListener {
        fun onAppear()

        fun onDisAppear()
    }
}
