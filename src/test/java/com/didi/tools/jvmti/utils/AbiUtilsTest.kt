/*
 * Checks two JVMTI gates. versionCheck needs the running SDK inside the given range and an ABI the
 * device supports. permissionCheck also needs the jvmti_coverage toggle, which LocalServer serves
 * with a comma-separated list of blocked ABIs.
 */
package com.didi.tools.jvmti.utils

import android.os.Build
import com.didi.sdk.business.api.ToggleService
import com.didi.tools.jvmti.core.config.JvmtiConfig
import com.peltelin.driver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AbiUtilsTest {
    @get:Rule
    val local = LocalServer()

    @Test
    fun checksNeedTheSdkRangeTheAbiAndTheCoverageSwitch() {
        val sdk = Build.VERSION.SDK_INT
        val abi = getSupportedAbis().first()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(versionCheck(sdk, sdk, abi))
        // A range that starts one above the running SDK leaves it out, so this fails even with a
        // good ABI.
        assertFalse(versionCheck(sdk + 1, sdk + 5, abi))
        assertFalse(versionCheck(sdk, sdk, "no-such-abi"))
        // the coverage toggle is off until the server turns it on
        assertFalse(permissionCheck(sdk, sdk, abi, app))

        // with it on, blocking the device's ABI blocks
        for ((blocked, allowed) in listOf("mips" to true, "mips,$abi" to false)) {
            local.answers["apollo/toggles"] = """{"toggles":{"jvmti_coverage":{"allow":true,"params":{"blocked":"$blocked"}}}}"""
            ToggleService.getInstance().refresh()
            // waitFor idles the main looper until the refreshed config holds the comma-split
            // blocked set, so the check below sees the new toggle; "mips,$abi" splits to a set
            // that contains the device ABI.
            local.waitFor { JvmtiConfig.getBlockedAbis() == blocked.split(',').toSet() }
            assertEquals(blocked, allowed, permissionCheck(sdk, sdk, abi, app))
        }
    }
}
