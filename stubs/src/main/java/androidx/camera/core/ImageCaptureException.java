package androidx.camera.core;

/** Stand-in for CameraX's ImageCaptureException (CameraX is not served here; a camera is a device). */
public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
