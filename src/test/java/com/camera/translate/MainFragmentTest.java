package com.camera.translate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import com.camera.translate.translator_db.HelperDB;
import com.syladex.camera.translate.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.List;
import java.util.Locale;

/** Jobs 6 (translate typed text) and 7 (text tools) on the home screen. */
public class MainFragmentTest extends TranslatorTestBase {
    @Test
    public void goShowsTheTranslationAndStoresThePairInHistory() throws Exception {
        useTranslateServer();
        pickLanguages("en", "es");
        startHome();
        ((TextView) home.findViewById(R.id.source_text)).setText("Hello world");
        click(R.id.go);
        awaitMain(() -> text(R.id.translated_text).equals("Hola mundo"));
        assertEquals("Hola mundo", text(R.id.translated_text));
        List<String[]> rows = new HelperDB(app()).ReadRecords("Translation_Data");
        assertEquals(1, rows.size());
        assertArrayEquals(new String[]{"English", "Hello world", "Spanish", "Hola mundo"}, rows.get(0));
    }

    @Test
    public void aFailedTranslationClosesTheProgressAndSaysSo() throws Exception {
        useTranslateServer();
        String server = System.getProperty("translate.host");
        pickLanguages("en", "es");
        startHome();
        ((TextView) home.findViewById(R.id.source_text)).setText("Hello world");
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The request fails (nothing listens), then the server answers 404.
        for (String host : new String[]{"http://127.0.0.1:" + closedPort, server + "/missing"}) {
            System.setProperty("translate.host", host);
            ShadowToast.reset();
            click(R.id.go);
            Dialog progress = ShadowDialog.getLatestDialog();
            awaitMain(() -> !progress.isShowing());
            assertFalse(host, progress.isShowing());
            assertEquals("Some thing went wrong.", ShadowToast.getTextOfLatestToast());
        }
        System.setProperty("translate.host", server);
        assertTrue(new HelperDB(app()).ReadRecords("Translation_Data").isEmpty());
    }

    @Test
    public void goWithoutTextAsksForTextAndStoresNothing() {
        startHome();
        click(R.id.go);
        assertEquals("Write Some Text", ShadowToast.getTextOfLatestToast());
        assertTrue(new HelperDB(app()).ReadRecords("Translation_Data").isEmpty());
    }

    @Test
    public void pasteCopyShareSpeakAndClear() {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("es"));
        pickLanguages("en", "es");
        startHome();
        ClipboardManager clipboard = app().getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "good night"));
        click(R.id.paste_source);
        assertEquals("good night", text(R.id.source_text));

        ((TextView) home.findViewById(R.id.translated_text)).setText("bueno noche");
        click(R.id.copy);
        assertEquals("bueno noche", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(R.id.share);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals("bueno noche", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        assertSpoken(R.id.play_source, "good night", "en");
        TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertSpoken(R.id.play_target, "bueno noche", "es");
        assertTrue("the engine of the earlier tap is shut down", shadowOf(first).isShutdown());

        click(R.id.clear);
        assertEquals("", text(R.id.source_text));
        assertEquals("", text(R.id.translated_text));
    }

    private void assertSpoken(int button, String text, String language) {
        click(button);
        ShadowTextToSpeech tts = readyTts();
        assertEquals(text, tts.getLastSpokenText());
        assertEquals(language, tts.getCurrentLanguage().getLanguage());
    }
}
