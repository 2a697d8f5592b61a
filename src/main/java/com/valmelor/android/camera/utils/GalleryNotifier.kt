package com.valmelor.android.camera.utils

import android.content.Context
import android.media.MediaScannerConnection

/**
 * Tells the media store about a picture saved outside it, so that the gallery lists it.
 */
object GalleryNotifier {
    fun notifyGallery(context: Context, path: String) {
        // A null MIME type lets the scanner tell it from the file name.
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }
}
