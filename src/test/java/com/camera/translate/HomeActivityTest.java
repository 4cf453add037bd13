package com.camera.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;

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

/** Job 5 (home navigation and exit) and the exit dialog. */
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
