package androidx.camera.core;

/**
 * Stand-in for CameraX's CameraSelector (CameraX is not served here; a camera is a device): the
 * stand-in device's two lenses.
 */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
