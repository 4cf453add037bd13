/*
 * Shared constants: file and folder names for saved output, a scan timing value and preference
 * keys.
 */
package com.syladex.camera.translate.utils

object Config {
    const val FOLDER_SAVE = "FileSave"
    const val FILE_ORIGINAL = "original.jpg"
    const val FILE_TRANSLATION = "translation.jpg"
    const val TIME_SCAN = 3000L

    object Preferences {
        const val SHOW_INTRO = "show intro"
        const val LANGUAGE_IN = "language in"
        const val LANGUAGE_OUT = "language out"
    }
}
