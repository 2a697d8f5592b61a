package com.valmelor.android.camera.utils

import java.io.File

/**
 * Lists the pictures of a folder, by name: pictures named by their time come oldest first.
 */
object ImageFileUtils {
    private val IMAGE_EXTENSIONS = listOf("jpg", "jpeg", "png", "webp", "gif", "bmp")
    private val JPG_EXTENSIONS = listOf("jpg", "jpeg")

    fun getImagePaths(folderPath: String): List<String> = filesUnder(folderPath, IMAGE_EXTENSIONS)

    fun getJpgImageFilesUnderFolder(folderPath: String): List<String> =
        filesUnder(folderPath, JPG_EXTENSIONS)

    private fun filesUnder(folderPath: String, extensions: List<String>): List<String> =
        File(folderPath).listFiles { file -> file.isFile && file.extension.lowercase() in extensions }
            ?.map { it.absolutePath }?.sorted() ?: emptyList()
}
