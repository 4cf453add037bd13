/*
 * Loads the image list on a background thread and publishes it through LiveData, so observers on
 * the main thread receive the whole list at once. Each call runs a fresh query, and observers see
 * the latest list posted.
 */
package com.syladex.camera.translate.viewmodel

import android.app.Application
import android.content.ContentUris
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.syladex.camera.translate.activity.photopicker.Photo
import kotlin.concurrent.thread

/**
 * The device's images for the photo picker. One instance is shared app-wide (di/AppModule).
 */
class PickerViewModel(application: Application) : AndroidViewModel(application) {
    /** The images that loadPhotos found, newest first. */
    val photos = MutableLiveData<List<Photo>>()

    /** Reads the device's images from MediaStore off the main thread and posts them to photos. */
    fun loadPhotos() {
        // A daemon thread does not keep the process alive. Each call starts its own thread, so
        // calls in quick succession post their lists in whatever order they finish.
        thread(isDaemon = true) {
            val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val list = mutableListOf<Photo>()
            // Only _ID is read, and each Photo holds the content Uri built from it, as a string. A
            // null cursor leaves the list empty, and the empty list is still posted.
            getApplication<Application>().contentResolver.query(
                collection,
                arrayOf(MediaStore.Images.Media._ID),
                null,
                null,
                "${MediaStore.Images.Media.DATE_ADDED} DESC, ${MediaStore.Images.Media._ID} DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    list.add(Photo(ContentUris.withAppendedId(collection, cursor.getLong(0)).toString()))
                }
            }
            // postValue because this runs off the main thread; setValue here would throw.
            photos.postValue(list)
        }
    }
}
