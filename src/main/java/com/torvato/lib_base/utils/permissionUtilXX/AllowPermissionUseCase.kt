/*
 * Asks for runtime permissions after the user has agreed in an explaining dialog. If every
 * permission is already granted, onGranted runs at once and no dialog appears. Otherwise 确定
 * registers a one-off launcher on the activity's result registry and starts the system request,
 * while 取消 ends the flow silently.
 */
package com.torvato.lib_base.utils.permissionUtilXX

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * Asks for permissions with a dialog that explains why before the system request. onGranted runs
 * only when every permission is granted, at once when they already are.
 */
object AllowPermissionUseCase {

    /**
     * Gives each launcher its own registry key, so requests that overlap never share one.
     */
    private var requestCount = 0

    fun requestWithPreviewDialogMulti(
        activity: FragmentActivity,
        permissions: List<String>,
        title: String,
        message: String,
        onGranted: () -> Unit
    ) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> request(activity, permissions, onGranted) }
            .show()
    }

    fun useCamera(activity: FragmentActivity, title: String, message: String, onGranted: () -> Unit) {
        requestWithPreviewDialogMulti(activity, listOf(Manifest.permission.CAMERA), title, message, onGranted)
    }

    private fun request(activity: FragmentActivity, permissions: List<String>, onGranted: () -> Unit) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // The launcher is registered without a lifecycle owner, so this works after the activity
        // has started. Its callback unregisters it, so each key is used once.
        launcher = activity.activityResultRegistry.register(
            "AllowPermissionUseCase#" + requestCount++,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // A denied or missing entry skips onGranted, as happens when the request is cancelled.
            // Failure has no callback.
            if (permissions.all { result[it] == true }) {
                onGranted()
            }
        }
        launcher.launch(permissions.toTypedArray())
    }
}
