package com.camera.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syladex.camera.translate.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/** The voice conversation. */
public class ConversationFragmentTest extends TranslatorTestBase {
    @Test
    public void speechResultIsTranslatedAddedAsARowAndSpoken() throws Exception {
        useTranslateServer();
        ShadowTextToSpeech.addLanguageAvailability(new Locale("es"));
        pickLanguages("en", "es");
        startHome();
        tab(R.id.voice);
        click(R.id.iv_voice_source);
        ShadowActivity.IntentForResult speech = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.getAction());
        assertEquals("en", speech.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        shadowOf(home).receiveResult(speech.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("hello friend"))));
        RecyclerView rows = home.findViewById(R.id.rcv_conversation);
        awaitMain(() -> rows.getAdapter().getItemCount() == 1);
        View row = laidOut(rows).getChildAt(0);
        assertEquals("hello friend", text(row, R.id.tv_source_origin));
        assertEquals("hola amigo", text(row, R.id.tv_source_translator));
        assertEquals(View.GONE, row.findViewById(R.id.item_target).getVisibility());
        ShadowTextToSpeech tts = readyTts();
        assertEquals("hola amigo", tts.getLastSpokenText());
        assertEquals("es", tts.getCurrentLanguage().getLanguage());

        TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
        click(row.findViewById(R.id.iv_source_speech));
        assertEquals("hola amigo", readyTts().getLastSpokenText());
        assertTrue("the engine of the earlier speech is shut down", shadowOf(first).isShutdown());
    }

    @Test
    public void languageWithoutSpeechCodeOnlyToasts() {
        pickLanguages("la", "es");
        startHome();
        tab(R.id.voice);
        click(R.id.iv_voice_source);
        assertEquals("Speech to text feature is not available in selected language.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivityForResult());
    }
}
