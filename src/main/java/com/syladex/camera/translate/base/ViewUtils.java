/*
 * Static helpers that slide a view in or out vertically through ViewPropertyAnimator. Each one
 * first cancels the running animation, so a show can interrupt a hide and a hide can interrupt a
 * show.
 */
package com.syladex.camera.translate.base;

import android.view.View;

public class ViewUtils {
    /**
     * Slides the view out by its own height (up when toTop, else down) while fading it, over
     * duration ms; it ends INVISIBLE, so the layout around it does not move.
     */
    public static void hideView(boolean toTop, View view, long duration) {
        // Cancelling also drops a pending end action, so a hide cut short by a show never sets
        // INVISIBLE.
        view.animate().cancel();
        // For a view 200 px tall with toTop true, it moves to -200 while alpha falls to 0.
        view.animate()
                .translationY(toTop ? -view.getHeight() : view.getHeight())
                .alpha(0f)
                .setDuration(duration)
                .withEndAction(() -> view.setVisibility(View.INVISIBLE))
                .start();
    }

    /**
     * Slides the view back in (from above when fromTop, else from below) while fading it in, over
     * duration ms.
     */
    public static void showView(boolean fromTop, View view, long duration) {
        view.animate().cancel();
        // Only a view that is not visible is moved to the start position; a visible one, even
        // mid-hide, animates back from where it is.
        if (view.getVisibility() != View.VISIBLE) {
            view.setTranslationY(fromTop ? -view.getHeight() : view.getHeight());
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
        }
        view.animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(duration)
                .start();
    }
}
