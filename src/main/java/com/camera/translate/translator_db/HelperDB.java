/*
 * SQLite helper that creates the history table when the database is first opened and offers
 * insert, read-all and delete-all on a table named by the caller. Every method opens the database
 * with getWritableDatabase or getReadableDatabase, which creates the file on first use. The column
 * names are fixed, so any table passed in must have this table's layout.
 */
package com.camera.translate.translator_db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * History database of the text translator. Table Translation_Data holds one row per translation:
 * id, source language, source text, target language, target text.
 */
public class HelperDB extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "translator_history.db";
    /**
     * onUpgrade is empty, so raising this number leaves the existing table as it is.
     */
    private static final int DATABASE_VERSION = 1;

    public HelperDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids only grow, so ordering by id DESC returns the newest rows first.
        db.execSQL("CREATE TABLE Translation_Data ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "source_lang TEXT, source_text TEXT, target_lang TEXT, target_text TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Stores one translation; the values are bound as parameters.
     */
    public void InsertRecord(String table, String sourceLanguage, String sourceText,
                             String targetLanguage, String targetText) {
        ContentValues values = new ContentValues();
        values.put("source_lang", sourceLanguage);
        values.put("source_text", sourceText);
        values.put("target_lang", targetLanguage);
        values.put("target_text", targetText);
        // insert reports a failure by returning -1 rather than by throwing.
        getWritableDatabase().insert(table, null, values);
    }

    /**
     * All stored translations, newest first, each as {source language, source text, target
     * language, target text}.
     */
    public List<String[]> ReadRecords(String table) {
        List<String[]> records = new ArrayList<>();
        // try-with-resources closes the cursor even when reading throws.
        try (Cursor cursor = getReadableDatabase().query(table,
                new String[]{"source_lang", "source_text", "target_lang", "target_text"},
                null, null, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                // The column positions follow the projection above: 0 is source_lang and 3 is
                // target_lang. A NULL column comes back as null.
                records.add(new String[]{cursor.getString(0), cursor.getString(1),
                        cursor.getString(2), cursor.getString(3)});
            }
        }
        return records;
    }

    /**
     * Deletes every stored translation.
     */
    public void DeleteRecords(String table) {
        // A null where clause deletes every row; the table and its AUTOINCREMENT counter remain,
        // so new ids continue after the old ones.
        getWritableDatabase().delete(table, null, null);
    }
}
