/*
 * Asks at runtime for READ_PHONE_STATE through PermissionX, only on devices older than Android 10
 * and only when it is not yet granted. The result callback does nothing. The context is cast to
 * FragmentActivity, so callers must pass one.
 */
package com.syvinor.kingclean.cleanmore.utils;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public class PerXUtils {
    public static void requestPhonePre(Context context) {
        // Build.VERSION_CODES.Q is API 29; from there on the method returns without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return;
        }

        if (!PermissionX.isGranted(context, Manifest.permission.READ_PHONE_STATE)) {
            PermissionX.init((FragmentActivity) context)
                    .permissions(Manifest.permission.READ_PHONE_STATE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        }
                    });
        }
    }
}
