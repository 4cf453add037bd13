// Stand-in for CameraX (androidx.camera:camera-core, not served here): reports why a capture failed
// (imageCaptureError is one of ImageCapture's ERROR_ codes).
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        // The error code is dropped, whereas CameraX keeps it for getImageCaptureError.
        super(message, cause);
    }
}
