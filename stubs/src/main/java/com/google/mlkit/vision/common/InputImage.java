// Stand-in for ML Kit's com.google.mlkit.vision.common.InputImage (not served here): an image handed
// to a recognizer (the app passes upright bitmaps only, rotation 0).
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
    private final Bitmap bitmap;

    private InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        // The rotation is dropped, whereas ML Kit applies it before recognizing.
        return new InputImage(bitmap);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }
}
