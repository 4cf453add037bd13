/*
 * Contract for stored translations: an observable list of all rows plus suspending insert and
 * delete.
 */
package com.syladex.camera.translate.database.repository

import androidx.lifecycle.LiveData
import com.syladex.camera.translate.model.TranslationModel

interface TranslationModelRepository {
    val allFiles: LiveData<List<TranslationModel>>?
    suspend fun insert(translationModel: TranslationModel?)
    suspend fun delete(translationModel: TranslationModel?)
}
