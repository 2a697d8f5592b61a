package com.valmelor.base_api_plugin.db.sync

import com.valmelor.base_api_plugin.db.PluginDatabase
import com.valmelor.base_api_plugin.db.file.FileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FileUpdater {
    private fun updateFile(file: FileEntity) {
        PluginDatabase.getFileDao().save(file)
    }

    // Returns the stored row for this file name, or the given entity if none exists.
    private fun getFile(file: FileEntity): FileEntity {
        return PluginDatabase.getFileDao().get(file.fileName) ?: file
    }

    fun getExistingOrNew(): FileEntity {
        return getFile(PluginFile())
    }

    fun saveFile(savePath: String, size: Int, set: () -> Unit) {
        // Builds a new PluginFile on every call rather than loading the stored row.
        updateFile(PluginFile(), savePath, size, set)
    }

    private fun updateFile(file: FileEntity, savePath: String, size: Int, set: () -> Unit) {
        // The write runs in a background coroutine, so saveFile returns before the row is saved;
        // set() runs only after the save returns.
        GlobalScope.launch {
            file.setPathAndSize(savePath, size)
            updateFile(file)
            // The callback runs on the main thread.
            withContext(Dispatchers.Main) {
                set()
            }
        }
    }
}
