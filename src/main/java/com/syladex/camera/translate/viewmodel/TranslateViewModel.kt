/*
 * Every public operation goes through runAsync, which queues work on one worker thread and posts
 * results back through mainHandler. running counts the jobs, so loading turns false only when the
 * last one ends. getTextBlockImage leaves the recognised text in scannedText, and insertToDb later
 * stores it, so a save belongs to the scan queued just before it. After a successful insert,
 * translationModel holds the new row; reading it before any insert has succeeded throws.
 */
package com.syladex.camera.translate.viewmodel

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.syladex.camera.translate.BuildConfig
import com.syladex.camera.translate.database.AppDatabase
import com.syladex.camera.translate.database.repository.TranslationModelRepositoryImpl
import com.syladex.camera.translate.model.LanguagesChild
import com.syladex.camera.translate.model.TextScan
import com.syladex.camera.translate.model.TranslationModel
import com.syladex.camera.translate.model.TranslationPaid
import com.syladex.camera.translate.utils.ApiHosts
import com.syladex.camera.translate.utils.Config
import com.syladex.camera.translate.utils.Util
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Photo translation: scans a photo for text blocks, translates them and draws the translations over
 * the photo; saves results to files and the database, and saved images to the device's pictures.
 * Work runs on one background thread, in the order asked; every callback runs on the main thread.
 */
class TranslateViewModel(application: Application) : AndroidViewModel(application) {
    private val loading = MutableLiveData(false)
    /**
     * Incremented on the caller's thread and decremented on the main thread, which is why it is
     * atomic.
     */
    private val running = AtomicInteger()
    /**
     * A single worker runs jobs strictly in the order runAsync was called, and it is the only
     * thread that touches scannedText.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val repository = TranslationModelRepositoryImpl(AppDatabase.getInstance(application))

    /** The recognised text of the last scan, saved beside its translation by insertToDb. */
    private var scannedText = ""

    /** The row that the last insertToDb saved. */
    lateinit var translationModel: TranslationModel
        private set

    /** True while a scan, save or database call runs. */
    fun isLoading(): MutableLiveData<Boolean> = loading

    /**
     * Finds the text blocks in [bitmap], translates them from [languageIn] ("auto": detected) into
     * [languageOut], and calls back with a copy of the bitmap with each translation drawn over its
     * block, and the translated text (blocks separated by new lines); with (null, null) on failure.
     */
    fun getTextBlockImage(
        bitmap: Bitmap,
        languageIn: LanguagesChild,
        languageOut: LanguagesChild,
        callback: (Bitmap?, String?) -> Unit
    ) {
        runAsync({
            // Tasks.await blocks the worker until ML Kit finishes and rethrows its failure.
            // Rotation 0 takes the bitmap as already upright.
            val text = Tasks.await(TextRecognition.getClient().process(InputImage.fromBitmap(bitmap, 0)))
            // Blocks without a bounding box are dropped, since there is nowhere to draw their
            // translation.
            val blocks = text.textBlocks.mapNotNull { block ->
                block.boundingBox?.let { TextScan(block.text, it, block.recognizedLanguage) }
            }
            // Stored before translating, so it is replaced even if the request below fails.
            scannedText = blocks.joinToString("\n") { it.value }
            translate(blocks, languageIn.key, languageOut.key)
            Pair(drawTranslations(bitmap, blocks), blocks.joinToString("\n") { it.translate })
        }) { result -> callback(result?.first, result?.second) }
    }

    /** Fills each block's translation through the keyed translation API (one request for all). */
    private fun translate(blocks: List<TextScan>, languageIn: String, languageOut: String) {
        // With no blocks, no request is made; the text comes back empty and the image is an
        // unchanged copy.
        if (blocks.isEmpty()) return
        val url = StringBuilder(ApiHosts.translatePaid())
            .append("/language/translate/v2?key=").append(encode(BuildConfig.KEY_TRANSLATE))
        // Each block is sent as its own q parameter in list order; zip below pairs the answers
        // with the blocks by position.
        blocks.forEach { url.append("&q=").append(encode(it.value)) }
        url.append("&target=").append(encode(languageOut))
        // For "auto" no source is sent, so the service detects the language itself.
        if (languageIn != "auto") url.append("&source=").append(encode(languageIn))
        url.append("&format=text")
        // A status of 400 or above makes getInputStream throw IOException, which fails the job and
        // leads to the (null, null) callback.
        val connection = URL(url.toString()).openConnection() as HttpURLConnection
        try {
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            // The reply wraps the list as {"data": {"translations": [...]}}; only the inner object
            // is mapped to TranslationPaid.
            val data = Gson().fromJson(body, JsonObject::class.java).getAsJsonObject("data")
            val translations = Gson().fromJson(data, TranslationPaid::class.java).translations
            // zip stops at the shorter list, so a block with no matching entry keeps its earlier
            // translate value.
            blocks.zip(translations).forEach { (block, sentence) -> block.translate = sentence.translatedText }
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Spaces become + and reserved characters are percent-escaped, so text containing & or =
     * cannot split the query.
     */
    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

    /** A mutable copy of [bitmap] with each block's rectangle filled and its translation drawn in it. */
    private fun drawTranslations(bitmap: Bitmap, blocks: List<TextScan>): Bitmap {
        // A Canvas needs a mutable bitmap and the input may not be one; the original is never
        // drawn on.
        val copy = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(copy)
        val background = Paint().apply { color = Color.WHITE }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
        for (block in blocks) {
            canvas.drawRect(block.rect, background)
            drawFitted(canvas, block.translate, block.rect, paint)
        }
        return copy
    }

    /** Draws [text] wrapped at the rectangle's width, at the largest size whose lines fit in it. */
    private fun drawFitted(canvas: Canvas, text: String, rect: Rect, paint: Paint) {
        // Starts at the rectangle's height and shrinks 10% per pass: a 100 px block tries 100, 90,
        // 81, 72.9 and so on until the wrapped lines fit both ways.
        var size = rect.height().toFloat()
        var lines: List<String>
        do {
            paint.textSize = size
            lines = wrap(text, rect.width().toFloat(), paint)
            // Shrinks after measuring, so the last size tried is the one drawn. The loop gives up
            // once the next size would be 1 px or less, and then draws even if the text overflows.
            size *= 0.9f
        } while (size > 1f && (lines.size * paint.fontSpacing > rect.height() ||
                    lines.any { paint.measureText(it) > rect.width() }))
        // ascent is negative, so subtracting it puts the top of the first line at rect.top.
        var baseline = rect.top - paint.ascent()
        for (line in lines) {
            canvas.drawText(line, rect.left.toFloat(), baseline, paint)
            baseline += paint.fontSpacing
        }
    }

    /**
     * Greedy wrap: if "ab cd" fits but "ab cd ef" does not, the result is ["ab cd", "ef"]. Words
     * are never split, so a word wider than the box stands alone on its line. Text with no words
     * gives one empty line.
     */
    private fun wrap(text: String, width: Float, paint: Paint): List<String> {
        val lines = mutableListOf<String>()
        var line = ""
        // Text that starts with whitespace splits into an empty first piece, hence the filter.
        for (word in text.split(Regex("\\s+")).filter { it.isNotEmpty() }) {
            val longer = if (line.isEmpty()) word else "$line $word"
            if (line.isNotEmpty() && paint.measureText(longer) > width) {
                lines.add(line)
                line = word
            } else {
                line = longer
            }
        }
        lines.add(line)
        return lines
    }

    /**
     * Saves [cropped] and [translated] as Config.FILE_ORIGINAL and Config.FILE_TRANSLATION in a new
     * folder under Config.FOLDER_SAVE and inserts their row; then getTranslationModel() returns that
     * row and [onDone] runs.
     */
    fun insertToDb(
        context: Context,
        languageIn: LanguagesChild,
        languageOut: LanguagesChild,
        cropped: Bitmap,
        text: String?,
        translated: Bitmap,
        onDone: () -> Unit
    ) {
        runAsync({
            val time = System.currentTimeMillis()
            // Named by the save time in milliseconds; its absolute path becomes the row's primary
            // key.
            val folder = File(File(context.filesDir, Config.FOLDER_SAVE), time.toString())
            // mkdirs returns false when the folder already exists or cannot be made. The job then
            // fails: no files or row are written and onDone is not called.
            if (!folder.mkdirs()) throw IOException("cannot create $folder")
            writeJpeg(cropped, File(folder, Config.FILE_ORIGINAL))
            writeJpeg(translated, File(folder, Config.FILE_TRANSLATION))
            val model = TranslationModel().apply {
                path = folder.absolutePath
                // Both jobs run on the same worker, so this sees the text of the scan queued
                // before this save.
                textOriginal = scannedText
                textTranslation = text ?: ""
                languageInKey = languageIn.key
                languageInName = languageIn.localizedName
                countryCodeIn = Util.getCountryCode(languageIn)
                languageOutKey = languageOut.key
                languageOutName = languageOut.localizedName
                countryCodeOut = Util.getCountryCode(languageOut)
                timeUpdate = time
            }
            // Runs the insert inline on the worker; a database error is rethrown here and fails
            // the job.
            runSuspend { repository.insert(model) }
            model
        }) { model ->
            if (model != null) {
                translationModel = model
                onDone()
            }
        }
    }

    private fun writeJpeg(bitmap: Bitmap, file: File) {
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }

    /** The saved rows, newest first. */
    fun getAllFileTranslation(): LiveData<List<TranslationModel>> = repository.allFiles

    /** Deletes the rows whose folder no longer exists. */
    fun validateDB(list: List<TranslationModel>) {
        // The existence checks run on the caller's thread; only the deletes are queued.
        val gone = list.filter { !File(it.path).exists() }
        if (gone.isNotEmpty()) {
            // All deletes run in one job, so if one throws, the deletes after it are skipped.
            runAsync({ gone.forEach { runSuspend { repository.delete(it) } } }) {}
        }
    }

    fun deleteItemDb(model: TranslationModel) {
        // Removes only the row; the folder and its images stay on disk.
        runAsync({ runSuspend { repository.delete(model) } }) {}
    }

    /**
     * Saves each given image to the device's pictures, scaled down so its longer side is at most
     * [quality] pixels, and calls back whether all were saved.
     */
    fun saveImage(quality: Int, originalPath: String?, translationPath: String?, callback: (Boolean) -> Unit) {
        runAsync({
            // The original is saved first, then the translation, and null paths are skipped. The
            // first failure stops the rest, though images already saved remain. A failed job gives
            // null, which it == true turns into false.
            listOfNotNull(originalPath, translationPath).forEach { saveToPictures(it, quality) }
            true
        }) { callback(it == true) }
    }

    private fun saveToPictures(path: String, quality: Int) {
        val source = BitmapFactory.decodeFile(path) ?: throw IOException("cannot read $path")
        // Example: 4000x3000 with quality 1080 gives a scale of 0.27 and a 1080x810 result. Images
        // already within quality are never enlarged.
        val scale = quality.toFloat() / max(source.width, source.height)
        val bitmap = if (scale < 1f) {
            // Each side is kept at least one pixel, even for a tiny quality.
            Bitmap.createScaledBitmap(
                source,
                max(1, (source.width * scale).roundToInt()),
                max(1, (source.height * scale).roundToInt()),
                true
            )
        } else source
        // The millisecond suffix keeps names apart when the same file is saved twice.
        val name = "${File(path).nameWithoutExtension}_${System.currentTimeMillis()}.jpg"
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // From Android 10 on, RELATIVE_PATH places the file. Before that, the DATA column
            // gives its full path, which is why the folder is made first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            } else {
                val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                pictures.mkdirs()
                put(MediaStore.Images.Media.DATA, File(pictures, name).absolutePath)
            }
        }
        val resolver = getApplication<Application>().contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("cannot add $name to the pictures")
        val out = resolver.openOutputStream(uri) ?: throw IOException("cannot write $uri")
        out.use {
            // compress returns false when encoding fails; throwing here makes the job report
            // failure.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)) throw IOException("cannot encode $name")
        }
    }

    /**
     * Runs [task] on the background thread, with isLoading true meanwhile, then [onDone] on the main
     * thread with its result (null if it failed).
     */
    private fun <T> runAsync(task: () -> T, onDone: (T?) -> Unit) {
        // Counted before queuing, so loading cannot drop to false between queuing a job and
        // starting it.
        running.incrementAndGet()
        loading.postValue(true)
        executor.execute {
            // Caught here so a failure still reaches onDone, as null, and the counter is still
            // decremented.
            val result = try {
                task()
            } catch (e: Exception) {
                Log.e(TAG, "background work failed", e)
                null
            }
            mainHandler.post {
                // loading turns false before onDone runs, and only for the last job outstanding.
                if (running.decrementAndGet() == 0) loading.value = false
                onDone(result)
            }
        }
    }

    /** Runs a repository call on the current thread (the Room calls behind it never suspend). */
    private fun runSuspend(block: suspend () -> Unit) {
        // The completion rethrows the block's failure; because the block finishes inside
        // startCoroutine, the exception reaches the caller here.
        block.startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
    }

    override fun onCleared() {
        // Jobs already queued still run and post their callbacks; shutdown only refuses new ones.
        executor.shutdown()
    }

    companion object {
        private const val TAG = "TranslateViewModel"
    }
}
