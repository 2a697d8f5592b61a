/*
 * A Room row in the files table, keyed by file name, whose path and size can be set together.
 */
package com.valmelor.base_api_plugin.db.file

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "files")
open class FileEntity(fileName: String, size: Int = 0) {
    @NonNull
    @PrimaryKey
    var fileName = ""
    open fun getBasePath() = ""
    @NonNull
    var path = ""
    @NonNull
    var size = 0

    init {
        this.fileName = fileName
        this.size = size
    }

    constructor() : this("")

    /**
     * Returns this same instance, so the call can be chained after construction.
     */
    fun setPathAndSize(path: String, size: Int): FileEntity {
        this.path = path
        this.size = size
        return this
    }
}
