package com.camera.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.camera.translate.translator_db.HelperDB;
import com.syladex.camera.translate.R;

import org.junit.Test;

/** History: stored translations listed newest first, delete, empty text. */
public class HistoryFragmentTest extends TranslatorTestBase {
    private static final String TABLE = "Translation_Data";

    @Test
    public void listsStoredTranslationsNewestFirstAndDeleteClearsThem() {
        HelperDB db = new HelperDB(app());
        db.InsertRecord(TABLE, "English", "hello", "Spanish", "hola");
        db.InsertRecord(TABLE, "English", "cat", "French", "chat");
        startHome();
        tab(R.id.history);
        RecyclerView list = laidOut(home.findViewById(R.id.datarev));
        assertEquals(2, list.getChildCount());
        View newest = list.getChildAt(0);
        assertEquals("English cat French chat", text(newest, R.id.source_lang) + " " + text(newest, R.id.source_text)
                + " " + text(newest, R.id.target_lang) + " " + text(newest, R.id.target_text));
        assertEquals("hello", text(list.getChildAt(1), R.id.source_text));
        assertEquals(View.GONE, home.findViewById(R.id.emptytext).getVisibility());

        click(R.id.del);
        assertTrue(db.ReadRecords(TABLE).isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.emptytext).getVisibility());
    }

    @Test
    public void emptyHistoryShowsTheEmptyText() {
        startHome();
        tab(R.id.history);
        assertEquals(View.VISIBLE, home.findViewById(R.id.emptytext).getVisibility());
    }
}
