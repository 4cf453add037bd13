// Stand-in for CameraX (androidx.camera:camera-core, not served here): the preview use case. The
// stand-in camera streams no frames: the PreviewView shows a plain frame.
package androidx.camera.core;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /** Where the preview would draw its frames (a PreviewView). */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        /**
         * Aspect ratio and rotation are ignored here, unlike CameraX's builder.
         */
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
