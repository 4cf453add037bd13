/*
 * Image helpers for content Uris. autoRotate reads the EXIF tags and decodes the picture only when
 * it is turned or mirrored. It then applies the matching Matrix and passes the result to
 * bitmapToUriCache, which stores it as a new PNG under cacheDir.
 */
package com.syladex.camera.translate.base.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * An upright copy of the image, turned and mirrored as its EXIF orientation says, written to the
 * cache folder. An image that is already upright is returned as it is.
 */
@Throws(IOException::class)
fun Uri.autoRotate(context: Context): Uri {
    val resolver = context.contentResolver
    // The stream is opened twice, once for the tags and once to decode, because each stream can be
    // read through only once. A Uri that cannot be opened comes back unchanged.
    val exif = resolver.openInputStream(this)?.use { ExifInterface(it) } ?: return this
    val degrees = exif.rotationDegrees
    val flipped = exif.isFlipped
    if (degrees == 0 && !flipped) return this
    val bitmap = resolver.openInputStream(this)?.use { BitmapFactory.decodeStream(it) } ?: return this
    val matrix = Matrix()
    // Rotation is applied first, then a horizontal mirror. createBitmap sizes the output to the
    // turned bounds, so 4000x3000 turned 90 degrees comes out 3000x4000.
    matrix.postRotate(degrees.toFloat())
    if (flipped) matrix.postScale(-1f, 1f)
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        .bitmapToUriCache(context)
}

/**
 * Writes the bitmap as a PNG file of its own in the cache folder and returns that file's Uri.
 */
@Throws(IOException::class)
fun Bitmap.bitmapToUriCache(context: Context): Uri {
    // createTempFile adds a unique part to the name, so every call makes a new file; nothing here
    // deletes them.
    val file = File.createTempFile("image", ".png", context.cacheDir)
    FileOutputStream(file).use { compress(Bitmap.CompressFormat.PNG, 100, it) }
    return Uri.fromFile(file)
}

/**
 * The activity as a LifecycleOwner, or null when it is not one.
 */
fun Activity.lifecycleOwner(): LifecycleOwner? = this as? LifecycleOwner
