package com.valmelor.android.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;

import com.bumptech.glide.request.Request;
import com.valmelor.android.common.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** The camera magnifier and its album, on the CameraX stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CameraMagnifierTest {

    private long eventTime = 1000;

    private static File cameraDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
    }

    private static CameraMagnifygActivity startMagnifier() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        CameraMagnifygActivity magnifier =
                Robolectric.buildActivity(CameraMagnifygActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return magnifier;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    /** Waits for Glide to load the view's image and tells what it loaded. */
    private static String loaded(ImageView view) throws InterruptedException {
        Request request = (Request) view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        for (int i = 0; i < 250 && !request.isComplete(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(request + " complete", request.isComplete());
        return request.toString();
    }

    private static int icon(ImageButton button) {
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    /** Sends a touch of the pointers at x1, y1, x2, y2, ..., 20 ms after the one before. */
    private void touch(View view, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        eventTime += 20;
        MotionEvent event = MotionEvent.obtain(eventTime, eventTime, action, count, properties, coords, 0, 0, 1, 1,
                0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void captureSavesAJpegThatTheThumbnailShowsAndTheAlbumOpensOn() throws Exception {
        CameraMagnifygActivity magnifier = startMagnifier();
        magnifier.findViewById(R.id.camera_capture_button).performClick();
        ShadowLooper.idleMainLooper();

        File[] photos = cameraDir().listFiles();
        assertEquals(1, photos.length);
        File photo = photos[0];
        assertTrue(photo.getName().endsWith(".jpg"));
        byte[] bytes = Files.readAllBytes(photo.toPath());
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, new byte[] {bytes[0], bytes[1]});
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(photo.getAbsolutePath()));
        ImageButton thumbnail = magnifier.findViewById(R.id.photo_view_button);
        assertTrue(loaded(thumbnail).contains(photo.getAbsolutePath()));

        thumbnail.performClick();
        Intent album = shadowOf(magnifier).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        AlbumActivity albumActivity = Robolectric.buildActivity(AlbumActivity.class, album).setup().get();
        assertTrue(loaded(albumActivity.findViewById(R.id.imageView)).contains(photo.getAbsolutePath()));
    }

    @Test
    public void flashStepsThroughItsModesAndTheSwitchFlipsTheLens() throws Exception {
        CameraMagnifygActivity magnifier = startMagnifier();
        ImageButton flash = magnifier.findViewById(R.id.flash_switch_button);
        int[][] steps = {{ImageCapture.FLASH_MODE_ON, R.drawable.open_flash},
                {ImageCapture.FLASH_MODE_AUTO, R.drawable.auto_flash},
                {ImageCapture.FLASH_MODE_OFF, R.drawable.stop_flash}};
        for (int[] step : steps) {
            flash.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(step[0], ((ImageCapture) field(magnifier, "imageCapture")).getFlashMode());
            assertEquals(step[1], icon(flash));
        }

        View lensSwitch = magnifier.findViewById(R.id.camera_switch_button);
        assertSame(CameraSelector.DEFAULT_BACK_CAMERA, ((CameraInfo) field(magnifier, "cameraInfo")).getCameraSelector());
        lensSwitch.performClick();
        ShadowLooper.idleMainLooper();
        assertSame(CameraSelector.DEFAULT_FRONT_CAMERA, ((CameraInfo) field(magnifier, "cameraInfo")).getCameraSelector());
        lensSwitch.performClick();
        ShadowLooper.idleMainLooper();
        assertSame(CameraSelector.DEFAULT_BACK_CAMERA, ((CameraInfo) field(magnifier, "cameraInfo")).getCameraSelector());
    }

    @Test
    public void theBarsAndAPinchZoomAndLightAndATapMarksTheFocus() throws Exception {
        CameraMagnifygActivity magnifier = startMagnifier();
        SeekBar zoom = magnifier.findViewById(R.id.linear_zoom);
        SeekBar light = magnifier.findViewById(R.id.light_zoom);
        assertEquals(127, light.getProgress());
        light.setProgress(255);
        assertEquals(1f, magnifier.getWindow().getAttributes().screenBrightness, 0.001f);

        zoom.setProgress(50);
        CameraControl control = field(magnifier, "cameraControl");
        assertEquals(0.5f, control.getLinearZoom(), 0.001f);

        View preview = magnifier.findViewById(R.id.viewFinder);
        touch(preview, MotionEvent.ACTION_DOWN, 100, 200);
        touch(preview, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200, 300, 200);
        for (int spread = 20; spread <= 100; spread += 20) {
            touch(preview, MotionEvent.ACTION_MOVE, 100 - spread, 200, 300 + spread, 200);
        }
        touch(preview, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 200, 400, 200);
        touch(preview, MotionEvent.ACTION_UP, 0, 200);
        assertTrue("pinched to " + zoom.getProgress(), zoom.getProgress() > 50);
        assertEquals(zoom.getProgress() / 100f, control.getLinearZoom(), 0.001f);

        View focus = magnifier.findViewById(R.id.focus_view);
        assertEquals(View.INVISIBLE, focus.getVisibility());
        touch(preview, MotionEvent.ACTION_DOWN, 150, 250);
        touch(preview, MotionEvent.ACTION_UP, 150, 250);
        assertEquals(View.VISIBLE, focus.getVisibility());
        assertEquals(150f, focus.getX() + focus.getWidth() / 2f, 0.5f);
        assertEquals(250f, focus.getY() + focus.getHeight() / 2f, 0.5f);
    }

    @Test
    public void theAlbumFlingsBetweenPhotosAndDeletesDownToNone() throws Exception {
        cameraDir().mkdirs();
        File first = new File(cameraDir(), "1000.jpg");
        File second = new File(cameraDir(), "2000.jpg");
        for (File photo : new File[] {first, second}) {
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().visible().get();
        ImageView image = album.findViewById(R.id.imageView);
        assertTrue(loaded(image).contains(first.getPath()));
        View window = album.getWindow().getDecorView();
        touch(window, MotionEvent.ACTION_DOWN, 300, 100);
        touch(window, MotionEvent.ACTION_MOVE, 200, 100);
        touch(window, MotionEvent.ACTION_UP, 100, 100);
        assertTrue(loaded(image).contains(second.getPath()));
        touch(window, MotionEvent.ACTION_DOWN, 100, 100);
        touch(window, MotionEvent.ACTION_MOVE, 200, 100);
        touch(window, MotionEvent.ACTION_UP, 300, 100);
        assertTrue(loaded(image).contains(first.getPath()));

        album.findViewById(R.id.delete_btn).performClick();
        assertFalse(first.exists());
        assertTrue(loaded(image).contains(second.getPath()));
        album.findViewById(R.id.delete_btn).performClick();
        assertFalse(second.exists());
        assertEquals("没有照片了！", ShadowToast.getTextOfLatestToast());
        assertTrue(album.isFinishing());
    }

    @Test
    public void refusedPermissionsCloseTheMagnifierWhichAfterwardsAsksNoMore() {
        CameraMagnifygActivity magnifier = Robolectric.buildActivity(CameraMagnifygActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(magnifier).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                request.requestedPermissions);
        magnifier.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("没有相机授权与本地存储权限授权，无法使用！", ShadowToast.getTextOfLatestToast());
        assertTrue(magnifier.isFinishing());

        CameraMagnifygActivity again = Robolectric.buildActivity(CameraMagnifygActivity.class).setup().get();
        assertNull(shadowOf(again).getLastRequestedPermission());
        assertTrue(again.isFinishing());
    }
}
