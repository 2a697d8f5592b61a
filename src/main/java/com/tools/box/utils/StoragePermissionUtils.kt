/*
 * Puts an explanation dialog in front of the first storage permission request, tracked by a
 * boolean flag. On the first call PremissDialog is shown. Confirming requests read and write
 * storage through XXPermissions, and cancelling reports denial; both set the flag. Later calls
 * skip the dialog and never request again. They only check the read permission and report success
 * or denial to the listener.
 */
package com.tools.box.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.haibin.calendarviewproject.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * 通过添加文件读取权限实现弹窗的一次性弹窗
 *
 */
class StoragePermissionUtils {
    companion object {
        /**
         * Backs isFirst under the "is_bt_premiss" key, defaulting to false.
         */
        private  val permissionFlag: PreferenceDelegate<Boolean> = PreferenceDelegate("is_bt_premiss",false)

        // 为 true 时表示权限说明弹窗已经弹出过
        private var isFirst by permissionFlag

        private  fun requestPermissions(context: Context, listener: PermissionListener) {
            XXPermissions.with(context)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    // onSuccess is called whatever the value of all, so a partial grant also
                    // counts as success.
                    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                        listener.onSuccess()
                    }

                    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                        super.onDenied(permissions, never)
                        listener.onDenied()
                    }
                })
        }

        /**
         *  检查权限
         */
        fun checkPermission(context: Context, premissListener: PermissionListener) {
            // Once the dialog has been shown, only READ_EXTERNAL_STORAGE is checked, without
            // prompting the user.
            if (isFirst) {
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    premissListener.onSuccess()

                } else {
                    premissListener.onDenied()
                }
            } else {
                val dialog = PremissDialog(context, R.style.dialog)
                dialog.show()
                dialog.setDialogListener(object : PremissDialog.DialogListener {
                    override fun onConfirm() {
                        requestPermissions(context, premissListener)
                        // The flag is set as soon as the request starts, before its result
                        // arrives.
                        isFirst = true
                    }

                    override fun onCancel() {
                        isFirst = true
                        premissListener.onDenied()
                    }
                })
            }
        }

        interface PermissionListener {
            fun onSuccess()
            fun onDenied()
        }
    }

}
