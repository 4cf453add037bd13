package com.syladex.camera.translate.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syladex.camera.translate.model.TranslationModel

/**
 * allFile is LiveData, so observers get the full list again after each insert or delete. An insert
 * whose key already exists is ignored.
 */
@Dao
interface FileModelDAO {
    /**
     * Method to get list file
     */
    @get:Query("SELECT * FROM TranslationModel")
    val allFile: LiveData<List<TranslationModel>>

    /**
     * Method to insert data to database
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(translationModel: TranslationModel?)

    /**
     * Method to delete data from database
     */
    @Delete
    fun delete(translationModel: TranslationModel?)
}
