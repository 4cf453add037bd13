// Stand-in for CameraX (androidx.camera:camera-core, not served here): the controls of a bound
// camera. Results are not reported (the real methods return futures that CameraUtil ignores).
package androidx.camera.core;

public interface CameraControl {
    void enableTorch(boolean torch);

    void setZoomRatio(float ratio);

    void startFocusAndMetering(FocusMeteringAction action);
}
