/*
 * Forwards each repository call to the DAO of the given database, calling serverDao() again on
 * every access.
 */
package com.syladex.camera.translate.database.repository

import androidx.lifecycle.LiveData
import com.syladex.camera.translate.database.AppDatabase
import com.syladex.camera.translate.model.TranslationModel

class TranslationModelRepositoryImpl(var appDatabase: AppDatabase) :
    TranslationModelRepository {
    override val allFiles: LiveData<List<TranslationModel>>
        get() = appDatabase.serverDao().allFile

    /**
     * The DAO insert is blocking, so it runs on the coroutine's current thread; a row whose key
     * already exists is skipped.
     */
    override suspend fun insert(translationModel: TranslationModel?) {
        appDatabase.serverDao().insert(translationModel)
    }

    override suspend fun delete(translationModel: TranslationModel?) {
        appDatabase.serverDao().delete(translationModel)
    }
}
