/*
 * Wraps CameraX for one preview view: setUpCamera stores the activity and view, then binds
 * preview, still capture and frame analysis to the activity's lifecycle once the view has been
 * laid out, and reports the outcome through the CameraStage listener. Torch, zoom, focus and
 * rotation calls act on the bound camera and use cases, so they do nothing before binding
 * finishes. takePicture writes a timestamped file into a cache folder and reports its Uri, and the
 * two crop methods reload such an image and cut regions from it into cached bitmaps. The
 * isTakingImage flag stops overlapping captures.
 */
package com.syladex.camera.translate.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.syladex.camera.translate.R
import com.syladex.camera.translate.base.extensions.autoRotate
import com.syladex.camera.translate.base.extensions.bitmapToUriCache
import com.syladex.camera.translate.base.extensions.lifecycleOwner
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraUtil {

    companion object {
        /**
         * A SimpleDateFormat pattern rather than a literal name; createFile formats the current
         * time with it, so each capture gets a millisecond-resolution name.
         */
        const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
        const val PHOTO_EXTENSION = ".png"
    }

    /**
     * Set when a capture starts and cleared on error, on save, or when no capture use case exists;
     * takePicture returns at once while it is true.
     */
    var isTakingImage = false
    private lateinit var viewFinder: PreviewView
    private lateinit var activity: Activity
    /**
     * Stays -1 until the posted block in setUpCamera reads the preview's display.
     */
    var displayId: Int = -1
    private var cameraSelector: CameraSelector? = null
    private var imageCapture: ImageCapture? = null
    private var imageCaptureBuilder: ImageCapture.Builder? = null
    private var imageAnalyzer: ImageAnalysis? = null
    private var preview: Preview? = null
    private var previewBuilder: Preview.Builder? = null
    /**
     * Only the back lens is selected here; the same value also decides the horizontal mirror flag
     * in takePicture.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    /**
     * Runs the analyzer and the capture callbacks, so onSuccess and onError reach the listener on
     * this thread rather than the main thread.
     */
    private var cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private var camera: Camera? = null
    private var cameraStageListener: CameraStage? = null

    fun getCameraStageListener(): CameraStage? {
        return cameraStageListener
    }

    fun setCameraStageListener(cameraStageListener: CameraStage?) {
        this.cameraStageListener = cameraStageListener
    }

    /**
     * Same effect as setCameraStageListener, but it does not accept null.
     */
    fun setCameraStageCallback(cameraStageListener: CameraStage) {
        this.cameraStageListener = cameraStageListener
    }

    /**
     * Only capture and analysis are rotated, not the preview; before binding, both are null and
     * the call does nothing.
     */
    fun setRotationPicture(rotation: Int) {
        if (imageCapture != null) {
            this.imageCapture!!.targetRotation = rotation
        }
        if (imageAnalyzer != null) {
            this.imageAnalyzer!!.targetRotation = rotation
        }
    }

    fun setUpCamera(activity: Activity, viewFinder: PreviewView) {
        // The executor of an earlier setup is let go before its replacement.
        cameraExecutor.shutdown()
        cameraExecutor = Executors.newSingleThreadExecutor()
        this.viewFinder = viewFinder
        this.activity = activity
        // Posting waits until the view is attached and laid out, because display can still be null
        // before that; any exception is reported as onInitCamera(false).
        this.viewFinder.post {
            try {
                displayId = this.viewFinder.display.displayId
                bindCameraUseCases()
            } catch (e: Exception) {
                cameraStageListener?.onInitCamera(false)
            }
        }
        // DOWN must be consumed, or the view gets no matching UP; only UP triggers focusing, and
        // other actions pass through.
        this.viewFinder.setOnTouchListener { v: View, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> return@setOnTouchListener true
                MotionEvent.ACTION_UP -> {
                    focusPoint(event.x, event.y)
                    return@setOnTouchListener true
                }
                else -> return@setOnTouchListener false
            }
        }
    }

    /** Declare and bind preview, capture and analysis use cases */
    private fun bindCameraUseCases() {
        val metrics = DisplayMetrics().also { viewFinder.display.getRealMetrics(it) }
        val screenAspectRatio = Util.aspectRatio(metrics.widthPixels, metrics.heightPixels)
        val rotation = viewFinder.display.rotation
        cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        // The provider arrives asynchronously, and the listener runs on the main executor, so
        // every use case below is built and bound on the main thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(activity)
        cameraProviderFuture.addListener({
            try {
                val cameraProvider = cameraProviderFuture.get()

                preview = Preview.Builder()
                    .setTargetAspectRatio(screenAspectRatio)
                    .setTargetRotation(rotation)
                    .also { previewBuilder = it }
                    .build()

                // camera is only assigned after bindToLifecycle below, so on the first setup this
                // passes null camera info.
                preview?.setSurfaceProvider(viewFinder.createSurfaceProvider(camera?.cameraInfo))
                imageCaptureBuilder = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .setTargetAspectRatio(screenAspectRatio)
                    .setTargetRotation(rotation)
                imageCapture = imageCaptureBuilder!!.build()
                // KEEP_ONLY_LATEST drops frames while the analyzer is busy instead of queueing
                // them, so analysis never holds up the camera.
                imageAnalyzer = ImageAnalysis.Builder()
                    .setTargetAspectRatio(screenAspectRatio)
                    .setTargetRotation(rotation)
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                    .also { imageAnalysis ->
                        imageAnalysis.setAnalyzer(cameraExecutor, LuminosityAnalyzer {})
                    }

                // Must unbind the use-cases before rebinding them
                cameraProvider.unbindAll()
                // If lifecycleOwner() gives null, camera stays null, and torch, zoom and focus
                // calls then do nothing.
                camera = activity.lifecycleOwner()?.let { owner ->
                    cameraProvider.bindToLifecycle(
                        owner,
                        cameraSelector!!,
                        preview,
                        imageCapture,
                        imageAnalyzer
                    )
                }
                cameraStageListener?.onInitCamera(true)
            } catch (ex: Exception) {
                cameraStageListener?.onInitCamera(false)
            }
        }, ContextCompat.getMainExecutor(activity))
    }

    fun hasFlashLight(): Boolean {
        // Reports false while no camera is bound.
        return camera?.cameraInfo?.hasFlashUnit() ?: false
    }

    fun checkStageFlashlight(): Boolean {
        // True when the torch state is 0, which is TorchState.OFF. It is false when no camera is
        // bound or no state has been posted yet.
        return camera?.cameraInfo?.torchState?.value == 0
    }

    fun setStageFlashlight(enable: Boolean) {
        camera?.cameraControl?.enableTorch(enable)
    }

    private fun focusPoint(pointX: Float, pointY: Float) {
        // Maps touch coordinates in the view onto the camera's metering grid, through the
        // preview's own rotation and scaling.
        val point = viewFinder.meteringPointFactory.createPoint(pointX, pointY)
        try {
            camera?.cameraControl?.let {
                // FLAG_AF focuses only, without exposure or white balance; disableAutoCancel keeps
                // focus locked on the tapped point until another action replaces it.
                val action = FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF).apply {
                    disableAutoCancel()
                }.build()
                it.startFocusAndMetering(action)
            }
        } catch (e: CameraInfoUnavailableException) {
            Log.d("ERROR", "cannot access camera", e)
        }
        // Reports the touch as a click for accessibility, since the touch listener consumes the
        // events itself.
        viewFinder.performClick()
    }


    /**
     * Crops the rotated image to an on-screen frame by scaling view coordinates by the
     * bitmap-to-preview ratio, after trimming dimension-resource insets from the reference view's
     * bounds. For example, with a 1080-wide preview and a 3024-wide bitmap, a 900-pixel frame
     * width becomes 900*3024/1080 = 2520 and a start x of 90 becomes 252. Each product is formed
     * before the integer division, so precision is kept. It needs setUpCamera first. The frame
     * must lie inside the preview, because Bitmap.createBitmap throws when start plus size runs
     * past the bitmap.
     */
    @Throws(IOException::class)
    fun takePictureWithFrame(uri: Uri, reference: View): Uri {
        val contentResolver = activity.contentResolver
        val inputStream = contentResolver.openInputStream(uri.autoRotate(activity))
        val bitmap = BitmapFactory.decodeStream(inputStream)
        inputStream?.close()

        val previewHeight = viewFinder.height
        val previewWidth = viewFinder.width
        val viewFrameHeight = reference.height - activity.resources.getDimensionPixelSize(R.dimen._32sdp)
        val viewFrameWidth = reference.width - activity.resources.getDimensionPixelSize(R.dimen._5sdp)

        val viewFrameStartX = reference.left + activity.resources.getDimensionPixelSize(R.dimen._2sdp)
        val viewFrameStartY = reference.top + activity.resources.getDimensionPixelSize(R.dimen._20sdp)

        val cropWidth = viewFrameWidth * bitmap.width / previewWidth
        val cropHeight = viewFrameHeight * bitmap.height / previewHeight

        val croppedBitmap = Bitmap.createBitmap(
            bitmap,
            viewFrameStartX * bitmap.width / previewWidth,
            viewFrameStartY * bitmap.height / previewHeight,
            cropWidth.coerceAtMost(bitmap.width),
            cropHeight.coerceAtMost(bitmap.height)
        )

        return croppedBitmap.bitmapToUriCache(activity)
    }

    /**
     * Splits the rotated image at half its height and turns each half by -90 degrees, so a
     * 1200x1600 image yields two 800x1200 bitmaps. The top half is returned first, then the
     * bottom. With an odd height such as 1601, both halves are 800 rows, so the last row is
     * dropped.
     */
    @Throws(IOException::class)
    fun takePictureWithLineCenterHorizontal(uri: Uri): MutableList<Uri> {
        val contentResolver = activity.contentResolver
        val inputStream = contentResolver.openInputStream(uri.autoRotate(activity))
        val bitmap = BitmapFactory.decodeStream(inputStream)
        inputStream?.close()
        val matrix = Matrix()
        matrix.setRotate(-90f)
        val originalUri = Bitmap.createBitmap(
            bitmap,
            0, 0,
            bitmap.width,
            bitmap.height / 2,
            matrix,
            false
        ).bitmapToUriCache(activity)
        val translatedUri = Bitmap.createBitmap(
            bitmap,
            0, bitmap.height / 2,
            bitmap.width,
            bitmap.height / 2,
            matrix,
            false
        ).bitmapToUriCache(activity)
        return mutableListOf(originalUri, translatedUri)
    }


    /**
     * Needs setUpCamera and a finished binding. Without a capture use case, it reports app_error
     * and clears the flag. Otherwise the save callbacks run on cameraExecutor, not the main
     * thread. onStartTakePhoto fires right after the request is queued, before the file is
     * written.
     */
    fun takePicture() {
        if (isTakingImage) return
        isTakingImage = true
        // Get a stable reference of the modifiable image capture use case
        imageCapture?.let { imageCapture ->
            // Create output file to hold the image
            val photoFile = createFile(getOutputFileDirectory(), FILENAME, PHOTO_EXTENSION)

            // Setup image capture metadata
            val metadata = ImageCapture.Metadata().apply {
                // Mirror image when using the front camera
                isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
            }

            // Create output options object which contains file + metadata
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
                .setMetadata(metadata)
                .build()

            // Setup image capture listener which is triggered after photo has
            // been taken
            imageCapture.takePicture(
                outputOptions, cameraExecutor,
                object : ImageCapture.OnImageSavedCallback {
                    override fun onError(exc: ImageCaptureException) {
                        // A null message skips the listener, but the flag is still cleared so
                        // capture can be tried again.
                        exc.localizedMessage?.let {
                            cameraStageListener?.onError(it)
                        }
                        isTakingImage = false
                    }

                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        // savedUri can be null for file-based output, so the Uri is built from the
                        // target file instead.
                        val savedUri = output.savedUri ?: Uri.fromFile(photoFile)
                        cameraStageListener?.onSuccess(savedUri)
                        isTakingImage = false
                    }
                })
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cameraStageListener?.onStartTakePhoto()
            }
        } ?: run {
            cameraStageListener?.onError(activity.getString(R.string.app_error))
            isTakingImage = false
        }
    }

    fun setCameraZoom(zoom: Float) {
        // Takes a ratio such as 2f, not a linear 0 to 1 value; it does nothing when no camera is
        // bound.
        camera?.cameraControl?.setZoomRatio(zoom)
    }

    /**
     * Builds the path only. The file itself is created by the capture, e.g. the timestamp plus
     * ".png" inside baseFolder.
     */
    private fun createFile(baseFolder: File, format: String, extension: String) =
        File(
            baseFolder,
            SimpleDateFormat(format, Locale.US)
                .format(System.currentTimeMillis()) + extension
        )

    /**
     * The result of mkdirs is ignored; the exists check alone decides whether to fall back to
     * filesDir.
     */
    private fun getOutputFileDirectory(): File {
        val mediaDir = activity.cacheDir?.let {
            File(it, "take_picture").apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists())
            mediaDir else activity.filesDir
    }

    /**
     * Receives camera events: onInitCamera from the main thread, while onSuccess and onError from
     * a capture arrive on the camera executor.
     */
    interface CameraStage {
        fun onStartTakePhoto()
        fun onSuccess(uri: Uri)
        fun onError(message: String)
        fun onInitCamera(success: Boolean)
    }
}
