/*
 * Persists and reads RingtonesDetail rows in a Room database through fixed SQL: inserts that
 * replace conflicting rows, updates that set isPurchased to 1 by ringtoneSKU, a delete of every
 * row, and three queries. Each write checks Room's suspending-transaction guard, then runs inside
 * begin/setTransactionSuccessful/endTransaction, so an exception leaves nothing committed. The
 * insert adapter and the three shared statements are built once in the constructor and reused.
 * Each one borrowed with acquire is handed back in a finally block, and reads close their cursor
 * and release their query object there as well. Nullable Boolean fields are stored as 1, 0 or NULL
 * and read back with any non-zero value as true.
 */
package galvabex.galvabex.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import galvabex.galvabex.database.table.RingtonesDetail;

public final class RingtonesDao_Impl extends RingtonesDao {
  private final RoomDatabase __db;

  /**
   * Binds one entity to the six-placeholder INSERT; the order of columns in its query fixes the
   * bind indexes 1 to 6 used in bind.
   */
  private final EntityInsertionAdapter<RingtonesDetail> __insertionAdapterOfRingtonesDetail;

  /**
   * Compiled statements for the three parameterless or single-argument writes, shared by every
   * call instead of re-parsed each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRingtoneData;

  private final SharedSQLiteStatement __preparedStmtOfMarkRingtonePurchased;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRingtones;

  public RingtonesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRingtonesDetail = new EntityInsertionAdapter<RingtonesDetail>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a key or unique constraint be deleted and the new
        // one written, so saving the same row twice leaves one row, not an error.
        return "INSERT OR REPLACE INTO `RingtonesDetail` (`ringtoneName`,`ringtonePath`,`ringtoneSKU`,`isPurchased`,`id`,`isExternal`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RingtonesDetail value) {
        // Every column is nullable here: a null getter result is bound as SQL NULL, never as an
        // empty string or zero.
        if (value.getRingtoneName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRingtoneName());
        }
        if (value.getRingtonePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRingtonePath());
        }
        if (value.getRingtoneSKU() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRingtoneSKU());
        }
        final Integer _tmp;
        // The three-way Boolean maps to null, 1 or 0, so an unset flag stays distinct from false
        // in the table; for example isPurchased TRUE binds 1.
        _tmp = value.isPurchased() == null ? null : (value.isPurchased() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // The id is bound like any other column, so a null id is written as NULL in column 5.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
        final Integer _tmp_1;
        _tmp_1 = value.isExternal() == null ? null : (value.isExternal() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
      }
    };
    // Sets isPurchased to 1 on every row whose ringtoneSKU equals the bound value; zero matching
    // rows is not an error.
    this.__preparedStmtOfUpdateRingtoneData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update RingtonesDetail set isPurchased=1 where ringtoneSKU=?;";
        return _query;
      }
    };
    this.__preparedStmtOfMarkRingtonePurchased = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The IN list has a single placeholder, so one bound string is compared with ringtoneSKU
        // as a whole; a value such as "a,b" matches only a SKU spelled exactly "a,b".
        final String _query = "update RingtonesDetail set isPurchased=1 where ringtoneSKU in (?);";
        return _query;
      }
    };
    // Deletes all rows; the table itself remains.
    this.__preparedStmtOfDeleteAllRingtones = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from RingtonesDetail";
        return _query;
      }
    };
  }

  @Override
  public void save(final RingtonesDetail ringtones) {
    // Room's guard against running this blocking write inside a suspending transaction on the same
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRingtonesDetail.insert(ringtones);
      // Without this call endTransaction rolls back, so the insert is only kept when no exception
      // was thrown before it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All elements are inserted in one transaction: if any insert throws, none of the list is kept;
   * an empty list commits nothing.
   */
  @Override
  public void save(final ArrayList<RingtonesDetail> ringtones) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRingtonesDetail.insert(ringtones);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRingtoneData(final String SKU) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it must be released in the finally block or later
    // calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRingtoneData.acquire();
    int _argIndex = 1;
    // A null SKU binds NULL, and "ringtoneSKU = NULL" is never true in SQL, so no row is updated.
    if (SKU == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, SKU);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is handed back whether the update succeeded
      // or threw.
      __preparedStmtOfUpdateRingtoneData.release(_stmt);
    }
  }

  @Override
  public void markRingtonePurchased(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkRingtonePurchased.acquire();
    int _argIndex = 1;
    // As in updateRingtoneData, a null argument matches no row.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkRingtonePurchased.release(_stmt);
    }
  }

  @Override
  public void deleteAllRingtones() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRingtones.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRingtones.release(_stmt);
    }
  }

  @Override
  public List<RingtonesDetail> getAllRingtonesDetail() {
    // isPurchased=1 evaluates to 1, 0 or NULL; sorted descending, purchased rows come first, then
    // unpurchased, then rows with NULL isPurchased, each group by name. Rows (B purchased, A not,
    // C purchased) return B, C, A.
    final String _sql = "select * from RingtonesDetail order by isPurchased=1 desc, ringtoneName asc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for no in-memory copy of the cursor, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name once before the loop, and a missing column throws rather than
      // returning -1.
      final int _cursorIndexOfRingtoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneName");
      final int _cursorIndexOfRingtonePath = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtonePath");
      final int _cursorIndexOfRingtoneSKU = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneSKU");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchased");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "isExternal");
      // The list is presized from the row count; an empty table yields an empty list, never null.
      final List<RingtonesDetail> _result = new ArrayList<RingtonesDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RingtonesDetail _item;
        _item = new RingtonesDetail();
        _item.setRingtoneName(_cursor.getString(_cursorIndexOfRingtoneName));
        _item.setRingtonePath(_cursor.getString(_cursorIndexOfRingtonePath));
        _item.setRingtoneSKU(_cursor.getString(_cursorIndexOfRingtoneSKU));
        final Boolean _tmpIsPurchased;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPurchased);
        }
        // Any non-zero stored integer becomes true, so a stored 2 reads back as true, and SQL NULL
        // stays null.
        _tmpIsPurchased = _tmp == null ? null : _tmp != 0;
        _item.setPurchased(_tmpIsPurchased);
        // isNull is checked first because getLong would return 0 for NULL, which would be
        // indistinguishable from a real id of 0.
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
        final Boolean _tmpIsExternal;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsExternal)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsExternal);
        }
        _tmpIsExternal = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setExternal(_tmpIsExternal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RingtonesDetail getRingtoneById(final long id) {
    final String _sql = "select * from RingtonesDetail where id = ?";
    // One argument slot is reserved for the id bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRingtoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneName");
      final int _cursorIndexOfRingtonePath = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtonePath");
      final int _cursorIndexOfRingtoneSKU = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneSKU");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchased");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "isExternal");
      final RingtonesDetail _result;
      // Only the first row is read; if the id is absent the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new RingtonesDetail();
        _result.setRingtoneName(_cursor.getString(_cursorIndexOfRingtoneName));
        _result.setRingtonePath(_cursor.getString(_cursorIndexOfRingtonePath));
        _result.setRingtoneSKU(_cursor.getString(_cursorIndexOfRingtoneSKU));
        final Boolean _tmpIsPurchased;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPurchased);
        }
        _tmpIsPurchased = _tmp == null ? null : _tmp != 0;
        _result.setPurchased(_tmpIsPurchased);
        _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
        final Boolean _tmpIsExternal;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsExternal)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsExternal);
        }
        _tmpIsExternal = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setExternal(_tmpIsExternal);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RingtonesDetail getFirstTone() {
    // Returns the purchased row with the alphabetically lowest ringtoneName; SQLite sorts NULL
    // names first in ascending order, so a purchased row with a null name would win.
    final String _sql = "select * from RingtonesDetail where isPurchased=1 order by ringtoneName asc limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRingtoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneName");
      final int _cursorIndexOfRingtonePath = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtonePath");
      final int _cursorIndexOfRingtoneSKU = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneSKU");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchased");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "isExternal");
      final RingtonesDetail _result;
      // When no row has isPurchased equal to 1, the cursor is empty and the result is null.
      if(_cursor.moveToFirst()) {
        _result = new RingtonesDetail();
        _result.setRingtoneName(_cursor.getString(_cursorIndexOfRingtoneName));
        _result.setRingtonePath(_cursor.getString(_cursorIndexOfRingtonePath));
        _result.setRingtoneSKU(_cursor.getString(_cursorIndexOfRingtoneSKU));
        final Boolean _tmpIsPurchased;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPurchased);
        }
        _tmpIsPurchased = _tmp == null ? null : _tmp != 0;
        _result.setPurchased(_tmpIsPurchased);
        _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
        final Boolean _tmpIsExternal;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsExternal)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsExternal);
        }
        _tmpIsExternal = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setExternal(_tmpIsExternal);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
