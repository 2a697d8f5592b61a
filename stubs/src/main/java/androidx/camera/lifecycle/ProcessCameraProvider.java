package androidx.camera.lifecycle;

import android.content.Context;
import android.os.Environment;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

/**
 * Stand-in for CameraX's ProcessCameraProvider (CameraX is not served here; a camera is a device):
 * a device with a back and a front lens, ready at once. Like a phone, it holds the camera folder
 * DCIM/Camera. Each bind opens the lens that the selector names afresh.
 */
public final class ProcessCameraProvider {

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").mkdirs();
        return Futures.immediateFuture(new ProcessCameraProvider());
    }

    /** The stand-in keeps no binding, so there is none to undo. */
    public void unbindAll() {
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector,
                                  UseCase... useCases) {
        return new Camera(cameraSelector);
    }
}
