// Stand-in for CameraX (androidx.camera:camera-core, not served here): a tap-to-focus request.
package androidx.camera.core;

public final class FocusMeteringAction {
    public static final int FLAG_AF = 1;

    private FocusMeteringAction() {
    }

    public static class Builder {
        private final MeteringPoint point;
        private final int flags;
        private boolean autoCancel = true;

        public Builder(MeteringPoint point, int flags) {
            this.point = point;
            this.flags = flags;
        }

        /** Keeps the focus until the next request instead of timing out. */
        public Builder disableAutoCancel() {
            autoCancel = false;
            return this;
        }

        public FocusMeteringAction build() {
            // Drops the point, flags and auto-cancel setting, all of which CameraX's action keeps.
            return new FocusMeteringAction();
        }
    }
}
