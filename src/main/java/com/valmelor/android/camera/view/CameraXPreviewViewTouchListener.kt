package com.valmelor.android.camera.view

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/**
 * The camera preview's touches: a pinch is handed to the zoom listener as a scale factor, a tap
 * as the point that was touched.
 */
class CameraXPreviewViewTouchListener(context: Context) : View.OnTouchListener {
    private var zoomListener: ZoomListener? = null

    private val scaleDetector = ScaleGestureDetector(
        context,
        object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            // Left unhandled, the detector keeps adding the pinch up until the listener takes it.
            override fun onScale(detector: ScaleGestureDetector): Boolean =
                zoomListener?.zoom(detector.scaleFactor) ?: false
        })

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            zoomListener?.click(e.x, e.y)
            return true
        }
    })

    fun setZoomListener(listener: ZoomListener) {
        zoomListener = listener
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // A second finger cancels the tap.
        tapDetector.onTouchEvent(event)
        return true
    }

    interface ZoomListener {
        /** Returns whether the change of scale was applied. */
        fun zoom(scaleFactor: Float): Boolean

        fun click(x: Float, y: Float)
    }
}
