package com.kf.universal.base.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The trip country comes from the pay module's stored settings; codes and language tags by rule. */
@RunWith(RobolectricTestRunner::class)
class CountryUtilsTest {

    @Test
    fun regionFollowsTheStoredCountry() {
        val app = RuntimeEnvironment.getApplication()
        // a country never stored reads as "", the Chinese region
        PreferenceStore.remove(app, "trip_country")
        assertTrue(CountryUtils.isChineseRegion(app))
        PreferenceStore.setString(app, "trip_country", "hk")
        assertTrue(CountryUtils.isChineseRegion(app))
        PreferenceStore.setString(app, "trip_country", "jp")
        assertTrue(CountryUtils.isJp(app) && !CountryUtils.isChineseRegion(app))

        assertTrue(CountryUtils.isZh("zh-CN") && CountryUtils.isCn("zh-CN") && !CountryUtils.isTw("zh-CN"))
        assertFalse(CountryUtils.isEn(null))
        assertTrue(CountryUtils.isChinaCode(886599999) && !CountryUtils.isChinaCode(886600000))
        assertTrue(CountryUtils.isSpecialCode(357))
    }
}
