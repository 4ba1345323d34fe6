/*
 * Registers one app observer and one container observer on the global DRNState and checks that
 * each event reaches its observer in order, and that an observer throwing from onDisAppear does
 * not stop later events.
 */
package com.didi.drn.lifecycle

import org.junit.Assert.assertEquals
import org.junit.Test

class DRNStateTest {

    @Test
    fun appAndContainerEventsReachTheirObservers() {
        val seen = mutableListOf<String>()
        DRNState.addAppObserver(object : DRNState.DRNAppStateListener {
            override fun onActive() { seen += "active" }
            override fun onBackground() { seen += "background" }
        })
        DRNState.addDRNContainerObserver(object : DRNState.DRNContainerStateListener {
            override fun onAppear() { seen += "appear" }
            override fun onDisAppear() { throw IllegalStateException() }
        })
        DRNState.onActive()
        DRNState.onAppear()
        DRNState.onDisAppear() // a throwing listener is caught
        DRNState.onBackground()
        // No "disappear" entry appears: the throwing listener adds nothing, yet onBackground still
        // arrives.
        assertEquals(listOf("active", "appear", "background"), seen)
    }
}
