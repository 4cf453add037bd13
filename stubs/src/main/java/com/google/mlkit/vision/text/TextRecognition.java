// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition, not served here). ML Kit's
// recognizer is native Android code that can't run here, so this one does the recognition for real
// with Debian's tesseract-ocr (English data): the image goes to `tesseract <png> - tsv` on a
// background thread, its word rows (level 5) are grouped by block_num into text blocks (words joined
// with spaces, box = union of the word boxes, language "en"), and the task completes with them (or
// fails if tesseract can't be run).
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient() {
        return TextRecognition::recognize;
    }

    private static Task<Text> recognize(InputImage image) {
        TaskCompletionSource<Text> source = new TaskCompletionSource<>();
        Thread thread = new Thread(() -> {
            try {
                source.setResult(new Text(runTesseract(image.getBitmapInternal())));
            } catch (Exception e) {
                source.setException(e);
            }
        }, "text-recognition");
        thread.setDaemon(true);
        thread.start();
        return source.getTask();
    }

    private static List<Text.TextBlock> runTesseract(Bitmap bitmap) throws IOException, InterruptedException {
        File png = File.createTempFile("recognize", ".png");
        try {
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ProcessBuilder builder = new ProcessBuilder("tesseract", png.getAbsolutePath(), "-", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD);
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            Process process = builder.start();
            // block_num -> [words joined with spaces, union of the word boxes], in reading order
            Map<String, StringBuilder> texts = new LinkedHashMap<>();
            Map<String, Rect> boxes = new LinkedHashMap<>();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // level page block par line word left top width height conf text
                    String[] cols = line.split("\t", -1);
                    if (cols.length < 12 || !cols[0].equals("5") || cols[11].trim().isEmpty()) {
                        continue;
                    }
                    int left = Integer.parseInt(cols[6]);
                    int top = Integer.parseInt(cols[7]);
                    Rect word = new Rect(left, top, left + Integer.parseInt(cols[8]), top + Integer.parseInt(cols[9]));
                    StringBuilder text = texts.get(cols[2]);
                    if (text == null) {
                        texts.put(cols[2], new StringBuilder(cols[11].trim()));
                        boxes.put(cols[2], word);
                    } else {
                        text.append(' ').append(cols[11].trim());
                        boxes.get(cols[2]).union(word);
                    }
                }
            }
            int exit = process.waitFor();
            if (exit != 0) {
                throw new IOException("tesseract exited with " + exit);
            }
            List<Text.TextBlock> blocks = new ArrayList<>();
            for (Map.Entry<String, StringBuilder> entry : texts.entrySet()) {
                // Every block is tagged "en" whatever its script, whereas ML Kit reports the
                // language it recognized for each block.
                blocks.add(new Text.TextBlock(entry.getValue().toString(), boxes.get(entry.getKey()), "en"));
            }
            return blocks;
        } finally {
            png.delete();
        }
    }
}
