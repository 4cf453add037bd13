package com.syladex.camera.translate.widget.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.syladex.camera.translate.base.extensions.autoRotate

/**
 * Shows one image loaded from a Uri. The "crop" is the whole image: there are no crop handles.
 */
class CropImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private var bitmap: Bitmap? = null

    /**
     * Decodes the image, turned upright by its EXIF orientation, on a background thread and shows
     * it on the main thread. An image that cannot be read leaves the view empty.
     */
    fun setImageUriAsync(uri: Uri) {
        val appContext = context.applicationContext
        Thread {
            val decoded = try {
                appContext.contentResolver.openInputStream(uri.autoRotate(appContext))
                    ?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            Handler(Looper.getMainLooper()).post {
                bitmap = decoded
                setImageBitmap(decoded)
            }
        }.start()
    }

    /**
     * The shown image, or null before one is loaded.
     */
    fun getCroppedImage(): Bitmap? = bitmap
}
