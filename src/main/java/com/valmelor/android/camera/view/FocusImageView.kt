package com.valmelor.android.camera.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Marks the point of the camera preview that was touched: it shows itself centred there.
 */
class FocusImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    fun startFocus(x: Float, y: Float) {
        translationX = x - left - width / 2f
        translationY = y - top - height / 2f
        visibility = VISIBLE
    }
}
