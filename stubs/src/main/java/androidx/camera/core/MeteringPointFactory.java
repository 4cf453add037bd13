// Stand-in for CameraX (androidx.camera:camera-core, not served here): turns a point in a view's or
// a surface's coordinates into a MeteringPoint.
package androidx.camera.core;

import android.graphics.PointF;

public abstract class MeteringPointFactory {
    public final MeteringPoint createPoint(float x, float y) {
        PointF point = convertPoint(x, y);
        return new MeteringPoint(point.x, point.y);
    }

    /** The point as a fraction (0..1) of the camera's width and height. */
    protected abstract PointF convertPoint(float x, float y);
}
