/*
 * Implements the pet table operations with three Room statement adapters on one database: insert,
 * delete by id and update by id. Each adapter's bind maps a Pet onto the statement's placeholders,
 * storing the birth date as epoch milliseconds and sign and type as enum ordinals, which
 * PetQueryCallable turns back with values()[ordinal]. insert runs the insertion adapter inside a
 * transaction through PetInsertCallable; the delete, update and query callables reach the adapters
 * and database through this object's fields.
 */
package pet.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation for queries of the Pet database table
 */
public final class PetDao_Impl implements PetDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Pet> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<Pet> deletionAdapter;

  public final EntityDeletionOrUpdateAdapter<Pet> updateAdapter;

  public final PetConverters converters = new PetConverters();

  public PetDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row that breaks a constraint, such as a duplicate id, fail the
        // statement and undo only that statement.
        return "INSERT OR ABORT INTO `Pet` (`id`,`name`,`birthDate`,`sign`,`petType`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object obj) {
        Pet value = (Pet) obj;
        // Placeholder indexes are 1-based, in the column order of the query.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        // A null birth date, sign or type throws here with the given name, before the statement
        // runs.
        Intrinsics.checkNotNullParameter(value.birthDate, "date");
        final long _tmp;
        _tmp = value.birthDate.getTime();
        stmt.bindLong(3, _tmp);
        Intrinsics.checkNotNullParameter(value.sign, "sign");
        final long _tmp_1;
        // Stored ordinals tie rows to enum declaration order, so adding a constant before existing
        // ones changes the meaning of stored values. Example: Taurus is stored as 2.
        _tmp_1 = value.sign.ordinal();
        stmt.bindLong(4, _tmp_1);
        Intrinsics.checkNotNullParameter(value.petType, "type");
        final long _tmp_2;
        _tmp_2 = value.petType.ordinal();
        stmt.bindLong(5, _tmp_2);
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
      @Override
      public String createQuery() {
        // Only the id selects the row; a pet with a null id binds NULL, which matches no row
        // because "= NULL" is never true.
        return "DELETE FROM `Pet` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object obj) {
        Pet value = (Pet) obj;
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new id and placeholder 6 the id in the WHERE clause; both come from
        // value.id, so the id never changes. OR REPLACE deletes any other row that a changed
        // unique column would clash with.
        return "UPDATE OR REPLACE `Pet` SET `id` = ?,`name` = ?,`birthDate` = ?,`sign` = ?,`petType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object obj) {
        Pet value = (Pet) obj;
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        Intrinsics.checkNotNullParameter(value.birthDate, "date");
        final long _tmp;
        _tmp = value.birthDate.getTime();
        stmt.bindLong(3, _tmp);
        Intrinsics.checkNotNullParameter(value.sign, "sign");
        final long _tmp_1;
        _tmp_1 = value.sign.ordinal();
        stmt.bindLong(4, _tmp_1);
        Intrinsics.checkNotNullParameter(value.petType, "type");
        final long _tmp_2;
        _tmp_2 = value.petType.ordinal();
        stmt.bindLong(5, _tmp_2);
        if (value.id == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.id);
        }
      }
    };
  }

  @Override
  public void insert(Pet pet) {
    // Runs synchronously on the caller's thread; the Unit returned by call() is dropped.
    new PetInsertCallable(this, pet).call();
  }
}
