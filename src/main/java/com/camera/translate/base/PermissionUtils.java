/*
 * Static permission helpers: a grant check through ContextCompat and the callback type that
 * BaseActivity.requestPermission answers with.
 */
package com.camera.translate.base;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    /**
     * True when the permission is granted to the app.
     */
    public static boolean checkPermissonAccept(Context context, String permission) {
        // Denied and every other state give false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Receives the answer to a permission request: true when granted.
     */
    public interface PermissionCallback {
        void onSuccess(boolean granted);
    }
}
