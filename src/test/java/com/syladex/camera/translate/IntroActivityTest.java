/*
 * Walks the intro pager from page 0 to page 2 with Next, gathering the titles of every fragment
 * the manager holds on each page. After the walk, the show-intro flag must still be unset and the
 * gathered titles must equal the three intro strings. One more Next on the last page must store
 * the flag as true, start HomeActivity and finish the intro.
 */
package com.syladex.camera.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.camera.translate.activity.HomeActivity;
import com.syladex.camera.translate.activity.intro.IntroActivity;
import com.syladex.camera.translate.utils.Config;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashSet;
import java.util.Set;

/** Three intro pages; Next moves on, and on the last page stores "show intro" and opens home. */
public class IntroActivityTest extends AppTestBase {
    @Test
    public void nextWalksThreePagesThenStoresShowIntroAndOpensHome() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.viewpager);
        // The file name must match the one the app writes; any other name would only ever return
        // defaults.
        SharedPreferences prefs = app().getSharedPreferences("camera_translate_prefs", Context.MODE_PRIVATE);

        Set<String> titles = new HashSet<>();
        // The pager keeps neighbouring pages alive, so titles are gathered into a set, where
        // repeats collapse.
        for (int page = 0; page <= 2; page++) {
            assertEquals(page, pager.getCurrentItem());
            for (Fragment shown : intro.getSupportFragmentManager().getFragments()) {
                titles.add(((TextView) shown.requireView().findViewById(R.id.tv_title)).getText().toString());
            }
            // Next is not pressed on page 2 here; that click is kept for after the flag has been
            // checked as still unset.
            if (page < 2) {
                intro.findViewById(R.id.tv_next).performClick();
            }
        }
        // With a default of false, this passing means the flag was not yet stored.
        assertFalse(prefs.getBoolean(Config.Preferences.SHOW_INTRO, false));
        Set<String> expected = new HashSet<>();
        for (int id : new int[]{R.string.txt_intro_1, R.string.txt_intro_2, R.string.txt_intro_3}) {
            expected.add(intro.getString(id));
        }
        assertEquals(expected, titles);

        intro.findViewById(R.id.tv_next).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(intro).getComponent().getClassName());
        assertTrue(prefs.getBoolean(Config.Preferences.SHOW_INTRO, false));
        assertTrue(intro.isFinishing());
    }
}
