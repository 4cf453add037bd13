/*
 * Room database for the app's single table. The open helper's callback creates or drops
 * translationModel and, on open, hands the database to Room and starts change tracking. serverDao
 * lazily builds the one FileModelDAO_Impl through which all queries go. clearAllTables empties the
 * table inside a transaction.
 */
package com.syladex.camera.translate.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * What Room's annotation processor would generate for AppDatabase, written by hand: Room.databaseBuilder
 * finds this class by name. One table, translationModel, with the columns FileModelDAO_Impl reads and
 * writes, path the primary key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Stored in room_master_table on create and checked on every open, so a schema change needs a new
  // hash (and version).
  private static final String IDENTITY_HASH = "6f1d0c3b2a9e48d7b5c4a3f2e1d0c9b8";

  // volatile, so the unlocked read in serverDao sees a fully built DAO even when another thread
  // published it.
  private volatile FileModelDAO _fileModelDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1, which Room compares with the version stored in the file
    // to decide between creating and migrating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `translationModel` (`path` TEXT NOT NULL, `time_update` INTEGER NOT NULL, `text_original` TEXT, `text_translation` TEXT, `language_in_key` TEXT, `language_in_name` TEXT, `country_code_in` TEXT, `language_out_key` TEXT, `language_out_name` TEXT, `country_code_out` TEXT, PRIMARY KEY(`path`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `translationModel`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Gives Room the opened database, then starts change tracking on it, so observed queries
        // learn of writes to translationModel.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only translationModel is watched; the two empty maps mean there are no shadow tables and no
    // views.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<>(0), "translationModel");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete below runs synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `translationModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public FileModelDAO serverDao() {
    // Double-checked locking: once the DAO exists, the fast path returns without a lock. The
    // second check inside synchronized stops two threads from each building one.
    if (_fileModelDAO != null) {
      return _fileModelDAO;
    } else {
      synchronized(this) {
        if(_fileModelDAO == null) {
          _fileModelDAO = new FileModelDAO_Impl(this);
        }
        return _fileModelDAO;
      }
    }
  }
}
