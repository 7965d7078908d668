package pet.data;

import d.w.k_2;

import i.o.b.g_2;

/**
 * Implementation for queries of the Pet database table
 */
public final class PetDao_Impl implements PetDao {
  public final k_2 database;

  public final d.w.e_2<Pet> insertionAdapter;

  public final d.w.d_2<Pet> deletionAdapter;

  public final d.w.d_2<Pet> updateAdapter;

  public final PetConverters converters = new PetConverters();

  public PetDao_Impl(k_2 database) {
    this.database = database;
    this.insertionAdapter = new d.w.e_2(database) {
      @Override
      public String b() {
        // ABORT makes a conflicting insert fail instead of replacing the existing row.
        return "INSERT OR ABORT INTO `Pet` (`id`,`name`,`birthDate`,`sign`,`petType`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void d(d.y.a.f.f_2 stmt, Object obj) {
        Pet value = (Pet) obj;
        if (value.id == null) {
          stmt.e.bindNull(1);
        } else {
          stmt.e.bindLong(1, value.id);
        }
        if (value.name == null) {
          stmt.e.bindNull(2);
        } else {
          stmt.e.bindString(2, value.name);
        }
        // getTime and ordinal dereference these fields, so a null birth date, sign or type fails
        // before anything is written.
        g_2.e(value.birthDate, "date");
        final long _tmp;
        _tmp = value.birthDate.getTime();
        stmt.e.bindLong(3, _tmp);
        g_2.e(value.sign, "sign");
        final long _tmp_1;
        // Ordinals are stored, so reordering ZodiacSign or PetType changes the meaning of existing
        // rows.
        _tmp_1 = value.sign.ordinal();
        stmt.e.bindLong(4, _tmp_1);
        g_2.e(value.petType, "type");
        final long _tmp_2;
        _tmp_2 = value.petType.ordinal();
        stmt.e.bindLong(5, _tmp_2);
      }
    };
    this.deletionAdapter = new d.w.d_2(database) {
      @Override
      public String b() {
        // Only id is used. A pet with a null id matches no row, because id = NULL is never true.
        return "DELETE FROM `Pet` WHERE `id` = ?";
      }

      @Override
      public void d(d.y.a.f.f_2 stmt, Object obj) {
        Pet value = (Pet) obj;
        if (value.id == null) {
          stmt.e.bindNull(1);
        } else {
          stmt.e.bindLong(1, value.id);
        }
      }
    };
    this.updateAdapter = new d.w.d_2(database) {
      @Override
      public String b() {
        // Parameter 6 is the WHERE id and parameter 1 sets it again to the same value. OR REPLACE
        // replaces a row that conflicts instead of failing.
        return "UPDATE OR REPLACE `Pet` SET `id` = ?,`name` = ?,`birthDate` = ?,`sign` = ?,`petType` = ? WHERE `id` = ?";
      }

      @Override
      public void d(d.y.a.f.f_2 stmt, Object obj) {
        Pet value = (Pet) obj;
        if (value.id == null) {
          stmt.e.bindNull(1);
        } else {
          stmt.e.bindLong(1, value.id);
        }
        if (value.name == null) {
          stmt.e.bindNull(2);
        } else {
          stmt.e.bindString(2, value.name);
        }
        g_2.e(value.birthDate, "date");
        final long _tmp;
        _tmp = value.birthDate.getTime();
        stmt.e.bindLong(3, _tmp);
        g_2.e(value.sign, "sign");
        final long _tmp_1;
        _tmp_1 = value.sign.ordinal();
        stmt.e.bindLong(4, _tmp_1);
        g_2.e(value.petType, "type");
        final long _tmp_2;
        _tmp_2 = value.petType.ordinal();
        stmt.e.bindLong(5, _tmp_2);
        if (value.id == null) {
          stmt.e.bindNull(6);
        } else {
          stmt.e.bindLong(6, value.id);
        }
      }
    };
  }
}
