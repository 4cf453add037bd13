// Stand-in for CameraX (androidx.camera:camera-core, not served here): what a bound camera reports
// about itself.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    boolean hasFlashUnit();

    /** TorchState: 0 off, 1 on. */
    LiveData<Integer> getTorchState();
}
