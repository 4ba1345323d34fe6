/*
 * Base for permission checkers. requestPermission asks for a Permission's Android permissions,
 * shows the subclass's description while the system prompt is up, and routes the outcome to the
 * subclass's grant or denial handler. openPermissionSettings opens the app's settings and checks
 * again on return. Both go through launch, which registers a one-shot result launcher under a
 * fresh key. The single dialog field keeps at most one dialog open per checker.
 */
package com.didi.sdk.foundation.permission.model

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import java.util.concurrent.atomic.AtomicInteger

/**
 * A permission checker: asks the system for a permission and hands the answer to its grant or
 * denial handler; the dialogs it shows are one at a time.
 */
abstract class AbsPermission {

    private var dialog: AlertDialog? = null

    abstract fun handlePermissionGranted(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    )

    abstract fun handlePermissionDenied(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    )

    abstract fun performShowPermissionRequestDesc(
        activity: FragmentActivity,
        permission: PermissionServiceProvider.Permission
    )

    /**
     * A held permission is granted at once; else the request description shows while the system
     * asks the user, and the answer goes to the grant or denial handler.
     */
    fun requestPermission(
        activity: FragmentActivity,
        permission: PermissionServiceProvider.Permission,
        callback: PermissionServiceProvider.RequestCallback?
    ) {
        // When every requested permission is already held, neither description nor prompt appears.
        if (isGranted(activity, permission)) {
            handlePermissionGranted(activity, callback, permission)
            return
        }
        performShowPermissionRequestDesc(activity, permission)
        launch(activity, ActivityResultContracts.RequestMultiplePermissions(), permission.string) { result ->
            dismissDialog(activity)
            // The held dialog has just been closed. An empty result counts as denied, and so does
            // {CAMERA=true, RECORD_AUDIO=false}, since every entry must be true.
            if (result.isNotEmpty() && result.values.all { it }) {
                handlePermissionGranted(activity, callback, permission)
            } else {
                handlePermissionDenied(activity, callback, permission)
            }
        }
    }

    /** Opens the app's settings page; back from it, the callback hears whether it is granted now. */
    fun openPermissionSettings(
        activity: FragmentActivity,
        permission: PermissionServiceProvider.Permission,
        callback: PermissionServiceProvider.RequestCallback?
    ) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        launch(activity, ActivityResultContracts.StartActivityForResult(), intent) {
            // The settings page returns no useful result, so the permissions are checked again
            // directly.
            if (isGranted(activity, permission)) {
                handlePermissionGranted(activity, callback, permission)
            } else {
                // A permission that is still missing goes to callback.onDenied, not to
                // handlePermissionDenied.
                callback?.onDenied(permission)
            }
        }
    }

    fun showDialog(
        activity: FragmentActivity,
        title: String,
        message: String,
        negativeText: String? = null,
        negativeListener: (() -> Unit)? = null,
        positiveText: String? = null,
        positiveListener: (() -> Unit)? = null
    ) {
        // The previous dialog is closed first, so one at most stays open.
        dismissDialog(activity)
        // The dialog cannot be cancelled, so the user must press a button. The positive button
        // always shows, with the system OK text when none is given, and the negative button shows
        // only when negativeText is set.
        val builder = AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
        negativeText?.let { builder.setNegativeButton(it) { _, _ -> negativeListener?.invoke() } }
        builder.setPositiveButton(positiveText ?: activity.getString(android.R.string.ok)) { _, _ -> positiveListener?.invoke() }
        dialog = builder.show()
    }

    fun dismissDialog(activity: FragmentActivity) {
        dialog?.dismiss()
        dialog = null
    }

    private fun isGranted(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) =
        permission.string.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    /** Launches once through the activity's result registry; the result is handled once. */
    private fun <I, O> launch(activity: FragmentActivity, contract: ActivityResultContract<I, O>, input: I, onResult: (O) -> Unit) {
        // lateinit lets the result callback unregister its own launcher, which is assigned only
        // once register returns.
        lateinit var launcher: ActivityResultLauncher<I>
        // Each call takes a new key from the shared counter, such as permission_1 and then
        // permission_2, so registrations never clash. This registry overload takes no lifecycle
        // owner, so it can be called at any time but must be unregistered by hand.
        launcher = activity.activityResultRegistry.register("permission_" + keys.incrementAndGet(), contract) {
            // Unregistering comes before onResult, so the key is released even if onResult throws.
            launcher.unregister()
            onResult(it)
        }
        launcher.launch(input)
    }

    private companion object {
        val keys = AtomicInteger()
    }
}
