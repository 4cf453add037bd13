// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition, not served here): the
// result of a recognition, as blocks of text with their boxes in the image's pixels.
package com.google.mlkit.vision.text;

import android.graphics.Rect;

import java.util.List;

public class Text {
    private final List<TextBlock> textBlocks;

    Text(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public static class TextBlock {
        private final String text;
        private final Rect boundingBox;
        private final String recognizedLanguage;

        TextBlock(String text, Rect boundingBox, String recognizedLanguage) {
            this.text = text;
            this.boundingBox = boundingBox;
            this.recognizedLanguage = recognizedLanguage;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }

        /** A BCP-47 code such as "en". */
        public String getRecognizedLanguage() {
            return recognizedLanguage;
        }
    }
}
