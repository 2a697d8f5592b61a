package com.valmelor.android.camera.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.Image

/**
 * Converts a camera frame in YUV_420_888 into the pixels of an ARGB bitmap of the same size.
 */
class YuvToRgbConverter(context: Context) {
    private var pixels = IntArray(0)

    fun yuvToRgb(image: Image, output: Bitmap) {
        val width = image.width
        val height = image.height
        if (pixels.size != width * height) pixels = IntArray(width * height)
        val (yPlane, uPlane, vPlane) = image.planes
        for (row in 0 until height) {
            for (col in 0 until width) {
                val y = yPlane.buffer.get(row * yPlane.rowStride + col * yPlane.pixelStride).toInt() and 0xFF
                // U and V are sampled once for every 2 x 2 pixels.
                val u = (uPlane.buffer.get((row / 2) * uPlane.rowStride + (col / 2) * uPlane.pixelStride)
                    .toInt() and 0xFF) - 128
                val v = (vPlane.buffer.get((row / 2) * vPlane.rowStride + (col / 2) * vPlane.pixelStride)
                    .toInt() and 0xFF) - 128
                pixels[row * width + col] = Color.rgb(
                    (y + 1.402f * v).toInt().coerceIn(0, 255),
                    (y - 0.344136f * u - 0.714136f * v).toInt().coerceIn(0, 255),
                    (y + 1.772f * u).toInt().coerceIn(0, 255)
                )
            }
        }
        output.setPixels(pixels, 0, width, 0, 0, width, height)
    }
}
