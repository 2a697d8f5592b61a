/*
 * Creates one Room database from the application context when this object is first used, and hands
 * out its file DAO.
 */
package com.valmelor.base_api_plugin.db

import androidx.room.Room
import com.valmelor.android.common.AppContext
import com.valmelor.base_api_plugin.db.dao.FileDao

object PluginDatabase {

    private val dbName = "DB_plugin.db"

    private val database = Room
        .databaseBuilder(
            com.valmelor.android.common.AppContext.getApplication(),
            MyRoomDatabase::class.java,
            dbName
        )
        .build()

    /**
     * Each call asks the single database instance for its DAO.
     */
    fun getFileDao(): FileDao = database.fileDao()
}
