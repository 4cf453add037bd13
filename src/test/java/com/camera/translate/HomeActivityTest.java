package com.camera.translate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.camera.translate.conversation.ConversationFragment;
import com.camera.translate.translator_fragments.HistoryFragment;
import com.camera.translate.translator_fragments.MainFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syladex.camera.translate.R;
import com.syladex.camera.translate.activity.CameraActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Home navigation and exit, and the exit dialog. */
public class HomeActivityTest extends TranslatorTestBase {
    @Test
    public void bottomBarSwitchesScreensCameraReturnsHomeAndBackGoesHome() {
        grant(Manifest.permission.CAMERA);
        startHome();
        assertTrue(shown() instanceof MainFragment);
        tab(R.id.history);
        assertTrue(shown() instanceof HistoryFragment);
        tab(R.id.voice);
        assertTrue(shown() instanceof ConversationFragment);

        tab(R.id.settings);
        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertTrue(shown() instanceof MainFragment);

        tab(R.id.history);
        home.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(shown() instanceof MainFragment);
        assertEquals(R.id.home_item, ((BottomNavigationView) home.findViewById(R.id.bottomNav)).getSelectedItemId());
        assertFalse(home.isFinishing());
    }

    @Test
    public void cameraTabWithCameraPermissionDeniedOpensNoCamera() {
        startHome();
        tab(R.id.settings);
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(home).getLastRequestedPermission().requestedPermissions);
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.CAMERA})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED}));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        assertTrue(shown() instanceof MainFragment);
        assertEquals(R.id.home_item, ((BottomNavigationView) home.findViewById(R.id.bottomNav)).getSelectedItemId());
        home.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backOnHomeShowsExitDialogWhoseCloseStaysAndExitFinishes() {
        startHome();
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        click(exit.findViewById(R.id.imgClose));
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        assertTrue(exit.isShowing());
        click(exit.findViewById(R.id.btnExit));
        assertFalse(exit.isShowing());
        assertTrue(home.isFinishing());
    }
}
