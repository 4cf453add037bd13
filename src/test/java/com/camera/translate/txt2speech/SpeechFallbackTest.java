/*
 * Runs the app's text-to-speech path against a local gRPC speech server, which is started once per
 * JVM and found through the "speech.host" system property that every test sets first with
 * startSpeech. Tests that play audio register media info for output.mp3 in the app's external
 * files folder, so Robolectric's ShadowMediaPlayer can prepare that exact path, and they collect
 * the created player shadows through a create listener. The tests check four things: the home play
 * button's icon cycle and player release, the start callbacks of two back-to-back requests firing
 * in order, an unwritable output path crashing no thread, and TestAct's file holding exactly the
 * bytes the server returns for its sentence.
 */
package com.camera.translate.txt2speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.camera.translate.TranslatorTestBase;
import com.google.cloud.texttospeech.v1.AudioConfig;
import com.google.cloud.texttospeech.v1.AudioEncoding;
import com.google.cloud.texttospeech.v1.SynthesisInput;
import com.google.cloud.texttospeech.v1.SynthesizeSpeechRequest;
import com.google.cloud.texttospeech.v1.TextToSpeechGrpc;
import com.google.cloud.texttospeech.v1.VoiceSelectionParams;
import com.syladex.camera.translate.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import io.grpc.ManagedChannel;
import io.grpc.netty.shaded.io.grpc.netty.NettyChannelBuilder;

import stubs.server.SpeechServer;

/** The cloud speech fallback and TestAct, through the speech stand-in. */
public class SpeechFallbackTest extends TranslatorTestBase {
    /**
     * Static, so one server serves every test in the class for the life of the JVM; nothing here
     * stops it.
     */
    private static SpeechServer speech;

    private static void startSpeech() throws Exception {
        if (speech == null) {
            // Port 0 lets the OS choose a free port; address() then reports where the server
            // actually listens.
            speech = SpeechServer.start(0);
        }
        // Set on every call, not only when the server is first started, so each test finds the
        // property whatever order the tests run in.
        System.setProperty("speech.host", speech.address());
    }

    @Test
    public void speakInALanguageTheDeviceLacksPlaysTheCloudAudio() throws Exception {
        startSpeech();
        // Robolectric's device engine offers no language until one is added: Japanese is missing.
        pickLanguages("en", "ja");
        startHome();
        ((TextView) home.findViewById(R.id.translated_text)).setText("konnichiwa sekai");
        File audio = new File(app().getExternalFilesDir(null), "output.mp3");
        // Without info registered for this exact path, the shadow player cannot prepare the file;
        // 1000 is the duration in ms and 0 the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));

        // A copy-on-write list, because the create listener may add from another thread while the
        // test thread reads.
        List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        click(R.id.play_target);
        readyTts();
        ImageView play = home.findViewById(R.id.play_target);
        // Switching to ic_speech_play is the sign that playback has begun.
        awaitMain(() -> shadowOf(play.getDrawable()).getCreatedFromResId() == R.drawable.ic_speech_play);

        assertEquals(R.drawable.ic_speech_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        byte[] mp3 = Files.readAllBytes(audio.toPath());
        // Accepts audio over 1000 bytes that starts either with an ID3 tag or with a 0xFF
        // frame-sync byte.
        assertTrue("espeak-ng's speech as MP3", mp3.length > 1000
                && (new String(mp3, 0, 3).equals("ID3") || (mp3[0] & 0xff) == 0xff));
        // Advancing 1 s reaches the registered 1000 ms duration, so completion runs: the icon goes
        // back to ic_speech and the player ends in END.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(R.drawable.ic_speech, shadowOf(play.getDrawable()).getCreatedFromResId());
        assertEquals("the player is released once done", ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    @Test
    public void twoQuickRequestsEachKeepTheirOwnLanguageAndCallback() throws Exception {
        startSpeech();
        File audio = new File(app().getExternalFilesDir(null), "output.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<String> started = new CopyOnWriteArrayList<>();
        TextToSpeechUtils speaker = new TextToSpeechUtils(app());
        // The second request is issued without waiting for the first; if they shared a language or
        // callback, the list would show a repeated or swapped entry.
        speaker.textToSpeech("hello", "en-US", startedAs("en-US", started));
        speaker.textToSpeech("hola", "es-ES", startedAs("es-ES", started));
        awaitMain(() -> started.size() == 2);
        assertEquals(Arrays.asList("en-US", "es-ES"), started);
    }

    /**
     * Builds a callback that records its own language when playback starts and ignores the end.
     */
    private static TextToSpeechUtils.PlayCallback startedAs(String language, List<String> started) {
        return new TextToSpeechUtils.PlayCallback() {
            @Override
            public void start() {
                started.add(language);
            }

            @Override
            public void end() {
            }
        };
    }

    @Test
    public void aSpeechThatCannotBeSavedCrashesNothing() throws Exception {
        startSpeech();
        // Makes output.mp3 a directory so the audio cannot be written there; assertTrue fails if
        // the folder already existed.
        assertTrue(new File(app().getExternalFilesDir(null), "output.mp3").mkdirs());
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Captures uncaught exceptions from any thread; the finally block restores the previous
        // handler so later tests are unaffected.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            new TextToSpeechUtils(app()).textToSpeech("hola", "es-ES", null);
            Robolectric.buildActivity(TestAct.class).setup();
            // Stops waiting as soon as either two crashes arrive or both SpeechUtils and TestAct
            // have logged, rather than running out the 20 s.
            awaitMain(() -> crashes.size() == 2 || (!ShadowLog.getLogsForTag("SpeechUtils").isEmpty()
                    && !ShadowLog.getLogsForTag("TestAct").isEmpty()));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void testActSpeaksItsSentenceThroughTheCloud() throws Exception {
        startSpeech();
        File audio = new File(app().getExternalFilesDir(null), "output.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        Robolectric.buildActivity(TestAct.class).setup();
        awaitMain(() -> !players.isEmpty() && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);

        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // Asks the same server directly for the Japanese sentence in ja-JP as MP3, so the expected
        // bytes come from the server instead of being fixed in the test.
        ManagedChannel channel = NettyChannelBuilder.forTarget(speech.address()).build();
        byte[] expected = TextToSpeechGrpc.newBlockingStub(channel).synthesizeSpeech(SynthesizeSpeechRequest.newBuilder()
                .setInput(SynthesisInput.newBuilder().setText("私の名前は Taro、これは日本語音声をテストするためのテキストです"))
                .setVoice(VoiceSelectionParams.newBuilder().setLanguageCode("ja-JP"))
                .setAudioConfig(AudioConfig.newBuilder().setAudioEncoding(AudioEncoding.MP3)).build())
                .getAudioContent().toByteArray();
        // The channel is closed before comparing, so a failing assertion leaves no open connection
        // behind.
        channel.shutdownNow();
        assertArrayEquals(expected, Files.readAllBytes(audio.toPath()));
    }
}
