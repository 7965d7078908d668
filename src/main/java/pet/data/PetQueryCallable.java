/*
 * Runs a prepared pet query and turns every result row into a Pet. Column positions are looked up
 * by name once, then each row is read with the reverse of the write side's conversions: epoch
 * milliseconds to Date and stored ordinals back to ZodiacSign and PetType. The cursor is closed in
 * every case, and the query object is released when this callable is finalized.
 */
package pet.data;

import android.database.Cursor;

import horoscope.ZodiacSign;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public class PetQueryCallable implements Callable {
    public final PetDao_Impl daoImpl;
    public final RoomSQLiteQuery query;

    public PetQueryCallable(PetDao_Impl daoImpl, RoomSQLiteQuery query) {
        this.daoImpl = daoImpl;
        this.query = query;
    }

    @Override
    public Object call() {
        // false keeps Room from copying the cursor into memory first; null passes no cancellation
        // signal.
        Cursor _cursor = DBUtil.query(this.daoImpl.database, this.query, false, null);
        try {
            // Throws IllegalArgumentException when the query's result lacks any of these five
            // columns.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
            int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
            int _cursorIndexOfPetType = CursorUtil.getColumnIndexOrThrow(_cursor, "petType");
            // The row count sizes the list up front.
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Pet _item;
                String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                Date _tmpBirthDate;
                long _tmp;
                _tmp = _cursor.getLong(_cursorIndexOfBirthDate);
                _tmpBirthDate = new Date(_tmp);
                ZodiacSign _tmpSign;
                int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSign);
                // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException;
                // example: stored 2 gives Taurus.
                _tmpSign = ZodiacSign.values()[_tmp_1];
                PetType _tmpPetType;
                int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPetType);
                _tmpPetType = PetType.values()[_tmp_2];
                _item = new Pet(_tmpName, _tmpBirthDate, _tmpSign, _tmpPetType);
                Integer _tmpId;
                // isNull is checked first because getInt on a NULL column does not return null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                // id is set after construction because no constructor takes it.
                _item.id = _tmpId;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.query.release();
    }
}
