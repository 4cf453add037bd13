/*
 * Builds SplashActivity under Robolectric with different permissions granted and premium set or
 * not, and checks which activity it starts next. Without media access it goes to the permission
 * screen, with camera and media access to the intro, and for a premium user to home.
 */
package com.syladex.camera.translate;

import static org.junit.Assert.assertEquals;

import android.Manifest;

import com.camera.translate.activity.HomeActivity;
import com.camera.translate.activity.PermissionActivity;
import com.google.android.gms.ads.ego.IAPUtils;
import com.syladex.camera.translate.activity.SplashActivity;
import com.syladex.camera.translate.activity.intro.IntroActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends AppTestBase {
    private String routeFromSplash() {
        return nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get()).getComponent().getClassName();
    }

    @Test
    public void withoutStoragePermissionGoesToPermissionScreen() {
        // Camera alone is not enough; READ_MEDIA_IMAGES is also needed to skip the permission
        // screen.
        grant(Manifest.permission.CAMERA);
        assertEquals(PermissionActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void withBothPermissionsGoesToIntro() {
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        assertEquals(IntroActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void premiumUserGoesHome() {
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // IAPUtils.getInstance() is shared across tests, so premium is reset in finally even if
        // the assert fails.
        IAPUtils.getInstance().setPremium(true);
        try {
            assertEquals(HomeActivity.class.getName(), routeFromSplash());
        } finally {
            IAPUtils.getInstance().setPremium(false);
        }
    }
}
