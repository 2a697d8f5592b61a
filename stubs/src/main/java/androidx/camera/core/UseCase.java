package androidx.camera.core;

/** Stand-in for CameraX's UseCase (CameraX is not served here; a camera is a device). */
public abstract class UseCase {
}
