/*
 * Stores, deletes and lists translation records in the translationModel table through Room. The
 * constructor builds two statement adapters over the shared database. The insert adapter binds all
 * ten columns of a TranslationModel, and the delete adapter binds only its path. insert and delete
 * each run their adapter inside a transaction. getAllFile returns LiveData whose callable re-reads
 * the whole table, newest first, and rebuilds each row into a TranslationModel field by field. The
 * column names in both SQL strings and in the cursor lookups must match the table schema.
 */
package com.syladex.camera.translate.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syladex.camera.translate.model.TranslationModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FileModelDAO_Impl implements FileModelDAO {
  // Database that every statement and transaction runs against; both adapters are built over this
  // same instance.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<TranslationModel> __insertionAdapterOfTranslationModel;

  private final EntityDeletionOrUpdateAdapter<TranslationModel> __deletionAdapterOfTranslationModel;

  // Builds both adapters once, so each insert or delete call reuses them rather than creating new
  // ones.
  public FileModelDAO_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfTranslationModel = new EntityInsertionAdapter<TranslationModel>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE keeps the stored row when a new one clashes on a key, as the DAO's IGNORE
        // strategy declares. The placeholders bind in the listed column order, so adding a column
        // means changing both this list and bind.
        return "INSERT OR IGNORE INTO `translationModel` (`path`,`time_update`,`text_original`,`text_translation`,`language_in_key`,`language_in_name`,`country_code_in`,`language_out_key`,`language_out_name`,`country_code_out`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TranslationModel value) {
        // Each String field binds SQL NULL when it is null and its text otherwise, so nulls are
        // stored as NULL and come back as null in getAllFile.
        if (value.getPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPath());
        }
        // timeUpdate is a primitive long, so it is bound without a null check and every inserted
        // row gets a number here.
        stmt.bindLong(2, value.getTimeUpdate());
        if (value.getTextOriginal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTextOriginal());
        }
        if (value.getTextTranslation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTextTranslation());
        }
        if (value.getLanguageInKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguageInKey());
        }
        if (value.getLanguageInName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLanguageInName());
        }
        if (value.getCountryCodeIn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountryCodeIn());
        }
        if (value.getLanguageOutKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLanguageOutKey());
        }
        if (value.getLanguageOutName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLanguageOutName());
        }
        if (value.getCountryCodeOut() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCountryCodeOut());
        }
      }
    };
    // Deletes by path alone, so the other nine fields of the passed model play no part in which
    // row is removed.
    this.__deletionAdapterOfTranslationModel = new EntityDeletionOrUpdateAdapter<TranslationModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `translationModel` WHERE `path` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TranslationModel value) {
        // A null path binds NULL, and since `path = NULL` is never true in SQL, such a delete
        // removes no row.
        if (value.getPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPath());
        }
      }
    };
  }

  @Override
  public void insert(final TranslationModel model) {
    // Fails fast if this blocking call is made from inside a suspending Room transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the write back; with OR IGNORE a clashing row is skipped without an exception, so that case
    // commits with nothing written.
    try {
      __insertionAdapterOfTranslationModel.insert(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final TranslationModel model) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is dropped here, so the caller cannot
      // tell a delete that matched nothing from one that removed a row.
      __deletionAdapterOfTranslationModel.handle(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TranslationModel>> getAllFile() {
    // DESC puts the latest time_update first: rows stamped 100, 300 and 200 come back as 300, 200,
    // 100.
    final String _sql = "SELECT * FROM translationModel ORDER BY time_update DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only the translationModel table and reruns call whenever that table is
    // invalidated, so an insert or delete through this DAO pushes a fresh list to active
    // observers; false means the query is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"translationModel"}, false, new Callable<List<TranslationModel>>() {
      @Override
      public List<TranslationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the column order of SELECT *
          // does not matter, and a missing column throws instead of reading the wrong one.
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "time_update");
          final int _cursorIndexOfTextOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "text_original");
          final int _cursorIndexOfTextTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "text_translation");
          final int _cursorIndexOfLanguageInKey = CursorUtil.getColumnIndexOrThrow(_cursor, "language_in_key");
          final int _cursorIndexOfLanguageInName = CursorUtil.getColumnIndexOrThrow(_cursor, "language_in_name");
          final int _cursorIndexOfCountryCodeIn = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code_in");
          final int _cursorIndexOfLanguageOutKey = CursorUtil.getColumnIndexOrThrow(_cursor, "language_out_key");
          final int _cursorIndexOfLanguageOutName = CursorUtil.getColumnIndexOrThrow(_cursor, "language_out_name");
          final int _cursorIndexOfCountryCodeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code_out");
          // Sized to the row count up front so adding every row needs no growth; an empty table
          // yields an empty list, not null.
          final List<TranslationModel> _result = new ArrayList<TranslationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TranslationModel _item;
            _item = new TranslationModel();
            final String _tmpPath;
            // An SQL NULL path becomes a null field; the same check repeats for each String column
            // below.
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final long _tmpTimeUpdate;
            // No null check, as the field is a primitive long that cannot hold null.
            _tmpTimeUpdate = _cursor.getLong(_cursorIndexOfTimeUpdate);
            _item.setTimeUpdate(_tmpTimeUpdate);
            final String _tmpTextOriginal;
            if (_cursor.isNull(_cursorIndexOfTextOriginal)) {
              _tmpTextOriginal = null;
            } else {
              _tmpTextOriginal = _cursor.getString(_cursorIndexOfTextOriginal);
            }
            _item.setTextOriginal(_tmpTextOriginal);
            final String _tmpTextTranslation;
            if (_cursor.isNull(_cursorIndexOfTextTranslation)) {
              _tmpTextTranslation = null;
            } else {
              _tmpTextTranslation = _cursor.getString(_cursorIndexOfTextTranslation);
            }
            _item.setTextTranslation(_tmpTextTranslation);
            final String _tmpLanguageInKey;
            if (_cursor.isNull(_cursorIndexOfLanguageInKey)) {
              _tmpLanguageInKey = null;
            } else {
              _tmpLanguageInKey = _cursor.getString(_cursorIndexOfLanguageInKey);
            }
            _item.setLanguageInKey(_tmpLanguageInKey);
            final String _tmpLanguageInName;
            if (_cursor.isNull(_cursorIndexOfLanguageInName)) {
              _tmpLanguageInName = null;
            } else {
              _tmpLanguageInName = _cursor.getString(_cursorIndexOfLanguageInName);
            }
            _item.setLanguageInName(_tmpLanguageInName);
            final String _tmpCountryCodeIn;
            if (_cursor.isNull(_cursorIndexOfCountryCodeIn)) {
              _tmpCountryCodeIn = null;
            } else {
              _tmpCountryCodeIn = _cursor.getString(_cursorIndexOfCountryCodeIn);
            }
            _item.setCountryCodeIn(_tmpCountryCodeIn);
            final String _tmpLanguageOutKey;
            if (_cursor.isNull(_cursorIndexOfLanguageOutKey)) {
              _tmpLanguageOutKey = null;
            } else {
              _tmpLanguageOutKey = _cursor.getString(_cursorIndexOfLanguageOutKey);
            }
            _item.setLanguageOutKey(_tmpLanguageOutKey);
            final String _tmpLanguageOutName;
            if (_cursor.isNull(_cursorIndexOfLanguageOutName)) {
              _tmpLanguageOutName = null;
            } else {
              _tmpLanguageOutName = _cursor.getString(_cursorIndexOfLanguageOutName);
            }
            _item.setLanguageOutName(_tmpLanguageOutName);
            final String _tmpCountryCodeOut;
            if (_cursor.isNull(_cursorIndexOfCountryCodeOut)) {
              _tmpCountryCodeOut = null;
            } else {
              _tmpCountryCodeOut = _cursor.getString(_cursorIndexOfCountryCodeOut);
            }
            _item.setCountryCodeOut(_tmpCountryCodeOut);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the acquired statement back to RoomSQLiteQuery's pool only when the callable is
        // collected, since the LiveData may rerun the query any number of times until then.
        _statement.release();
      }
    });
  }

  // Empty because every column maps directly to a String or long, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
