package com.camera.translate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.CompoundButton;

import com.camera.translate.activity.ActivitySplash;
import com.camera.translate.activity.PermissionActivity;
import com.syladex.camera.translate.R;
import com.syladex.camera.translate.activity.intro.IntroActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 2 (second splash) and 3 (permissions). */
public class EntryScreensTest extends TranslatorTestBase {
    @Test
    public void secondSplashMovesOnToIntroOnceTheAdLoadReports() {
        Activity splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        assertEquals(IntroActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachSwitchRequestsItsPermissionAndContinueAppearsAfterBothLeadingToIntro() {
        Activity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        View proceed = screen.findViewById(R.id.tv_continue);
        click(screen.findViewById(R.id.sw_camera));
        answerGranted(screen, Manifest.permission.CAMERA);
        assertTrue(((CompoundButton) screen.findViewById(R.id.sw_camera)).isChecked());
        assertEquals(View.GONE, proceed.getVisibility());

        click(screen.findViewById(R.id.sw_storage));
        answerGranted(screen, Manifest.permission.READ_MEDIA_IMAGES);
        assertEquals(View.VISIBLE, proceed.getVisibility());

        click(proceed);
        assertEquals(IntroActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    /** Checks the request in flight is for the permission, then answers it as the system does on a grant. */
    private static void answerGranted(Activity screen, String permission) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertArrayEquals(new String[]{permission}, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        grant(permission);
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{permission})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
        ShadowLooper.idleMainLooper();
    }
}
