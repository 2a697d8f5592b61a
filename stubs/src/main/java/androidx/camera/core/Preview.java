package androidx.camera.core;

/**
 * Stand-in for CameraX's Preview (CameraX is not served here; a camera is a device): the stand-in
 * device has no sensor, so no frame reaches the surface provider.
 */
public final class Preview extends UseCase {

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    /** Where a preview's frames would go; PreviewView hands one out. */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
