package com.didi.tools.jvmti.utils

import android.os.Build
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AbiUtilsTest {

    @Test
    fun checksNeedTheSdkRangeTheAbiAndTheCoverageSwitch() {
        val sdk = Build.VERSION.SDK_INT
        val abi = getSupportedAbis().first()
        assertTrue(versionCheck(sdk, sdk, abi))
        assertFalse(versionCheck(sdk + 1, sdk + 5, abi))
        assertFalse(versionCheck(sdk, sdk, "no-such-abi"))
        // the coverage toggle is off until the server turns it on
        assertFalse(permissionCheck(sdk, sdk, abi, RuntimeEnvironment.getApplication()))
    }
}
