/*
 * Runs TranslateActivity under Robolectric on a generated picture of the words HELLO WORLD, with
 * English in and Spanish out written to preferences before the activity is built. Each test fires
 * the slide listener directly and follows the result through the view model's loading flag, the
 * next started intent, the saved rows and the toasts. openPhoto sets up the screen and the loading
 * list fresh for each test. awaitIdle depends on that list being subscribed in openPhoto before
 * any slide happens.
 */
package com.syladex.camera.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.syladex.camera.translate.activity.DetailActivity;
import com.syladex.camera.translate.activity.TranslateActivity;
import com.syladex.camera.translate.base.PreferencesUtils;
import com.syladex.camera.translate.dialog.SelectLanguageDialog;
import com.syladex.camera.translate.model.TranslationModel;
import com.syladex.camera.translate.utils.Config;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** A photo with English words, slid on TranslateActivity, translated into Spanish by the stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTranslateTest extends AppTestBase {
    private TranslateActivity screen;
    /**
     * Every value isLoading emits, in order; awaitIdle reads it as the log of one load run.
     */
    private final List<Boolean> loading = new ArrayList<>();

    @Before
    public void openPhoto() throws Exception {
        useTranslateServer();
        // Written before buildActivity; the swap test later expects English on screen, and only
        // these values supply it.
        PreferencesUtils.putString(Config.Preferences.LANGUAGE_IN, "en");
        PreferencesUtils.putString(Config.Preferences.LANGUAGE_OUT, "es");
        Intent intent = new Intent(app(), TranslateActivity.class)
                .putExtra(TranslateActivity.URI_DATA, Uri.fromFile(textImage("HELLO WORLD")));
        screen = Robolectric.buildActivity(TranslateActivity.class, intent).setup().get();
        // setup() returns before the cropped image exists, so each test starts only once ivScan
        // holds one.
        awaitMain(() -> screen.getBinding().ivScan.getCroppedImage() != null);
        // Subscribed after setup, so the list gets the current value, if one is set, and every
        // change from here on.
        screen.getTranslateViewModel().isLoading().observeForever(loading::add);
    }

    private void slide() {
        // Calls the listener itself instead of simulating a drag across the slider.
        screen.getBinding().slideTranslate.getOnSlideCompleteListener().onSlideComplete(screen.getBinding().slideTranslate);
    }

    private void awaitIdle() throws InterruptedException {
        // Ends only when a true has been seen and the latest value is false: [false, true, false]
        // passes, while [false] alone, the state before any run, does not, so the wait cannot end
        // before the slide's work has begun.
        awaitMain(() -> loading.contains(true) && !loading.get(loading.size() - 1));
    }

    @Test
    public void slideTranslatesSavesAndOpensDetails() throws Exception {
        slide();
        // The next activity is started later, so the check waits for it before nextStarted reads
        // it.
        awaitMain(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = nextStarted(screen);
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        TranslationModel model = (TranslationModel) next.getSerializableExtra("intent translation model");
        assertEquals("Hola Mundo", model.getTextTranslation());
        // Decodes the translation image written into the model's folder and runs ML Kit text
        // recognition on it, so the check covers the drawn pixels as well as the stored string.
        Bitmap drawn = BitmapFactory.decodeFile(new File(model.getPath(), Config.FILE_TRANSLATION).getPath());
        Task<Text> read = TextRecognition.getClient().process(InputImage.fromBitmap(drawn, 0));
        awaitMain(read::isComplete);
        assertEquals("Hola Mundo", read.getResult().getTextBlocks().get(0).getText());
        // Exactly one saved entry, the one for this translation.
        assertEquals(List.of(model.getPath()), savedPaths());
        // DetailActivity is built from the very intent the screen started.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, detail.getBinding().tvSave.getVisibility());
    }

    /** Opens the in or out language list, filters it and taps the one row that is left. */
    private void choose(int languageView, String search) {
        screen.findViewById(languageView).performClick();
        SelectLanguageDialog dialog = (SelectLanguageDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().edtSearch.setText(search);
        // Runs the filtering posted after the text change, so the adapter count below reflects the
        // search.
        ShadowLooper.idleMainLooper();
        RecyclerView list = dialog.getBinding().rcvLanguage;
        // The search must narrow the list to one row, e.g. "fren" leaves only French, so position
        // 0 is the wanted language.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertPressable(row);
        row.performClick();
        // Picking a row closes the dialog.
        assertFalse(dialog.isShowing());
    }

    private String shown(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void chooseLanguagesBySearchAndSwap() {
        choose(R.id.tv_language_out, "fren");
        assertEquals("French", shown(R.id.tv_language_out));
        assertEquals("fr", PreferencesUtils.getString(Config.Preferences.LANGUAGE_OUT, ""));

        // Swapping moves French (fr) to the in side and English to the out side.
        screen.findViewById(R.id.iv_change).performClick();
        assertEquals("French", shown(R.id.tv_language_in));
        assertEquals("English", shown(R.id.tv_language_out));
        assertEquals("fr", PreferencesUtils.getString(Config.Preferences.LANGUAGE_IN, ""));

        // "detect" leaves only the auto-detect row; with it as the in language a swap is refused
        // with a toast, and both sides keep their values.
        choose(R.id.tv_language_in, "detect");
        screen.findViewById(R.id.iv_change).performClick();
        assertEquals(app().getString(R.string.cant_swap_language), ShadowToast.getTextOfLatestToast());
        assertEquals("auto", PreferencesUtils.getString(Config.Preferences.LANGUAGE_IN, ""));
        assertEquals("English", shown(R.id.tv_language_out));
    }

    @Test
    public void backDuringScanCancelsIt() throws Exception {
        slide();
        // Back right after the slide hides the mask at once; the asserts that follow show the run
        // ends with nothing started or saved and the activity still open.
        screen.onBackPressed();
        assertEquals(View.GONE, screen.getBinding().viewMask.getVisibility());
        awaitIdle();
        assertNull(nextStarted(screen));
        assertTrue(savedPaths().isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void offlineFailureShowsToast() throws Exception {
        // Port 1 on loopback has no listener, so the request cannot connect; the active network is
        // also removed, and the expected toast is the not-connected message.
        System.setProperty("translate.paid.host", "http://127.0.0.1:1");
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        try {
            slide();
            awaitIdle();
        } finally {
            // Runs whether or not the wait throws, as openPhoto does before each test.
            useTranslateServer();
        }
        assertEquals(app().getString(R.string.network_not_connected), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.getBinding().viewMask.getVisibility());
        assertNull(nextStarted(screen));
    }
}
