package com.camera.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.camera.translate.base.SharedPreferencesUtils;
import com.camera.translate.translator_utils.TranslatorConstants;
import com.syladex.camera.translate.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Choosing languages: search and pick in the chooser, swap the sides. */
public class ChooseLanguageViewTest extends TranslatorTestBase {
    @Test
    public void searchNarrowsTheListAndAPickIsShownAndStored() {
        startHome();
        click(R.id.target_picker);
        Dialog chooser = ShadowDialog.getLatestDialog();
        RecyclerView list = chooser.findViewById(R.id.lang_rev);
        assertEquals(TranslatorConstants.All_languages.length, list.getAdapter().getItemCount());
        search(chooser, "ESE");
        assertEquals("Portuguese Japanese Chinese Vietnamese", names(list));
        search(chooser, "");
        assertEquals(TranslatorConstants.All_languages.length, list.getAdapter().getItemCount());
        search(chooser, "spa");
        assertEquals("Spanish", names(list));

        click(list.getChildAt(0));
        assertFalse(chooser.isShowing());
        assertEquals("Spanish", text(R.id.target_name));
        assertEquals("es", SharedPreferencesUtils.getTagString(app(), TranslatorConstants.KEY_Language_2));
    }

    @Test
    public void swapExchangesSourceAndTarget() {
        pickLanguages("fr", "de");
        startHome();
        assertEquals("French German", text(R.id.source_name) + " " + text(R.id.target_name));
        click(R.id.iv_convert_language);
        assertEquals("German French", text(R.id.source_name) + " " + text(R.id.target_name));
    }

    @Test
    @Config(qualifiers = "eu")
    public void aDeviceLanguageMissingFromTheListStartsFromEnglish() {
        startHome();
        assertEquals("English English", text(R.id.source_name) + " " + text(R.id.target_name));
    }

    private static void search(Dialog chooser, String query) {
        ((EditText) chooser.findViewById(R.id.search_lang)).setText(query);
        ShadowLooper.idleMainLooper();
    }

    private static String names(RecyclerView list) {
        laidOut(list);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(i == 0 ? "" : " ").append(text(list.getChildAt(i), R.id.name_txt));
        }
        return names.toString();
    }
}
