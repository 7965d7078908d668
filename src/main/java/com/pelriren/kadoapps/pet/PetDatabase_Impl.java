package com.pelriren.kadoapps.pet;

import android.content.Context;

import pet.data.PetDao;

import d.w.i_2;
import d.w.k_2;
import d.w.l_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class PetDatabase_Impl extends PetDatabase {
    /**
     * volatile, so a DAO assigned on one thread is visible to the others.
     */
    public volatile PetDao _petDao;

    @Override
    public d.y.a.c_2 f(d.w.c_2 config) {
        // The first hash passed after this callback is the same string written into
        // room_master_table below. The two must change together.
        l_2 _openCallback = new l_2(config, new l_2.a(1) {
            @Override
            public void a(d.y.a.b_2 _db) {
                ((d.y.a.f.a) _db).e
                        .execSQL("CREATE TABLE IF NOT EXISTS `Pet` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `birthDate` INTEGER NOT NULL, `sign` INTEGER NOT NULL, `petType` INTEGER NOT NULL)");
                d.y.a.f.a database = (d.y.a.f.a) _db;
                database.e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed row id 42 with INSERT OR REPLACE keeps a single row. Running creation
                // again overwrites it rather than adding another.
                database.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aeb6b29361f5c759c877b44fbf2d5a2e')");
            }

            @Override
            public void b(d.y.a.b_2 _db) {
                ((d.y.a.f.a) _db).e.execSQL("DROP TABLE IF EXISTS `Pet`");
                List<k_2.b_2> callbacks = PetDatabase_Impl.this.h;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        if ((k_2.b_2) PetDatabase_Impl.this.h.get(i) == null) {
                            throw null;
                        }
                    }
                }
            }

            @Override
            public void c(d.y.a.b_2 _db) {
                List<k_2.b_2> callbacks = PetDatabase_Impl.this.h;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        if ((k_2.b_2) PetDatabase_Impl.this.h.get(i) == null) {
                            throw null;
                        }
                    }
                }
            }

            @Override
            public void d(d.y.a.b_2 _db) {
                // Stores the open database and runs i on it before any callback's a() is called.
                PetDatabase_Impl.this.a_4 = _db;
                PetDatabase_Impl.this.i(_db);
                List<k_2.b_2> callbacks = PetDatabase_Impl.this.h;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        PetDatabase_Impl.this.h.get(i).a(_db);
                    }
                }
            }

            @Override
            public void e(d.y.a.b_2 _db) {
            }

            @Override
            public void f(d.y.a.b_2 _db) {
                d.w.t.b_2.a(_db);
            }

            @Override
            public l_2.b_2 g(d.y.a.b_2 _db) {
                // The expected Pet shape: id is the only primary-key column (position 1) and may
                // be null. The other four columns are NOT NULL, and there are no foreign keys or
                // indices.
                HashMap<String, d.w.t.c_2.a> _columnsPet = new HashMap<>(5);
                _columnsPet.put("id", new d.w.t.c_2.a("id", "INTEGER", false, 1, null, 1));
                _columnsPet.put("name", new d.w.t.c_2.a("name", "TEXT", true, 0, null, 1));
                _columnsPet.put("birthDate", new d.w.t.c_2.a("birthDate", "INTEGER", true, 0, null, 1));
                _columnsPet.put("sign", new d.w.t.c_2.a("sign", "INTEGER", true, 0, null, 1));
                _columnsPet.put("petType", new d.w.t.c_2.a("petType", "INTEGER", true, 0, null, 1));
                HashSet<d.w.t.c_2.b_2> _foreignKeysPet = new HashSet<>(0);
                HashSet<d.w.t.c_2.d_2> _indicesPet = new HashSet<>(0);
                d.w.t.c_2 _infoPet = new d.w.t.c_2("Pet", _columnsPet, _foreignKeysPet, _indicesPet);
                d.w.t.c_2 _existingPet = d.w.t.c_2.a(_db, "Pet");
                // A mismatch with the table read from disk is reported with both descriptions
                // instead of opening.
                if (!_infoPet.equals(_existingPet)) {
                    return new l_2.b_2(false,
                            "Pet(com.pelriren.kadoapps.pet.Pet).\n Expected:\n" + _infoPet + "\n Found:\n" + _existingPet);
                }
                return new l_2.b_2(true, null);
            }
        }, "aeb6b29361f5c759c877b44fbf2d5a2e", "06013b1c9a0e22b5b8c79111831a4db7");
        Context context = config.b;
        String name = config.c;
        // Checked here because the open helper cannot be built without a context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        d.y.a.c_2.b_2 _sqliteConfig = new d.y.a.c_2.b_2(context, name, _openCallback, false);
        return config.a.a(_sqliteConfig);
    }

    @Override
    public i_2 e() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new i_2(this, _shadowTablesMap, _viewTables, "Pet");
    }
}
