package com.didi.tools.performance.hook.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpUtilsTest {

    @Test
    fun valuesAreStoredAndAnEmptyStringRemovesItsKey() {
        val sp = SpUtils.instance // init ran in DriverApplication
        sp.putString(SpUtils.IS_REPORTED, "yes")
        sp.putBoolean(SpUtils.IS_INIT_SUCCESS, true)
        sp.putInt("i", 3)
        sp.putLong("l", 4L)
        assertEquals("yes", sp.getString(SpUtils.IS_REPORTED, null))
        assertTrue(sp.getBoolean(SpUtils.IS_INIT_SUCCESS, false))
        assertEquals(3, sp.getInt("i", 0))
        assertEquals(4L, sp.getLong("l", 0))
        val file = RuntimeEnvironment.getApplication().getSharedPreferences("performance_tihook", 0)
        assertEquals("yes", file.getString(SpUtils.IS_REPORTED, null))

        sp.putString(SpUtils.IS_REPORTED, "")
        assertFalse(sp.containsKey(SpUtils.IS_REPORTED))
        assertEquals("d", sp.getString(SpUtils.IS_REPORTED, "d"))
        sp.clear()
        assertFalse(sp.containsKey("i"))
    }
}
