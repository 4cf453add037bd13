// Stand-in for CameraX (androidx.camera:camera-core, not served here): one camera frame handed to an
// ImageAnalysis.Analyzer (YUV: plane 0 holds one luminance byte per pixel).
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    interface PlaneProxy {
        ByteBuffer getBuffer();
    }
}
