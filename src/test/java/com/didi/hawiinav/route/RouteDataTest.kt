/*
 * Tests three groups of route-side types: RouteInfo's mode label and equality, RouteCache's
 * entries and update time, and the avoided-intersection store, location copy and no-park event
 * builder.
 */
package com.didi.hawiinav.route

import com.didi.hawiinav.event.NoParkEvent
import com.didi.hawiinav.request.avoid.AvoidInterStore
import com.didi.map.base.bubble.outroute.NavRouteAvoidInterInfo
import com.didi.map.location.NaviLocation
import com.didi.map.outer.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RouteDataTest {

    @Test
    fun modeSetsTheTollLabelAndEqualsComparesRoutes() {
        val notice = RouteNotice().apply { id = "n1" }
        val a = RouteInfo().apply { setMode(2); distance = 900; notices = arrayListOf(notice) }
        val b = RouteInfo().apply { setMode(2); distance = 900; notices = arrayListOf(notice) }
        // Mode 2 maps to its fixed toll label; mode 9, below, has no label and gives an empty
        // string.
        assertEquals("部分路段收费", a.modeLabel)
        assertEquals(a, b)
        b.notices = arrayListOf(RouteNotice().apply { id = "n2" })
        assertNotEquals(a, b)
        // With one side's notices null, equality rests on the remaining fields, here mode 2 and
        // distance 900.
        b.notices = null // a missing list is not compared
        assertEquals(a, b)
        b.setMode(9)
        assertEquals("", b.modeLabel)
        assertNotEquals(a, b)
    }

    @Test
    fun cacheAnswersEntriesDefaultAndUpdateTime() {
        val cache = RouteCache(RouteConfig().apply { durationMinutes = 5; distance = 800 })
        // The default entry begins at durationMinutes times 60, 5 × 60 = 300, and ends at the
        // configured distance 800.
        assertEquals(300 to 800, cache.defaultEntry.begin to cache.defaultEntry.end)
        cache.entries[1] = RouteCache.Entry(1, 10, 20)
        cache.entries[2] = RouteCache.Entry(2, 10, 20)
        cache.updateKey(1) // entry 1 is passed and invalid; entry 2 starts again from the config
        assertTrue(cache.getEntry(1).isInvalid && cache.getEntry(1).begin == 0)
        assertEquals(300, cache.getEntry(2).begin)
        // Updating an invalid entry is refused and leaves isUpdated false.
        assertFalse(cache.updateEntry(1, 5, 6) || cache.isUpdated)
        val before = System.currentTimeMillis()
        assertTrue(cache.updateEntry(2, 5, 6) && cache.updateDefault(7, 8))
        assertTrue(cache.isUpdated && cache.lastUpdateTime >= before)
        // updateEntry(2, 5, 6) set that entry's end to 6, and updateDefault(7, 8) set the
        // default's begin to 7.
        assertEquals(6 to 7, cache.getEntry(2).end to cache.defaultEntry.begin)
    }

    @Test
    fun avoidedIntersectionsLocationsAndEvents() {
        val store = AvoidInterStore()
        val inters = arrayListOf(NavRouteAvoidInterInfo())
        store.setAvoidInters(inters)
        assertTrue(store.isLoaded)
        store.clearAvoidInters()
        // clearAvoidInters empties the very list passed to setAvoidInters, so the store keeps the
        // caller's list rather than a copy.
        assertTrue(inters.isEmpty() && !store.isLoaded)

        val from = NaviLocation().apply { setPosition(LatLng(39.9, 116.4)); heading = 90f; retryCount = 3 }
        val to = NaviLocation().apply { copyFrom(from) }
        // copyFrom copies position and heading but not retryCount, which stays 0.
        assertEquals(listOf(39.9, 116.4, 90.0, 0.0), listOf(to.latitude, to.longitude, to.heading.toDouble(), to.retryCount.toDouble()))

        val builder = NoParkEvent.Builder().setState(NoParkEvent.TYPE_END).setEventId(7)
        val event = builder.build()
        builder.setState(NoParkEvent.TYPE_START)
        // The event keeps the state it was built with, so later builder changes do not reach built
        // events.
        assertEquals(NoParkEvent.TYPE_END to 7, event.state to event.eventId)
    }
}
