// Stand-in for CameraX (not served here): androidx.camera:camera-lifecycle's provider. Binding always
// succeeds and gives a back camera with a flash unit whose torch state follows enableTorch; zoom
// and focus requests are accepted and change nothing.
package androidx.camera.lifecycle;

import android.content.Context;
import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /**
     * Nothing is kept to unbind here, whereas CameraX detaches every bound use case.
     */
    public void unbindAll() {
    }

    /**
     * The selector and lifecycle owner are ignored and use cases start at once, whereas CameraX
     * picks the camera by selector and runs use cases only while the owner is started.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        Camera camera = new StandInCamera();
        for (UseCase useCase : useCases) {
            if (useCase != null) {
                useCase.onBind();
            }
        }
        return camera;
    }

    private static final class StandInCamera implements Camera, CameraInfo, CameraControl {
        /** TorchState: 0 off, 1 on. */
        private final MutableLiveData<Integer> torchState = new MutableLiveData<>(0);

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public boolean hasFlashUnit() {
            return true;
        }

        @Override
        public LiveData<Integer> getTorchState() {
            return torchState;
        }

        @Override
        public void enableTorch(boolean torch) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                torchState.setValue(torch ? 1 : 0);
            } else {
                torchState.postValue(torch ? 1 : 0);
            }
        }

        @Override
        public void setZoomRatio(float ratio) {
        }

        @Override
        public void startFocusAndMetering(FocusMeteringAction action) {
        }
    }
}
