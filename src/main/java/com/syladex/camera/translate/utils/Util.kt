/*
 * Small helpers: a connectivity check, a flag-country lookup that never returns null, and the
 * choice of a CameraX aspect ratio for a preview size.
 */
package com.syladex.camera.translate.utils

import android.content.Context
import android.net.ConnectivityManager
import androidx.camera.core.AspectRatio
import com.syladex.camera.translate.model.LanguagesChild
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

object Util {
    private const val RATIO_4_3_VALUE = 4.0 / 3.0
    private const val RATIO_16_9_VALUE = 16.0 / 9.0

    fun isInternetAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no network, and null == true is false, so no
        // network gives false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * The country whose flag stands for the language: its "flag" entry ("" when it has none, as
     * for auto-detect).
     */
    fun getCountryCode(language: LanguagesChild): String {
        return language.flag ?: ""
    }

    /**
     * AspectRatio.RATIO_4_3 or RATIO_16_9, whichever is nearer to the longer side over the
     * shorter one.
     */
    fun aspectRatio(width: Int, height: Int): Int {
        // Example: 1080x1920 gives 1.78, which is nearer 16:9 (1.78) than 4:3 (1.33), so the
        // result is RATIO_16_9; a tie goes to 4:3.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }
}
