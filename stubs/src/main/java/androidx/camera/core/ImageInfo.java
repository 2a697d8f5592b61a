package androidx.camera.core;

/** Stand-in for CameraX's ImageInfo (CameraX is not served here; a camera is a device). */
public interface ImageInfo {
    int getRotationDegrees();
}
