/*
 * Sends one HTTP GET off the main thread, reads the whole body as UTF-8 text and parses it as a
 * nested JSON array. doInBackground joins the translated segments, or returns "" on a non-200
 * status or on any exception. onPostExecute then hands that string to the listener on the main
 * thread. The connection is disconnected in finally, whichever way the method returns.
 */
package com.camera.translate.asyntask;

import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONArray;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches a translate_a/single URL off the main thread and hands the listener the translation,
 * joined from the segments of the response in order, or "" when the request or parsing fails.
 */
public class FetchJsonTask extends AsyncTask<String, Void, String> {
    private final FetchJsonTaskListener listener;

    public FetchJsonTask(FetchJsonTaskListener listener) {
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            // Only urls[0] is read and any further URLs are ignored; calling execute with no
            // argument throws inside the try and also yields "".
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            try (InputStream content = connection.getInputStream();
                 BufferedReader reader = new BufferedReader(new InputStreamReader(content, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips the line breaks, so the lines are parsed run together; JSON
                    // strings cannot hold raw newlines, so only whitespace between tokens is lost.
                    builder.append(line);
                }
            }
            // The same join as MainFragment.ReadLanguageTask: the translated piece at index 0 of
            // each segment in the first element.
            JSONArray all = new JSONArray(builder.toString());
            String translation = "";
            // For [[["Hola ","Hello"],["mundo","world"]]] the loop takes "Hola " then "mundo" and
            // gives "Hola mundo"; a segment with nothing at index 0 throws, and the whole result
            // becomes "".
            for (int i = 0; i < all.getJSONArray(0).length(); i++) {
                translation += all.getJSONArray(0).getJSONArray(i).getString(0);
            }
            return translation;
        } catch (Exception e) {
            Log.d("FetchJsonTask", "fetch failed: " + e);
            return "";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // A null listener is allowed; the result is then dropped.
        if (listener != null) {
            listener.onJsonFetched(result);
        }
    }

    public interface FetchJsonTaskListener {
        void onJsonFetched(String result);
    }
}
