/*
 * CameraX calls analyze once per frame. The first plane's bytes are copied out, read as unsigned
 * and averaged, and the frame is closed in finally so the camera can deliver the next one.
 */
package com.syladex.camera.translate.utils

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

/**
 * Reports each frame's average luminosity (0-255, from the Y plane) to the listener.
 */
class LuminosityAnalyzer(private val listener: (Double) -> Unit) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        try {
            val buffer = image.planes[0].buffer
            // Rewound so the whole plane is read even if its position has moved.
            buffer.rewind()
            val data = ByteArray(buffer.remaining())
            buffer.get(data)
            listener(data.map { it.toInt() and 0xFF }.average())
        } finally {
            image.close()
        }
    }
}
