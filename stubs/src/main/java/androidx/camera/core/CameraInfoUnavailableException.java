// Stand-in for CameraX (androidx.camera:camera-core, not served here): thrown when the camera's
// information cannot be read.
package androidx.camera.core;

public class CameraInfoUnavailableException extends Exception {
    public CameraInfoUnavailableException(String message) {
        super(message);
    }
}
