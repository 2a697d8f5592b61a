package androidx.camera.core;

/** Stand-in for CameraX's AspectRatio (CameraX is not served here; a camera is a device). */
public final class AspectRatio {
    public static final int RATIO_4_3 = 0;

    private AspectRatio() {
    }
}
