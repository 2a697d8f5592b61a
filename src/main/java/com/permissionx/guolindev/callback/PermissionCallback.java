package com.permissionx.guolindev.callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.RequestScope;

import java.util.List;

/**
 * Callback that receives the request scope together with a list of permissions.
 */

public interface PermissionCallback {

    void handlePermissions(@NonNull RequestScope scope, @NonNull List<String> deniedList);
}
