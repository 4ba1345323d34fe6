/*
 * Robolectric tests for the calendar, phone, storage and camera permission helpers, each requested
 * through one FragmentActivity with a callback that records "granted <code>" or "denied <code>" in
 * order. A test requests, then answerSystem plays the user's reply to the system dialog, and click
 * presses a button on the latest explanation or denial dialog. The recorded answers show which
 * request code each helper's permission object carries and when the callback fires.
 */
package com.didi.sdk.foundation.permission

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.model.CalendarPermission
import com.didi.sdk.foundation.permission.model.CameraPermission
import com.didi.sdk.foundation.permission.model.PhoneInfoPermission
import com.didi.sdk.foundation.permission.model.SdCardPermission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PermissionTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own started activity and empty
     * answer list.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val answers = mutableListOf<String>()
    private val callback = object : PermissionServiceProvider.RequestCallback {
        override fun onPermissionGranted(permission: PermissionServiceProvider.Permission) {
            answers += "granted ${permission.requestCode}"
        }

        override fun onPermissionDenied(permission: PermissionServiceProvider.Permission) {
            answers += "denied ${permission.requestCode}"
        }
    }

    /**
     * Grants in the shadow application, so later self-permission checks see the permission as
     * held.
     */
    private fun grant(permission: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission)

    /** The user answers the system's permission dialog; the system then takes new requests. */
    private fun answerSystem(granted: Boolean) {
        // Per the note above, clearing this pending-request flag is what lets the activity take
        // the next request.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false)
        val request = shadowOf(activity).lastRequestedPermission
        // Granting in the shadow first means the helper's own check agrees with the result passed
        // below.
        if (granted) request.requestedPermissions.forEach(::grant)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Every requested permission gets the same result, in an array as long as the request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
    }

    private fun dialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog()

    private fun click(button: Int) {
        dialog().getButton(button).performClick()
        // Idling the main looper runs work posted by the click before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun heldPermissionIsGrantedAtOnceAndTracked() {
        grant(Manifest.permission.WRITE_CALENDAR)
        // The permission is already held, so no dialog appears and the callback answers at once
        // with code 0.
        CalendarPermission.get().requestPermission(activity, CalendarPermission.get().default, callback)
        assertEquals(listOf("granted 0"), answers)
        // The grant is also logged under the Omega tag as a permission_granted event carrying type
        // 5.
        assertTrue(ShadowLog.getLogsForTag("Omega").any { it.msg.startsWith("permission_granted ") && "\"type\":5" in it.msg })
    }

    @Test
    fun phonePermissionShowsWhyWhileTheSystemAsks() {
        PhoneInfoPermission.get().requestPermission(activity, PhoneInfoPermission.get().onH5Take, callback)
        // This explanation dialog stays up while the system asks and is gone once the user has
        // answered.
        assertEquals("设备权限使用说明", shadowOf(dialog()).title)
        answerSystem(true)
        assertFalse(dialog().isShowing)
        assertEquals(listOf("granted 6"), answers)
    }

    @Test
    fun deniedStorageTellsTheCallerAndOffersTheSettings() {
        val permission = SdCardPermission.get().onScanQrCode
        SdCardPermission.get().requestPermission(activity, permission, callback)
        answerSystem(false)
        // The denial reaches the caller before the settings dialog is offered.
        assertEquals(listOf("denied 5"), answers)
        assertEquals("存储权限已关闭", shadowOf(dialog()).title)

        click(AlertDialog.BUTTON_POSITIVE)
        // The positive button opens this app's details page in the system settings, started for a
        // result.
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Coming back from settings with the permission now held reports a grant with the same
        // code 5.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null)
        assertEquals(listOf("denied 5", "granted 5"), answers)
    }

    @Test
    fun cameraDenialDialogAsksAgainOrGivesUp() {
        val permission = CameraPermission.get().onH5TakePic
        CameraPermission.get().requestPermission(activity, permission, callback)
        assertEquals("相机权限使用说明", shadowOf(dialog()).title)
        answerSystem(false)
        // On the camera denial dialog, the positive button asks the system again, and this second
        // answer grants.
        click(AlertDialog.BUTTON_POSITIVE)
        answerSystem(true)
        assertEquals(listOf("granted 3"), answers)

        CameraPermission.get().requestPermission(activity, CameraPermission.get().onFaceVerify, callback)
        // onFaceVerify also answers with code 3, at once, because the camera is now held.
        assertEquals(listOf("granted 3", "granted 3"), answers)
        // Revoking the camera permission makes the next request go back to the system.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        CameraPermission.get().requestPermission(activity, permission, callback)
        answerSystem(false)
        // The negative button gives up and reports a denial.
        click(AlertDialog.BUTTON_NEGATIVE)
        assertEquals(listOf("granted 3", "granted 3", "denied 3"), answers)
    }
}
