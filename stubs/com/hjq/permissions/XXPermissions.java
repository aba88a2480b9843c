// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions). It shows no prompt and opens no
// settings page: request() answers at once with what the platform says the app holds.
// MANAGE_EXTERNAL_STORAGE is Environment.isExternalStorageManager(<external storage>) from Android 11
// (API 30) on and the storage permissions READ_ and WRITE_EXTERNAL_STORAGE below it; any other
// permission is Context.checkSelfPermission. onGranted gets the granted ones (all = none denied),
// onDenied the denied ones (never = false: a stand-in cannot tell).
package com.hjq.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (isGranted(permission) ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, false);
        }
    }

    private boolean isGranted(String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
            }
            return holds(Manifest.permission.READ_EXTERNAL_STORAGE) && holds(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return holds(permission);
    }

    private boolean holds(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
