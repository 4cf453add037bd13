package com.camera.translate;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.camera.translate.activity.HomeActivity;
import com.camera.translate.base.SharedPreferencesUtils;
import com.camera.translate.translator_utils.TranslatorConstants;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syladex.camera.translate.AppTestBase;
import com.syladex.camera.translate.R;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Starts the translator's HomeActivity as a user would and reaches its views by id. */
public abstract class TranslatorTestBase extends AppTestBase {
    protected HomeActivity home;

    /** Stores the picked source and target language codes, as the language chooser does. */
    protected static void pickLanguages(String source, String target) {
        SharedPreferencesUtils.setTagString(app(), TranslatorConstants.KEY_Language_1, source);
        SharedPreferencesUtils.setTagString(app(), TranslatorConstants.KEY_Language_2, target);
    }

    protected void startHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    protected void tab(int itemId) {
        ((BottomNavigationView) home.findViewById(R.id.bottomNav)).setSelectedItemId(itemId);
        ShadowLooper.idleMainLooper();
    }

    protected Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    protected static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected void click(int id) {
        click(home.findViewById(id));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected String text(int id) {
        return text(home.getWindow().getDecorView(), id);
    }

    /** The engine the app created last, after it reports ready (Robolectric's engine never does itself). */
    protected static ShadowTextToSpeech readyTts() {
        ShadowTextToSpeech tts = Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ShadowLooper.idleMainLooper();
        return tts;
    }

    /** Lays the list out so that its rows exist as child views. */
    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }
}
