// Stand-in for CameraX (androidx.camera:camera-core, not served here): the analysis use case. When
// bound, the stand-in camera hands its analyzer one frame: the same plain frame the preview shows
// (mid-grey luminance).
package androidx.camera.core;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    private static final int FRAME_WIDTH = 640;
    private static final int FRAME_HEIGHT = 480;

    private int targetRotation;
    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        targetRotation = rotation;
    }

    /**
     * Only an analyzer set before binding gets a frame here, while CameraX also feeds one set
     * after binding.
     */
    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Override
    public void onBind() {
        final Analyzer target = analyzer;
        if (target != null) {
            executor.execute(() -> target.analyze(new PlainFrame()));
        }
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    /** A plain mid-grey frame: its luminance plane is all 0x80. */
    private static final class PlainFrame implements ImageProxy {
        private final ByteBuffer luminance = ByteBuffer.allocate(FRAME_WIDTH * FRAME_HEIGHT);

        PlainFrame() {
            while (luminance.hasRemaining()) {
                luminance.put((byte) 0x80);
            }
            luminance.rewind();
        }

        @Override
        public void close() {
        }

        @Override
        public int getWidth() {
            return FRAME_WIDTH;
        }

        @Override
        public int getHeight() {
            return FRAME_HEIGHT;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            // Only the luminance plane, whereas CameraX's YUV frames also carry two chroma planes.
            return new PlaneProxy[]{() -> luminance};
        }
    }

    public static final class Builder {
        private int rotation;

        /**
         * Ignored here, as is the backpressure strategy below.
         */
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(rotation);
        }
    }
}
