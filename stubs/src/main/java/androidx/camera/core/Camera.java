package androidx.camera.core;

/**
 * Stand-in for CameraX's Camera (CameraX is not served here; a camera is a device): the lens that
 * ProcessCameraProvider.bindToLifecycle opened, with its control and its info.
 */
public final class Camera {
    private final CameraControl cameraControl = new CameraControl();
    private final CameraInfo cameraInfo;

    public Camera(CameraSelector cameraSelector) {
        cameraInfo = new CameraInfo(cameraSelector);
    }

    public CameraControl getCameraControl() {
        return cameraControl;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }
}
