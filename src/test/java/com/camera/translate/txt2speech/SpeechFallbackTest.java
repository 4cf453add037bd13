package com.camera.translate.txt2speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.camera.translate.TranslatorTestBase;
import com.syladex.camera.translate.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import stubs.server.SpeechServer;

/** Job 18: the cloud speech fallback, through the speech stand-in. */
public class SpeechFallbackTest extends TranslatorTestBase {
    private static SpeechServer speech;

    @Test
    public void speakInALanguageTheDeviceLacksPlaysTheCloudAudio() throws Exception {
        if (speech == null) {
            speech = SpeechServer.start(0);
        }
        System.setProperty("speech.host", speech.address());
        // Robolectric's device engine offers no language until one is added: Japanese is missing.
        pickLanguages("en", "ja");
        startHome();
        ((TextView) home.findViewById(R.id.translated_text)).setText("konnichiwa sekai");
        File audio = new File(app().getExternalFilesDir(null), "output.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));

        click(R.id.play_target);
        readyTts();
        ImageView play = home.findViewById(R.id.play_target);
        awaitMain(() -> shadowOf(play.getDrawable()).getCreatedFromResId() == R.drawable.ic_speech_play);

        assertEquals(R.drawable.ic_speech_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        byte[] mp3 = Files.readAllBytes(audio.toPath());
        assertTrue("espeak-ng's speech as MP3", mp3.length > 1000
                && (new String(mp3, 0, 3).equals("ID3") || (mp3[0] & 0xff) == 0xff));
    }

    @Test
    public void testActOpens() {
        assertFalse(Robolectric.buildActivity(TestAct.class).setup().get().isFinishing());
    }
}
