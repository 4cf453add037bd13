// Stand-in for CameraX (androidx.camera:camera-core, not served here): the camera that
// ProcessCameraProvider.bindToLifecycle returns.
package androidx.camera.core;

public interface Camera {
    CameraInfo getCameraInfo();

    CameraControl getCameraControl();
}
