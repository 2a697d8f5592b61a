/*
 * Puts an explanation dialog in front of the first storage permission request. On the first call
 * it shows PremissDialog. Agreeing there starts a runtime request for read and write storage
 * through XXPermissions, and cancelling reports denial. Either answer sets the stored isFirst
 * flag. Later calls skip the dialog and only check whether READ_EXTERNAL_STORAGE is already
 * granted. Every path ends in onSuccess or onDenied on the caller's PermissionListener.
 */
package com.tools.box.utils

import android.Manifest
import android.content.Context
import androidx.core.content.ContextCompat
import com.haibin.calendarviewproject.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class PermissionUtils {

    companion object {

        // Set once the user has answered the storage permission dialog
        private var isFirst by PreferenceDelegate("is_bt_premiss", false)

        interface PermissionListener {
            fun onSuccess()

            fun onDenied()
        }

        fun checkStoragePermission(context: Context, premissListener: PermissionListener) {
            if (isFirst) {
                // A result of 0 equals PackageManager.PERMISSION_GRANTED; only the read permission
                // is checked here, although the request also asks for write.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == 0)
                    premissListener.onSuccess()
                else premissListener.onDenied()
            } else {
                val dialog = PremissDialog(context, R.style.dialog)
                dialog.show()
                // The listener is attached after show(); this still works because button clicks
                // are delivered later, after this method has returned on the main thread.
                dialog.setListener(DialogPermissionListener(context, premissListener))
            }
        }
        /**
         * Adapts XXPermissions results to PermissionListener: onGranted reports success without
         * looking at the all flag, and onDenied runs the interface's default handling before
         * reporting denial.
         */
        private class PermissionCallback(private val premissListener: PermissionListener) : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                premissListener.onSuccess()
            }

            override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                super.onDenied(permissions, never)
                premissListener.onDenied()
            }
        }

        private class DialogPermissionListener(private val context: Context,
                                               private val premissListener: PermissionListener) : PremissDialog.PremissDialogListener {
            /**
             * Starts the system request before recording the answer; the grant or denial arrives
             * later through PermissionCallback.
             */
            override fun onAgree() {
                requestStorage(context, premissListener)
                isFirst = true
            }

            /**
             * Cancelling still marks the dialog as answered, so later calls go straight to the
             * permission check and report denial until the permission is granted.
             */
            override fun onCancel() {
                isFirst = true
                premissListener.onDenied()
            }
        }

        /**
         * Read and write are requested in one call, so a single PermissionCallback receives the
         * outcome for both.
         */
        private fun requestStorage(context: Context, premissListener: PermissionListener) {
            XXPermissions.with(context)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(PermissionCallback(premissListener))
        }
    }
}
