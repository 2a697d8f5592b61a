/*
 * Shows JPG files from the public DCIM/Camera folder full screen, one at a time, using the path
 * list from ImageFileUtils and Glide to load each image. Horizontal flings step through the list,
 * and the delete button removes the shown file. Every handler shares imagePaths and currentIndex
 * and must keep the index inside the list before loading. onCreate closes the activity when no
 * photos are found, and onResume rescans the folder and clamps the index.
 */
package com.valmelor.android.camera

import android.os.Bundle
import android.os.Environment
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.valmelor.android.camera.utils.ImageFileUtils
import com.valmelor.android.common.R
import java.io.File

class AlbumActivity : AppCompatActivity() {
    private var gestureDetector: GestureDetector? = null
    private var deleteButton: ImageButton? = null
    private var imageView: ImageView? = null
    /**
     * Position in imagePaths of the image on screen.
     */
    private var currentIndex = 0
    private var imagePaths: List<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hide the status bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_album)
        // The gestureListener property is set during construction, so it exists here even though
        // it is declared lower in the class.
        gestureDetector = GestureDetector(gestureListener)
        deleteButton = findViewById(R.id.delete_btn)
        imageView = findViewById(R.id.imageView)
        deleteButton?.setOnClickListener { view: View ->
            // 在这里处理按钮点击事件
            deleteCurrentImage()
        }

        // 设置你想要扫描的文件夹路径
        val folderPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .toString() + File.separator + "Camera"
        imagePaths = ImageFileUtils.getJpgImageFilesUnderFolder(folderPath)
        // The index is still 0 here, so the first path in the scan is shown.
        if (!imagePaths.isEmpty()) Glide.with(this).load(imagePaths[currentIndex])
            .into(imageView!!)
        else {
            Toast.makeText(this,"没有照片了！",Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rescan the folder on every resume.
        val folderPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .path + File.separator + "Camera"
        imagePaths = ImageFileUtils.getJpgImageFilesUnderFolder(folderPath)
        if (!imagePaths.isEmpty()) {
            // The folder may have shrunk while the activity was in the background.
            if (currentIndex >= imagePaths.size) currentIndex = imagePaths.size - 1
            Glide.with(this).load(imagePaths[currentIndex])
                .into(imageView!!)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches reaching the activity go only to the detector, and its result decides whether
        // the event is consumed.
        return gestureDetector!!.onTouchEvent(event)
    }

    private val gestureListener: GestureDetector.OnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // A fling with no start event is ignored. A start x of 500 and an end x of 200 gives
            // 300, so the next image is shown. At either end of the list the fling is consumed and
            // the index stays the same.
            val deltaX = (e1 ?: return false).x - e2.x
            if (deltaX > 0) {
                if (currentIndex == imagePaths.size - 1) {
                    return true
                }
                currentIndex++
            } else if (deltaX < 0) {
                if (currentIndex == 0) {
                    return true
                }
                currentIndex--
            }
            Glide.with(this@AlbumActivity).load(imagePaths[currentIndex])
                .into(imageView!!)
            return true
        }
    }

    private fun deleteCurrentImage() {
        val deleteFileName = imagePaths[currentIndex]
        File(deleteFileName).delete()
        // Builds a new list without the deleted path.
        imagePaths = imagePaths - deleteFileName
        if (imagePaths.isEmpty()) {
            Toast.makeText(this, "没有照片了！", Toast.LENGTH_SHORT).show()
            finish()
        } else {
            // Steps back to the previous image. Deleting index 2 of 5 leaves 4 paths and shows
            // index 1. Deleting index 0 stays at 0, which now holds the former second image.
            currentIndex -= 1
            if (currentIndex < 0) currentIndex = 0
            Glide.with(this).load(imagePaths[currentIndex])
                .into(imageView!!)
        }
    }
}
