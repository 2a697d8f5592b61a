package androidx.camera.core;

/**
 * Stand-in for CameraX's CameraInfo (CameraX is not served here; a camera is a device): tells
 * which lens a Camera is.
 */
public final class CameraInfo {
    private final CameraSelector cameraSelector;

    CameraInfo(CameraSelector cameraSelector) {
        this.cameraSelector = cameraSelector;
    }

    public CameraSelector getCameraSelector() {
        return cameraSelector;
    }
}
