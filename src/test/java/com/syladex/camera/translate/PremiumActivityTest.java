/*
 * Builds PremiumActivity under Robolectric and checks that its back arrow and the system Back each
 * leave it finishing.
 */
package com.syladex.camera.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.syladex.camera.translate.activity.PremiumActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The premium screen opens; its back arrow and the system Back close it. */
public class PremiumActivityTest extends AppTestBase {
    @Test
    public void opensAndBackClosesIt() {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // tv_premium_1 being visible shows the screen inflated its content.
        assertEquals(View.VISIBLE, premium.findViewById(R.id.tv_premium_1).getVisibility());
        assertFalse(premium.isFinishing());
        premium.findViewById(R.id.iv_back).performClick();
        assertTrue(premium.isFinishing());

        // A second instance, because the first is already finishing and could not show what Back
        // does.
        PremiumActivity again = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }
}
