/*
 * Implements the pet database with a single Pet table at schema version 1. createOpenHelper builds
 * a RoomOpenHelper delegate that creates, drops, validates and opens the schema, and passes it to
 * the SQLite open-helper factory from the configuration. On open, the database is stored in
 * mDatabase and the invalidation tracker from createInvalidationTracker, which watches only Pet,
 * is set up on it. clearAllTables empties Pet inside a transaction, then checkpoints the
 * write-ahead log and vacuums the file.
 */
package com.pelriren.kadoapps.pet;

import android.content.Context;

import pet.data.PetDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class PetDatabase_Impl extends PetDatabase {
    public volatile PetDao petDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) carries the schema version; the first hash must match the identity stored in
        // an existing file, and the second is the legacy hash Room also accepts.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The columns here must match onValidateSchema exactly; id is the only nullable
                // column, so inserting a null id gets a new auto-assigned key.
                _db
                        .execSQL("CREATE TABLE IF NOT EXISTS `Pet` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `birthDate` INTEGER NOT NULL, `sign` INTEGER NOT NULL, `petType` INTEGER NOT NULL)");
                SupportSQLiteDatabase database = _db;
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one row holding the identity
                // hash that Room compares on later opens.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aeb6b29361f5c759c877b44fbf2d5a2e')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Pet`");
                // Each registered callback is only checked for null here; a null entry raises
                // NullPointerException, and no callback method is called.
                List<RoomDatabase.Callback> callbacks = PetDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        if ((RoomDatabase.Callback) PetDatabase_Impl.this.mCallbacks.get(i) == null) {
                            throw null;
                        }
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                List<RoomDatabase.Callback> callbacks = PetDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        // As in dropAllTables, entries are only null-checked and no callback is
                        // invoked on creation.
                        if ((RoomDatabase.Callback) PetDatabase_Impl.this.mCallbacks.get(i) == null) {
                            throw null;
                        }
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open database and initializes the invalidation tracker on it before any callback's onOpen is called.
                PetDatabase_Impl.this.mDatabase = _db;
                PetDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<RoomDatabase.Callback> callbacks = PetDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Callbacks run in registration order and each sees the tracker already
                        // set up.
                        PetDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS content-sync triggers from the file once a migration has run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Column arguments are name, type, notNull, primary-key position, default and
                // createdFrom; id is key position 1 and nullable, and every other column is NOT
                // NULL and outside the key.
                HashMap<String, TableInfo.Column> _columnsPet = new HashMap<>(5);
                _columnsPet.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsPet.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsPet.put("birthDate", new TableInfo.Column("birthDate", "INTEGER", true, 0, null, 1));
                _columnsPet.put("sign", new TableInfo.Column("sign", "INTEGER", true, 0, null, 1));
                _columnsPet.put("petType", new TableInfo.Column("petType", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPet = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesPet = new HashSet<>(0);
                TableInfo _infoPet = new TableInfo("Pet", _columnsPet, _foreignKeysPet, _indicesPet);
                // TableInfo.read describes the live Pet table the same way; any difference in
                // columns, foreign keys or indices fails validation, for example a missing petType
                // column, and the message shows both descriptions.
                TableInfo _existingPet = TableInfo.read(_db, "Pet");
                if (!_infoPet.equals(_existingPet)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "Pet(com.pelriren.kadoapps.pet.Pet).\n Expected:\n" + _infoPet + "\n Found:\n" + _existingPet);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "aeb6b29361f5c759c877b44fbf2d5a2e", "06013b1c9a0e22b5b8c79111831a4db7");
        Context context = config.context;
        String name = config.name;
        // A null context throws IllegalArgumentException before any SQLite helper is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so only writes to Pet notify observers.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Pet");
    }

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Pet`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction always ends, so a failed DELETE rolls back, yet the checkpoint and
            // VACUUM below still run.
            super.endTransaction();
            // The checkpoint cursor is closed at once; its rows are not needed, only the side
            // effect of folding the WAL into the main file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when this call was nested
            // in an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
