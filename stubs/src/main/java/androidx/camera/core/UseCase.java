// Stand-in for CameraX (androidx.camera:camera-core, not served here): the common type of Preview,
// ImageCapture and ImageAnalysis that ProcessCameraProvider binds.
package androidx.camera.core;

public abstract class UseCase {
    /** Stand-in hook: ProcessCameraProvider.bindToLifecycle calls it once the use case is bound. */
    public void onBind() {
    }
}
