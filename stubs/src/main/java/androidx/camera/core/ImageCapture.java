// Stand-in for CameraX (androidx.camera:camera-core, not served here): the still-capture use case.
// takePicture writes a real image file: a copy of the image file that the system property
// "camera.scene" names (the scene in front of the camera), else a plain grey frame as a JPEG; then
// it reports onImageSaved (or onError if the file can't be written) on the given executor.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int ERROR_FILE_IO = 1;

    /** System property: path of the image file the stand-in camera "sees". */
    public static final String SCENE_PROPERTY = "camera.scene";

    private int targetRotation;

    private ImageCapture(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        targetRotation = rotation;
    }

    /**
     * The target rotation never reaches the written file, whereas CameraX records it as the JPEG's
     * EXIF orientation.
     */
    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        executor.execute(() -> {
            try {
                writeScene(outputFileOptions.file);
                // Like CameraX, no Uri is reported for a File output.
                callback.onImageSaved(new OutputFileResults(null));
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(ERROR_FILE_IO, e.getMessage(), e));
            }
        });
    }

    private static void writeScene(File file) throws IOException {
        String scene = System.getProperty(SCENE_PROPERTY);
        if (scene != null && new File(scene).isFile()) {
            Files.copy(new File(scene).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return;
        }
        Bitmap frame = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!frame.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("could not encode the frame");
            }
        }
    }

    public static final class Builder {
        private int rotation;

        /**
         * Ignored, like the aspect ratio below, while CameraX uses both to choose how it captures.
         */
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(rotation);
        }
    }

    /** Capture metadata. The stand-in writes the scene as it is (it has only a back lens). */
    public static final class Metadata {
        private boolean reversedHorizontal;

        public boolean isReversedHorizontal() {
            return reversedHorizontal;
        }

        public void setReversedHorizontal(boolean reversedHorizontal) {
            this.reversedHorizontal = reversedHorizontal;
        }
    }

    public static final class OutputFileOptions {
        private final File file;

        private OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            /**
             * Ignored, whereas CameraX applies the metadata, such as the horizontal flip, to the
             * saved image.
             */
            public Builder setMetadata(Metadata metadata) {
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }
}
