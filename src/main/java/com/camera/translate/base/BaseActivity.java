/*
 * Base activity that sets its content from a binding supplied by subclasses and owns two
 * launchers: one for starting activities for a result and one for a single runtime permission
 * request. requestPermission either answers at once or stores the callback until
 * permissionLauncher reports the user's choice. Both launchers are created in field initializers,
 * so they are registered before the activity starts, as the Activity Result API requires.
 */
package com.camera.translate.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Activity whose content view is the root of getViewBinding(). Activities started through
 * activityResultLauncher report back in onActivityResult(ActivityResult).
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    protected B binding;

    protected final ActivityResultLauncher<Intent> activityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onActivityResult);

    // The callback of the request in flight; the answer arrives in permissionLauncher.
    private PermissionUtils.PermissionCallback permissionCallback;

    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                // The callback is read and cleared before it is invoked, so a callback that starts
                // another request keeps its new callback.
                PermissionUtils.PermissionCallback callback = permissionCallback;
                permissionCallback = null;
                if (callback != null) {
                    callback.onSuccess(granted);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding stays null until this point, so subclasses must not use it earlier in onCreate.
        binding = getViewBinding();
        setContentView(binding.getRoot());
    }

    /**
     * Calls onSuccess(true) at once when the permission is already granted; otherwise asks the
     * user and calls onSuccess with the answer.
     */
    public void requestPermission(PermissionUtils.PermissionCallback callback, String permission) {
        if (PermissionUtils.checkPermissonAccept(this, permission)) {
            callback.onSuccess(true);
            return;
        }
        // A second call before the first answer arrives replaces the stored callback, so only the
        // latest caller hears back.
        permissionCallback = callback;
        permissionLauncher.launch(permission);
    }

    /**
     * Receives the result of an activity started with activityResultLauncher.
     */
    public void onActivityResult(ActivityResult result) {
    }

    protected abstract B getViewBinding();
}
