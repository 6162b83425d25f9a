/*
 * Base of the permission checkers. Subclasses supply the default Permission and may override the
 * grant, denial and description steps, which by default only forward to the request callback or
 * show a plain dialog. The protected helpers build the dialogs and open the system settings page
 * for subclasses to use.
 */
package com.didi.sdk.foundation.permission.model

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionServiceProvider.Permission

/**
 * A runtime permission's checker: its description, what follows a grant or a denial, and the dialogs
 * the user sees on the way.
 */
abstract class AbsPermission {

    abstract fun getDefault(): Permission

    /**
     * Forwards to the callback when one is given; with a null callback this does nothing.
     */
    open fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: Permission) {
        callback?.onPermissionGranted(permission)
    }

    open fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: Permission) {
        callback?.onPermissionDenied(permission)
    }

    /**
     * Shows the permission's description in a dialog with no title text and no buttons.
     */
    open fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission) {
        showRequestDesc(activity, "", permission.getDesc())
    }

    protected fun showPermissionDialog(activity: FragmentActivity, title: String, desc: String,
                                       negativeText: String, onNegative: () -> Unit,
                                       positiveText: String, onPositive: () -> Unit) {
        // Not cancelable, so back presses and outside taps do nothing and the user must press one
        // of the two buttons. Each button runs its lambda as the dialog closes.
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(desc)
            .setCancelable(false)
            .setNegativeButton(negativeText) { _, _ -> onNegative() }
            .setPositiveButton(positiveText) { _, _ -> onPositive() }
            .show()
    }

    /**
     * Unlike showPermissionDialog, this dialog has no buttons and keeps the default cancelable
     * behaviour, so back dismisses it.
     */
    protected fun showRequestDesc(activity: FragmentActivity, title: String, desc: String) {
        AlertDialog.Builder(activity).setTitle(title).setMessage(desc).show()
    }

    /**
     * Opens the app's page in the system settings, where the user can grant the permission.
     */
    protected fun openPermissionSettings(activity: FragmentActivity, permission: Permission,
                                         callback: PermissionServiceProvider.RequestCallback?) {
        // The package URI built from the activity's own package name is what selects this app's
        // details page.
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity.packageName, null)))
    }
}
