package androidx.camera.core;

import android.media.Image;

/** Stand-in for CameraX's ImageProxy (CameraX is not served here; a camera is a device). */
public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
