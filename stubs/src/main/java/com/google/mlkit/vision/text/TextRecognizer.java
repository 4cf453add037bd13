// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition, not served here): the
// recognizer that TextRecognition.getClient() gives.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

/**
 * Unlike ML Kit's recognizer, this stub declares no close() method.
 */
public interface TextRecognizer {
    /** Finds the text in the image; the task completes with the text blocks found. */
    Task<Text> process(InputImage image);
}
