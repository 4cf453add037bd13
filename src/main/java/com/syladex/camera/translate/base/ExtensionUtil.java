/*
 * Static helper that offers text to other apps through ACTION_SEND; null is passed as the chooser
 * title, so the chooser has none.
 */
package com.syladex.camera.translate.base;

import android.content.Context;
import android.content.Intent;

public class ExtensionUtil {
    /**
     * Shares the text as plain text through the system chooser.
     */
    public static void shareTxt(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, null));
    }
}
