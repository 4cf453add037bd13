// Stand-in for CameraX (not served here): androidx.camera:camera-view's PreviewView. The stand-in camera
// streams no frames, so the view shows a plain dark frame.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public Preview.SurfaceProvider createSurfaceProvider(CameraInfo cameraInfo) {
        // An empty provider that nothing draws to, whereas CameraX's provider renders the preview
        // stream into the view.
        return new Preview.SurfaceProvider() {
        };
    }

    /** The stand-in preview fills the view unrotated, so a point is its fraction of the view's size. */
    public MeteringPointFactory getMeteringPointFactory() {
        return new MeteringPointFactory() {
            @Override
            protected PointF convertPoint(float x, float y) {
                return new PointF(x / getWidth(), y / getHeight());
            }
        };
    }
}
