package androidx.camera.core;

/**
 * Stand-in for CameraX's CameraControl (CameraX is not served here; a camera is a device): keeps
 * the linear zoom set on the lens, 0 for none to 1 for the most.
 */
public final class CameraControl {
    private float linearZoom;

    public void setLinearZoom(float linearZoom) {
        this.linearZoom = linearZoom;
    }

    public float getLinearZoom() {
        return linearZoom;
    }
}
