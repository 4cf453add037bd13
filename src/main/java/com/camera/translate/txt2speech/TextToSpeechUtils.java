/*
 * Turns text into speech with the Google Cloud Text-to-Speech client library and plays it.
 * Construction reads service-account credentials from a raw resource and builds client settings
 * once. Each textToSpeech call records its language code and callback, which a new AsyncTask
 * copies. In the background, that task requests MP3 audio, writes it to output.mp3 in the app's
 * external files directory and plays it with a MediaPlayer. The player reports start and end
 * through PlayCallback. getInstance shares one lazily made instance that keeps the Context it was
 * first given.
 */
package com.camera.translate.txt2speech;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.util.Log;

import com.syladex.camera.translate.R;
import com.syladex.camera.translate.utils.ApiHosts;
import com.google.api.gax.core.FixedCredentialsProvider;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.cloud.texttospeech.v1.AudioConfig;
import com.google.cloud.texttospeech.v1.AudioEncoding;
import com.google.cloud.texttospeech.v1.SsmlVoiceGender;
import com.google.cloud.texttospeech.v1.SynthesisInput;
import com.google.cloud.texttospeech.v1.SynthesizeSpeechResponse;
import com.google.cloud.texttospeech.v1.TextToSpeechSettings;
import com.google.cloud.texttospeech.v1.VoiceSelectionParams;
import com.google.protobuf.ByteString;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public  class TextToSpeechUtils {
    /**
     * Language code of the latest call; each task copies it when the task is constructed.
     */
    private String speechCode;
    /**
     * Context kept from construction and used to locate the output file; through getInstance it is
     * the first caller's Context.
     */
    private Context mContext;

    /**
     * Builds the shared instance on the first call; later calls return it and ignore their Context
     * argument.
     */
    public static TextToSpeechUtils getInstance(Context mContext) {
        if (INSTANCE==null){
            INSTANCE = new TextToSpeechUtils(mContext);
        }
        return INSTANCE;
    }

    private static TextToSpeechUtils INSTANCE;

    private TextToSpeechSettings settings;
    /**
     * Any failure to read the credentials or build the settings is rethrown unchecked, so
     * construction fails instead of leaving settings null.
     */
    public TextToSpeechUtils(Context context){
        this.mContext = context;
        try {
            init(context);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Parses the credentials JSON, closing the stream afterwards, and targets the host from
     * ApiHosts.speech(). Tasks read settings when they run, so calling this again affects tasks
     * that start later.
     */
    public void init(Context context) throws Exception {
        GoogleCredentials credentials;
        try (InputStream stream = context.getResources().openRawResource(R.raw.credentials)) {
            credentials = GoogleCredentials.fromStream(stream);
        }
        this.settings = TextToSpeechSettings.newBuilder().setCredentialsProvider(FixedCredentialsProvider.create(credentials)).setEndpoint(ApiHosts.speech()).build();
    }
    /**
     * Callback of the latest call; each task copies it at construction, as with speechCode.
     */
    private PlayCallback playCallback;
     /**
      * AsyncTask runs tasks one at a time; each task keeps the speechCode and playCallback of the
      * call that made it, so a second call before the first task starts changes neither.
      */
     public void textToSpeech(String text,String speechCode,PlayCallback playCallback){
        // Both fields must be set before the task is created on the next line, because its field
        // initializers copy them then.
        this.speechCode = speechCode;
         this.playCallback = playCallback;
        new SpeechAsyncTask().execute(text);
     }
    /**
     * Runs one synthesize-and-play request off the main thread; onPostExecute does nothing, so the
     * caller learns of progress only through PlayCallback.
     */
    class SpeechAsyncTask extends AsyncTask<String, Void, Void> {
        // This request's own values, taken from the call that made the task.
        private final String speechCode = TextToSpeechUtils.this.speechCode;
        private final PlayCallback playCallback = TextToSpeechUtils.this.playCallback;

        public SpeechAsyncTask() {
        }
        @Override
        protected Void doInBackground(String... texts) {
            try {
                // Each request creates its own client from the shared settings and closes it when
                // this block exits; playback keeps going afterwards because the player reads the
                // file, not the client.
                try (com.google.cloud.texttospeech.v1.TextToSpeechClient textToSpeechClient = com.google.cloud.texttospeech.v1.TextToSpeechClient.create(settings)) {
                    // Build the voice request with the requested language code and the ssml voice gender
                    // ("neutral")
                    VoiceSelectionParams voice =
                            VoiceSelectionParams.newBuilder()
                                    .setLanguageCode(speechCode)
                                    .setSsmlGender(SsmlVoiceGender.NEUTRAL)
                                    .build();
                    // Select the type of audio file you want returned
                    AudioConfig audioConfig =
                            AudioConfig.newBuilder().setAudioEncoding(AudioEncoding.MP3).build();
                    // Only texts[0] is sent; any extra arguments are ignored.
                    SynthesisInput input =
                            SynthesisInput.newBuilder()
                                    .setText(texts[0])
                                    .build();
                    // Perform the text-to-speech request on the text input with the selected voice parameters and
                    // audio file type
                    SynthesizeSpeechResponse response =
                            textToSpeechClient.synthesizeSpeech(input, voice, audioConfig);
                    // Get the audio contents from the response
                    ByteString audioContents = response.getAudioContent();
                    // Write the response to the output file.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(getOutputFilePath(mContext))) {
                        // Every request overwrites the same output.mp3. If getOutputFilePath
                        // returned null, the stream constructor throws and the outer catch logs
                        // it.
                        fileOutputStream.write(audioContents.toByteArray());
                    }
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    // This reads the file only after the stream above is closed, so the player
                    // sees the whole MP3.
                    mediaPlayer.setDataSource(getOutputFilePath(mContext));
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            Log.e("SpeechUtils", "onPrepared: " );
                            // The null check lets callers pass no callback.
                            if (playCallback!=null){
                                playCallback.start();
                            }
                        }
                    });
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            Log.e("SpeechUtils", "onCompletion: " );
                            if (playCallback!=null){
                                // The caller hears end() before the player is stopped and
                                // released.
                                playCallback.end();
                            }
                            // The player is not reused: stop it and free its native resources.
                            mediaPlayer.stop();
                            mediaPlayer.release();
                        }
                    });
                    // If prepare fails, the completion listener will never run, so the player is
                    // freed here before the error is rethrown to the outer catch.
                    try {
                        mediaPlayer.prepare();
                    } catch (IOException e) {
                        mediaPlayer.release();
                        throw e;
                    }
                    // start returns at once; doInBackground then ends, and the completion listener
                    // frees the player later.
                    mediaPlayer.start();
                }
            } catch (Exception e) {
                // Network, file and playback errors end this request only; nothing is played.
                Log.e("SpeechUtils", "textToSpeech failed", e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
        }
    }

    /**
     * Returns null when getExternalFilesDir has no directory, for example when shared storage is
     * unavailable.
     */
    private String getOutputFilePath(Context context) {
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir != null) {
            return externalFilesDir.getAbsolutePath() + File.separator + "output.mp3";
        } else {
            return null;
        }
    }

    /**
     * Reports one request's playback: start once the player is prepared, end once it finishes. A
     * request that fails before the player is prepared reports neither.
     */
    public interface PlayCallback {
        void start();
        void end();

    }
}
