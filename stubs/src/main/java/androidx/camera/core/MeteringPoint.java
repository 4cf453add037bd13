// Stand-in for CameraX (androidx.camera:camera-core, not served here): a point for focus and
// metering, as a fraction (0..1) of the preview's width and height.
package androidx.camera.core;

public class MeteringPoint {
    private final float x;
    private final float y;

    MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
