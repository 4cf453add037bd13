/*
 * Launches SplashActivity under Robolectric, runs the main-looper tasks that are due so its
 * routing can happen, then builds whichever activity it started, using the recorded intent. The
 * visible text of that screen is printed in depth-first order, and Koin's global context is
 * stopped at the end because this class does not extend AppTestBase.
 */
package com.syladex.camera.translate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syladex.camera.translate.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start in its host (README): Robolectric starts the launcher SplashActivity as a user
 * would, follows the screen it routes to, and prints that screen's class and visible texts.
 * Not a test: run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Null when the splash screen started nothing by the time the due tasks ran.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("SplashActivity routed to: " + (next == null ? "nothing" : next.getComponent().getClassName()));
        if (next != null) {
            // Building from the recorded intent passes its extras on to the screen.
            Activity screen = Robolectric.buildActivity(loadClass(next), next).setup().get();
            StringBuilder texts = new StringBuilder();
            collectTexts(screen.getWindow().getDecorView(), texts);
            System.out.println("Screen shows:" + texts);
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loadClass(Intent intent) {
        try {
            // The unchecked cast assumes the routed component is an Activity subclass.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void collectTexts(View view, StringBuilder out) {
        // A hidden or gone view skips its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; two labels come out as " [Hello] [World]".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
