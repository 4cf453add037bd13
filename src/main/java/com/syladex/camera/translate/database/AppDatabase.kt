/*
 * Room database holding TranslationModel rows, with one lazily built shared instance through which
 * callers reach the DAO.
 */
package com.syladex.camera.translate.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.syladex.camera.translate.model.TranslationModel

@Database(entities = [TranslationModel::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun serverDao(): FileModelDAO

    companion object {
        private var appDatabase: AppDatabase? = null
        private const val DB_NAME = "translation_camera"
        /**
         * The first call builds the database from the given context; later calls return the stored
         * instance and ignore their argument.
         */
        fun getInstance(context: Context): AppDatabase {
            if (appDatabase == null) {
                appDatabase =
                    Room.databaseBuilder(context, AppDatabase::class.java, DB_NAME)
                        .allowMainThreadQueries().build()
            }
            return appDatabase!!
        }
    }
}
