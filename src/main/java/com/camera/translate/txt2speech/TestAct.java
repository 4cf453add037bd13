package com.camera.translate.txt2speech;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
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
import java.io.InputStream;

public class TestAct extends Activity {
 private TextToSpeechClient textToSpeechClient;
 String TAG = "TestAct";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the package's own TextToSpeechClient, not the Google Cloud client that init()
        // creates and closes locally.
        textToSpeechClient = new TextToSpeechClient();
        new NetworkTask().execute();
    }

    /**
     * Runs init() off the main thread because it does network and file I/O and a blocking
     * prepare().
     */
    class NetworkTask extends AsyncTask<Void, Void, Void> {
        public NetworkTask() {
        }
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                init();
            } catch (Exception e) {
                // A failure ends the task with nothing played; onPostExecute still runs.
                Log.e(TAG, "init failed", e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
        }
    }

    /**
     * Credentials are re-read from the raw resource on every call, and a new client is built each
     * time.
     */
    public void init() throws Exception {
        GoogleCredentials credentials;
        try (InputStream stream = getResources().openRawResource(R.raw.credentials)) {
            credentials = GoogleCredentials.fromStream(stream);
        }
        TextToSpeechSettings settings = TextToSpeechSettings.newBuilder().setCredentialsProvider(FixedCredentialsProvider.create(credentials)).setEndpoint(ApiHosts.speech()).build();
        // The client is closed when this block ends. Playback already started by MediaPlayer keeps
        // going without it.
        try (com.google.cloud.texttospeech.v1.TextToSpeechClient textToSpeechClient = com.google.cloud.texttospeech.v1.TextToSpeechClient.create(settings)) {
            // Build the voice request, select the language code ("ja-JP") and the ssml voice gender
            // ("neutral")
            VoiceSelectionParams voice =
                    VoiceSelectionParams.newBuilder()
                            .setLanguageCode("ja-JP")
                            .setSsmlGender(SsmlVoiceGender.NEUTRAL)
                            .build();

            // Select the type of audio file you want returned
            AudioConfig audioConfig =
                    AudioConfig.newBuilder().setAudioEncoding(AudioEncoding.MP3).build();

            SynthesisInput input =
                    SynthesisInput.newBuilder()
                            .setText("私の名前は Taro、これは日本語音声をテストするためのテキストです")
                            .build();
            // Perform the text-to-speech request on the text input with the selected voice parameters and
            // audio file type
            SynthesizeSpeechResponse response =
                    textToSpeechClient.synthesizeSpeech(input, voice, audioConfig);

            // Get the audio contents from the response
            ByteString audioContents = response.getAudioContent();

            // Write the response to the output file.
            // The file must be fully written and closed before setDataSource, or the player may
            // read a partial MP3.
            try (FileOutputStream fileOutputStream = new FileOutputStream(getOutputFilePath(this))) {
                fileOutputStream.write(audioContents.toByteArray());
            }

            MediaPlayer mediaPlayer = new MediaPlayer();
            // Each call makes its own player, freed once it has played.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.setDataSource(getOutputFilePath(this));
            // prepare() blocks until the file is decoded and ready. This is acceptable only
            // because init() runs off the main thread.
            mediaPlayer.prepare();

// Start playback
            mediaPlayer.start();
        }
    }

    /**
     * Returns null when external storage is unavailable; new FileOutputStream(null) then throws.
     * Every synthesis overwrites the same file, e.g. ".../files/output.mp3".
     */
    public static String getOutputFilePath(Context context) {
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir != null) {
            return externalFilesDir.getAbsolutePath() + File.separator + "output.mp3";
        } else {
            return null;
        }
    }

}
