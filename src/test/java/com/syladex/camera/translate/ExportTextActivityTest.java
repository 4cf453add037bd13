/*
 * Opens the export screen from an intent recorded by ExportTextActivity.start, with a model
 * holding English and Spanish texts. It checks that both language names and both texts are shown.
 * Copy-out must place the translated text on the clipboard and show the copied toast. Each share
 * button must start a chooser wrapping a plain-text SEND of its own text.
 */
package com.syladex.camera.translate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.syladex.camera.translate.activity.ExportTextActivity;
import com.syladex.camera.translate.model.TranslationModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The export screen shows both texts and languages; copy and share each. */
public class ExportTextActivityTest extends AppTestBase {
    @Test
    public void showsBothTextsCopiesAndSharesThem() {
        TranslationModel model = new TranslationModel();
        model.setTextOriginal("Good morning");
        model.setTextTranslation("Buenos dias");
        model.setLanguageInKey("en");
        model.setLanguageInName("English");
        model.setCountryCodeIn("us");
        model.setLanguageOutKey("es");
        model.setLanguageOutName("Spanish");
        model.setCountryCodeOut("es");
        // A plain activity serves as caller; start only records the intent, which then builds the
        // screen.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ExportTextActivity.start(caller, model);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ExportTextActivity screen = Robolectric.buildActivity(ExportTextActivity.class, intent).setup().get();

        assertEquals("English", text(screen, R.id.tv_language_in));
        assertEquals("Spanish", text(screen, R.id.tv_language_out));
        assertEquals("Good morning", text(screen, R.id.viewMoreTextViewIn));
        assertEquals("Buenos dias", text(screen, R.id.viewMoreTextViewOut));

        screen.findViewById(R.id.iv_copy_out).performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Buenos dias", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(screen.getString(R.string.copied), ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.iv_share_out).performClick();
        // Each getNextStartedActivity consumes one intent, so the out share is read before the in
        // share.
        assertSharedText("Buenos dias", shadowOf(screen).getNextStartedActivity());
        screen.findViewById(R.id.iv_share_in).performClick();
        assertSharedText("Good morning", shadowOf(screen).getNextStartedActivity());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Unwraps the chooser's EXTRA_INTENT and checks that it is a text/plain SEND carrying exactly
     * the given text.
     */
    private static void assertSharedText(String text, Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
