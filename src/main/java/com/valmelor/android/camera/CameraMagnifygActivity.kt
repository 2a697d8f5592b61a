/*
 * Runs a full-screen CameraX screen with a live preview, photo capture, front/back switching, a
 * flash mode cycle, a zoom bar and a screen-brightness bar. Every camera change goes through
 * startCamera, which waits for the camera provider and then rebuilds and rebinds the preview,
 * capture and analysis use cases. Those use cases read the activity's current cameraSelector and
 * flashMode, so a button first changes the field and then calls startCamera. The zoom bar is the
 * only path to the camera's zoom: pinches move the bar, and its listener calls setLinearZoom on
 * the CameraControl stored by the last successful bind. Frames reach analyzeFrame only while
 * analysisEnabled is true.
 */
package com.valmelor.android.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.common.util.concurrent.ListenableFuture
import com.valmelor.android.camera.utils.GalleryNotifier
import com.valmelor.android.camera.utils.ImageFileUtils
import com.valmelor.android.camera.utils.YuvToRgbConverter
import com.valmelor.android.camera.view.CameraXPreviewViewTouchListener
import com.valmelor.android.camera.view.FocusImageView
import com.valmelor.android.common.R
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraMagnifygActivity : AppCompatActivity() {
    private var linearZoomSeekBar: SeekBar? = null
    private var lightZoomSeekBar: SeekBar? = null
    private var viewFinder: PreviewView? = null
    private var photoViewButton: ImageButton? = null
    private var cameraControl: CameraControl? = null
    /**
     * Taken from the first analysed frame only, at the same time as bitmapBuffer is allocated.
     */
    private var rotationDegrees: Int = 0
    /**
     * Allocated once, at the size of the first analysed frame, and then reused for every later
     * frame.
     */
    private lateinit var bitmapBuffer: Bitmap
    private lateinit var converter: YuvToRgbConverter
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Preferences key stored as true once the permission dialog has been answered, so later
     * launches without the permissions close instead of asking again.
     */
    private val permissionFlagKey = "ISHASCAMERAPERMISS"
    private var flashMode = ImageCapture.FLASH_MODE_OFF//0：AUTO 1:ON  2:OFF
    private var analysisEnabled = false
    private var focusView: FocusImageView? = null
    private var imageCapture: ImageCapture? = null
    /**
     * Read by bindUseCases at each bind, so changing it only takes effect after startCamera.
     */
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private var cameraInfo: CameraInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_camera_main)
        linearZoomSeekBar = findViewById(R.id.linear_zoom)
        lightZoomSeekBar = findViewById(R.id.light_zoom)
        viewFinder = findViewById(R.id.viewFinder)
        lightZoomSeekBar?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Maps the 0..255 bar to the 0..1 window brightness; for example progress 128
                    // gives 128 / 255.0 ≈ 0.502.
                    setScreenBrightness(progress.toDouble().div(BRIGHTNESS_MAX).toFloat())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            }
        )
        linearZoomSeekBar?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Dividing the Int by the Double PROGRESS_MAX keeps the fraction: progress 35
                    // gives 0.35, the 0..1 range setLinearZoom expects.
                    val current = (progress / PROGRESS_MAX).toFloat()
                    Log.e(
                        TAG,
                        "onProgressChanged: progress:$progress, current:$current, mCameraControl: ${cameraControl}"
                    )
                    // This does nothing until a bind has stored cameraControl.
                    cameraControl?.setLinearZoom(current)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            }
        )
        findViewById<View>(R.id.back)?.setOnClickListener { view ->
            run {
                finish()

            }
        }
        linearZoomSeekBar?.progress = 0//min:0.0f max:1.0f
        setScreenBrightness(DEFAULT_BRIGHTNESS)
        // 0.5 × 255 = 127.5 truncates to 127. Setting the progress fires the listener above, so
        // the window ends at 127 / 255 ≈ 0.498 rather than exactly 0.5.
        lightZoomSeekBar?.progress = DEFAULT_BRIGHTNESS.times(BRIGHTNESS_MAX).toInt()
        focusView = findViewById(R.id.focus_view)
        val isHasCameraPermiss = SPUtils.getInstance().getBoolean(permissionFlagKey)
        // Request camera permissions
        if (allPermissionsGranted()) {
            startCamera()
        } else if (!isHasCameraPermiss) {
            ActivityCompat.requestPermissions(
                this, REQUIRED_PERMISSIONS, PERMISSION_REQUEST_CODE
            )
        } else {
            Toast.makeText(this, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT)
                .show()
            finish()
        }
        findViewById<ImageButton>(R.id.camera_capture_button)!!.setOnClickListener {
            capturePhoto()
        }

        cameraExecutor = Executors.newSingleThreadExecutor()
        converter = YuvToRgbConverter(this)

        findViewById<ImageButton>(R.id.camera_switch_button)!!.setOnClickListener {
            // Toggles between the two default selectors. Any selector other than the default front
            // one switches to the front camera.
            cameraSelector =
                if (CameraSelector.DEFAULT_FRONT_CAMERA == cameraSelector) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA
            startCamera()
        }
        photoViewButton = findViewById(R.id.photo_view_button)
        photoViewButton?.setOnClickListener {
            startActivity(Intent(this, AlbumActivity::class.java))
        }
        // Cycles OFF → ON → AUTO → OFF and updates the button icon to match. The rebind afterwards
        // is what applies the new mode, because ImageCapture takes its flash mode when it is
        // built.
        findViewById<ImageButton>(R.id.flash_switch_button)!!.setOnClickListener {

            when (flashMode) {
                ImageCapture.FLASH_MODE_AUTO -> {
                    flashMode = ImageCapture.FLASH_MODE_OFF
                    findViewById<ImageButton>(R.id.flash_switch_button)!!.setImageResource(
                        R.drawable.stop_flash
                    )
                }
                ImageCapture.FLASH_MODE_ON -> {
                    flashMode = ImageCapture.FLASH_MODE_AUTO
                    findViewById<ImageButton>(R.id.flash_switch_button)!!.setImageResource(
                        R.drawable.auto_flash
                    )
                }

                ImageCapture.FLASH_MODE_OFF -> {
                    flashMode = ImageCapture.FLASH_MODE_ON
                    findViewById<ImageButton>(R.id.flash_switch_button)!!.setImageResource(
                        R.drawable.open_flash
                    )
                }
            }

            startCamera()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Shuts down the single-thread executor created in onCreate; the analyzer itself is set to
        // run on the main executor.
        cameraExecutor.shutdown()
    }

    private fun capturePhoto() {
        // Null until the first bind has finished, so a tap before then is ignored.
        if (null == imageCapture) {
            return
        }
        // Create time-stamped output file to hold the image


        val outputPhotoPath =
            "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)}${File.separator}Camera"

        // Names the file by the current time in milliseconds, for example 1700000000000.jpg in
        // DCIM/Camera.
        val photoFile = File(
            outputPhotoPath,
            "${System.currentTimeMillis()}.jpg"
        )
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(
            photoFile
        ).build()

        // Set up image capture listener, which is triggered after photo has
        // been taken
        imageCapture?.takePicture(
            outputFileOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                // Failures are only logged; the thumbnail button keeps its previous image.
                override fun onError(exc: ImageCaptureException) {
                    Log.e(TAG, "Photo capture failed: ${exc.message}", exc)
                }

                // Runs on the main executor passed to takePicture, so the media scan notice and
                // the circular thumbnail load on the photo button can touch views directly.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val savedUri = Uri.fromFile(photoFile)
                    GalleryNotifier.notifyGallery(
                        this@CameraMagnifygActivity,
                        photoFile.absolutePath
                    )

                    Glide.with(this@CameraMagnifygActivity).load(savedUri)
                        .apply(RequestOptions.circleCropTransform())
                        .into(photoViewButton!!)
                }
            })


    }

    @SuppressLint(
        "UnsafeExperimentalUsageError", "WrongViewCast",
        "UnsafeOptInUsageError"
    )
    private fun analyzeFrame(image: ImageProxy) {
        // Allocation happens only on the first frame, so a later frame of a different size would
        // still be converted into the first bitmap.
        if (!::bitmapBuffer.isInitialized) {
            rotationDegrees = image.imageInfo.rotationDegrees
            bitmapBuffer = Bitmap.createBitmap(
                image.width, image.height, Bitmap.Config.ARGB_8888
            )
        }

        // use closes the ImageProxy after conversion. With the keep-only-latest strategy set in
        // bindUseCases, a frame must be closed before the next one is delivered.
        image.use { converter.yuvToRgb(image.image!!, bitmapBuffer) }

        val box = findViewById<View>(R.id.box_prediction)
        val alphaParam = box!!.layoutParams as ViewGroup.MarginLayoutParams
        alphaParam.topMargin = 20
        alphaParam.leftMargin = 30
        alphaParam.width = 400
        alphaParam.height = 500

    }

    /**
     * Returns the window's brightness override. A negative value means no override is set and the
     * system brightness applies.
     */
    private fun getScreenBrightness(): Float {
        val lp = window.attributes
        return lp.screenBrightness
    }

    /**
     * Sets the screen brightness.
     *
     * @param brightness The screen brightness.
     */
    private fun setScreenBrightness(brightness: Float) {
        // The attributes object is written back through window.attributes, because changing the
        // returned object alone does not update the window.
        val mWindow = window
        var mLayoutParams = mWindow.attributes
        mLayoutParams.screenBrightness = brightness
        mWindow.attributes = mLayoutParams
    }

    /**
     * Check if all required permissions have been granted
     */
    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            baseContext, it
        ) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Called after each successful bind, so every rebind installs a new touch listener on the
     * preview.
     */
    private fun setupTouchListener() {
        val listener = CameraXPreviewViewTouchListener(this)
        listener.setZoomListener(TouchZoomListener())
        viewFinder?.setOnTouchListener(listener)
    }

    /**
     * A pinch on the preview moves the zoom bar, whose listener sets the camera's zoom; a tap marks
     * the point with the focus view.
     */
    private inner class TouchZoomListener : CameraXPreviewViewTouchListener.ZoomListener {
        override fun zoom(scaleFactor: Float): Boolean {
            // Turns the pinch scale into bar steps, with toInt truncating toward zero. A scale of
            // 1.05 gives +5 and 0.97 gives −3, while 1.004 gives 0, which leaves the bar unchanged
            // and returns false. The SeekBar clamps the new progress to its own range.
            val step = ((scaleFactor - 1) * PROGRESS_MAX).toInt()
            linearZoomSeekBar?.let { it.progress += step }
            return step != 0
        }

        override fun click(x: Float, y: Float) {
            focusView?.startFocus(x, y)
        }
    }

    private fun startCamera() {
        // The listener runs on the main thread once the provider future completes, so the get() in
        // bindUseCases returns without waiting.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            {
                bindUseCases(cameraProviderFuture, this)
            }, ContextCompat.getMainExecutor(this)
        )
    }

    /**
     * Holds the activity and forwards each frame, so that only the analysisEnabled check decides
     * whether a frame is processed.
     */
    private class FrameAnalyzer(private val activity: CameraMagnifygActivity) :
        ImageAnalysis.Analyzer {
        override fun analyze(image: ImageProxy) {
            dispatchFrame(activity, image)
        }
    }

    companion object {
        const val ZOOM_MAX = 1.0
        private const val TAG = "MainActivity"
        const val ZOOM_MIN = 0.0
        /**
         * Bar positions are divided by this value to give the 0..1 linear zoom, and pinch scale
         * deltas are multiplied by it to give bar steps.
         */
        const val PROGRESS_MAX = 100.0

        const val BRIGHTNESS_MAX = 255.0
        private const val PERMISSION_REQUEST_CODE = 10
        const val DEFAULT_BRIGHTNESS = 0.5f
        private val REQUIRED_PERMISSIONS =
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        /**
         * Builds new Preview, ImageCapture and ImageAnalysis instances on every call. Flash mode
         * and camera selector are taken from the activity at that moment.
         */
        private fun bindUseCases(
            cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
            activity: CameraMagnifygActivity
        ) {

            val cameraProvider = cameraProviderFuture.get()
            // Set up the view finder use case to display camera preview
            val preview = Preview.Builder().build()
            // If viewFinder is null, a null surface provider is passed.
            preview.setSurfaceProvider(activity.viewFinder?.surfaceProvider)
            activity.imageCapture = ImageCapture.Builder()
                .setFlashMode(activity.flashMode)
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY).build()


            // Set up the image analysis use case which will process frames in real time
            val imageAnalysis =
                ImageAnalysis.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
            imageAnalysis.setAnalyzer(
                ContextCompat.getMainExecutor(activity), FrameAnalyzer(
                    activity
                )
            )

            try {
                // Must unbind the use-cases before rebinding them
                cameraProvider.unbindAll()
                // The use cases follow the activity's lifecycle, so the camera stops and resumes
                // with the activity without extra calls.
                val camera = cameraProvider.bindToLifecycle(
                    activity,
                    activity.cameraSelector,
                    preview,
                    activity.imageCapture,
                    imageAnalysis
                )
                // These fields and the touch listener are updated only after a successful bind. On
                // an exception they are left unchanged and the error is logged.
                activity.cameraControl = camera.cameraControl
                activity.cameraInfo = camera.cameraInfo
                activity.setupTouchListener()
            } catch (exc: Exception) {
                Log.e(TAG, "Use case binding failed", exc)
            }
        }


        private fun dispatchFrame(activity: CameraMagnifygActivity, image: ImageProxy) {
            analyzeIfEnabled(activity, image)
        }

        private fun analyzeIfEnabled(activity: CameraMagnifygActivity, image: ImageProxy) {
            if (activity.analysisEnabled) {
                activity.analyzeFrame(image)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // The flag is stored whether or not the request was granted, so a denial here also
            // stops onCreate from asking again on later launches.
            SPUtils.getInstance().put(permissionFlagKey, true)
            if (allPermissionsGranted()) {
                startCamera()
            } else {
                Toast.makeText(this, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT)
                    .show()
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On each resume the thumbnail shows the last path returned for the app's external
        // pictures folder, or the default icon when that folder yields no images.
        val imagePaths = ImageFileUtils.getImagePaths(PathUtils.getExternalAppPicturesPath())
        if (imagePaths.isNotEmpty()) {
            val photoPath = imagePaths[imagePaths.size - 1]
            Glide.with(this).load(photoPath).apply(RequestOptions.circleCropTransform())
                .into(photoViewButton!!)
        } else {
            Glide.with(this).load(R.drawable.camera_ic_photo).apply(RequestOptions.circleCropTransform())
                .into(photoViewButton!!)
        }

    }
}
