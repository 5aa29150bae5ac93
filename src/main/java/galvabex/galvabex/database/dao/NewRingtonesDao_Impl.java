/*
 * Stores and reads ringtone records in the NewRingtonesDetail table through a Room database.
 * Writes use either an insertion adapter that does INSERT OR REPLACE, or cached shared statements.
 * For a shared statement the method acquires it, binds its arguments, runs it inside a transaction
 * and releases it in a finally block. Reads build a one-off query, look up the column indexes by
 * name, and copy each cursor row into a new NewRingtonesDetail. Every method first asserts that it
 * is not inside a suspending transaction.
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

import galvabex.galvabex.database.table.NewRingtonesDetail;

/**
 * All database access goes through the one RoomDatabase held in __db. The adapter and the four
 * statements are built once in the constructor and reused on every call.
 */
public final class NewRingtonesDao_Impl extends NewRingtonesDao {
  private final RoomDatabase __db;

  /**
   * Serves both save and saveNewList, so the column list and bind order below apply to single and
   * batch inserts alike.
   */
  private final EntityInsertionAdapter<NewRingtonesDetail> __insertionAdapterOfNewRingtonesDetail;

  /**
   * Backs the two-argument updateRingtoneData. The SKU overload needs a different query, so it
   * uses its own statement, __preparedStmtOfUpdateRingtoneData_1.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRingtoneData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRingtoneData_1;

  private final SharedSQLiteStatement __preparedStmtOfMarkRingtonePurchased;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRingtones;

  public NewRingtonesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewRingtonesDetail = new EntityInsertionAdapter<NewRingtonesDetail>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts with an existing key is replaced rather than making the insert
        // fail. The eight columns here are bound in the same order as indexes 1 to 8 in bind, so a
        // column added or reordered must change both places.
        return "INSERT OR REPLACE INTO `NewRingtonesDetail` (`ringtoneName`,`ringtonePath`,`ringtoneSKU`,`isPurchased`,`id`,`isExternal`,`isTone`,`folderName`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewRingtonesDetail value) {
        // Nullable string fields are bound as SQL NULL, not as an empty string. A null name
        // therefore reads back as null.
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
        // The nullable Boolean keeps three states in the column: TRUE binds 1, FALSE binds 0 and
        // null binds NULL. The readers below map these back the same way.
        final Integer _tmp;
        if (value.isPurchased() == null) {
          _tmp = null;
        } else {
          _tmp = value.isPurchased() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // A null id is bound as NULL, so the database decides what value, if any, the id column
        // receives.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
        final Integer _tmp_1;
        if (value.isExternal() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isExternal() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // isTone is a primitive boolean, so this column is always bound as 0 or 1 and never as
        // NULL.
        final int _tmp_2;
        _tmp_2 = value.isTone() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.getFolderName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFolderName());
        }
      }
    };
    this.__preparedStmtOfUpdateRingtoneData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets isPurchased to 1 only on rows whose current isPurchased equals the bound flag and
        // whose folderName equals the bound name. A row with NULL isPurchased matches neither 0
        // nor 1. A NULL name matches nothing, because "=" with NULL is never true in SQL.
        final String _query = "update NewRingtonesDetail set isPurchased=1 where isPurchased=? AND folderName=?;";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRingtoneData_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every row whose ringtoneSKU equals the bound value. Several rows sharing one SKU
        // are all updated.
        final String _query = "update NewRingtonesDetail set isPurchased=1 where ringtoneSKU=?;";
        return _query;
      }
    };
    this.__preparedStmtOfMarkRingtonePurchased = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The IN list holds a single placeholder, so this matches rows equal to one SKU string,
        // exactly like "=". A comma-separated string would be compared as one whole value.
        final String _query = "update NewRingtonesDetail set isPurchased=1 where ringtoneSKU in (?);";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRingtones = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "delete from NewRingtonesDetail";
        return _query;
      }
    };
  }

  @Override
  public void save(final NewRingtonesDetail ringtonesDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewRingtonesDetail.insert(ringtonesDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveNewList(final ArrayList<NewRingtonesDetail> mutableItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewRingtonesDetail.insert(mutableItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRingtoneData(final boolean notPurchased, final String groupName) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared between calls. The release in the finally block returns it even when
    // executeUpdateDelete throws, so the next call can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRingtoneData.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, notPurchased ? 1 : 0);
    _argIndex = 2;
    if (groupName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupName);
    }
    // Arguments are bound before the transaction begins. Only the execution and its commit sit
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRingtoneData.release(_stmt);
    }
  }

  @Override
  public void updateRingtoneData(final String ringtoneSKU) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRingtoneData_1.acquire();
    int _argIndex = 1;
    if (ringtoneSKU == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ringtoneSKU);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRingtoneData_1.release(_stmt);
    }
  }

  @Override
  public void markRingtonePurchased(final String sku) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkRingtonePurchased.acquire();
    int _argIndex = 1;
    if (sku == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sku);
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
  public List<NewRingtonesDetail> getNewRingtonesDetail() {
    final String _sql = "select * from NewRingtonesDetail";
    // The query object is acquired with zero bind arguments and released in the finally block
    // together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once by column name before the loop. getColumnIndexOrThrow throws if
      // a column is missing, so a table that lacks one fails here instead of reading the wrong
      // field.
      final int _cursorIndexOfRingtoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneName");
      final int _cursorIndexOfRingtonePath = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtonePath");
      final int _cursorIndexOfRingtoneSKU = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneSKU");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchased");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "isExternal");
      final int _cursorIndexOfIsTone = CursorUtil.getColumnIndexOrThrow(_cursor, "isTone");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      // The list is pre-sized to the cursor's row count. An empty table yields an empty list,
      // never null.
      final List<NewRingtonesDetail> _result = new ArrayList<NewRingtonesDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NewRingtonesDetail _item;
        _item = new NewRingtonesDetail();
        final String _tmpRingtoneName;
        _tmpRingtoneName = _cursor.getString(_cursorIndexOfRingtoneName);
        _item.setRingtoneName(_tmpRingtoneName);
        final String _tmpRingtonePath;
        _tmpRingtonePath = _cursor.getString(_cursorIndexOfRingtonePath);
        _item.setRingtonePath(_tmpRingtonePath);
        final String _tmpRingtoneSKU;
        _tmpRingtoneSKU = _cursor.getString(_cursorIndexOfRingtoneSKU);
        _item.setRingtoneSKU(_tmpRingtoneSKU);
        final Boolean _tmpIsPurchased;
        final Integer _tmp;
        // isNull is checked first because getInt on a NULL column gives 0, which would turn an
        // unknown state into false. Traced: NULL gives null, 0 gives false, and any non-zero value
        // such as 1 or 5 gives true.
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPurchased);
        }
        if (_tmp == null) {
          _tmpIsPurchased = null;
        } else {
          _tmpIsPurchased = _tmp != 0;
        }
        _item.setPurchased(_tmpIsPurchased);
        final Long _tmpId;
        // A NULL id is kept as null rather than read as 0L.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Boolean _tmpIsExternal;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsExternal)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsExternal);
        }
        if (_tmp_1 == null) {
          _tmpIsExternal = null;
        } else {
          _tmpIsExternal = _tmp_1 != 0;
        }
        _item.setExternal(_tmpIsExternal);
        final boolean _tmpIsTone;
        final int _tmp_2;
        // isTone is read without a null check, so a NULL stored there comes back as 0 and becomes
        // false.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTone);
        _tmpIsTone = _tmp_2 != 0;
        _item.setTone(_tmpIsTone);
        final String _tmpFolderName;
        _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        _item.setFolderName(_tmpFolderName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NewRingtonesDetail> getAllNewRingtonesDetail() {
    final String _sql = "select * from NewRingtonesDetail order by isPurchased=1 desc, ringtoneName asc ";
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
      final int _cursorIndexOfIsTone = CursorUtil.getColumnIndexOrThrow(_cursor, "isTone");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final List<NewRingtonesDetail> _result = new ArrayList<NewRingtonesDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NewRingtonesDetail _item;
        _item = new NewRingtonesDetail();
        final String _tmpRingtoneName;
        _tmpRingtoneName = _cursor.getString(_cursorIndexOfRingtoneName);
        _item.setRingtoneName(_tmpRingtoneName);
        final String _tmpRingtonePath;
        _tmpRingtonePath = _cursor.getString(_cursorIndexOfRingtonePath);
        _item.setRingtonePath(_tmpRingtonePath);
        final String _tmpRingtoneSKU;
        _tmpRingtoneSKU = _cursor.getString(_cursorIndexOfRingtoneSKU);
        _item.setRingtoneSKU(_tmpRingtoneSKU);
        final Boolean _tmpIsPurchased;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPurchased);
        }
        if (_tmp == null) {
          _tmpIsPurchased = null;
        } else {
          _tmpIsPurchased = _tmp != 0;
        }
        _item.setPurchased(_tmpIsPurchased);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Boolean _tmpIsExternal;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsExternal)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsExternal);
        }
        if (_tmp_1 == null) {
          _tmpIsExternal = null;
        } else {
          _tmpIsExternal = _tmp_1 != 0;
        }
        _item.setExternal(_tmpIsExternal);
        final boolean _tmpIsTone;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTone);
        _tmpIsTone = _tmp_2 != 0;
        _item.setTone(_tmpIsTone);
        final String _tmpFolderName;
        _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        _item.setFolderName(_tmpFolderName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NewRingtonesDetail getRingtoneById(final long ringtoneID) {
    final String _sql = "select * from NewRingtonesDetail where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ringtoneID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRingtoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneName");
      final int _cursorIndexOfRingtonePath = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtonePath");
      final int _cursorIndexOfRingtoneSKU = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneSKU");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchased");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "isExternal");
      final int _cursorIndexOfIsTone = CursorUtil.getColumnIndexOrThrow(_cursor, "isTone");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final NewRingtonesDetail _result;
      // moveToFirst returns false on an empty cursor, which is how the null result is chosen
      // below.
      if(_cursor.moveToFirst()) {
        _result = new NewRingtonesDetail();
        final String _tmpRingtoneName;
        _tmpRingtoneName = _cursor.getString(_cursorIndexOfRingtoneName);
        _result.setRingtoneName(_tmpRingtoneName);
        final String _tmpRingtonePath;
        _tmpRingtonePath = _cursor.getString(_cursorIndexOfRingtonePath);
        _result.setRingtonePath(_tmpRingtonePath);
        final String _tmpRingtoneSKU;
        _tmpRingtoneSKU = _cursor.getString(_cursorIndexOfRingtoneSKU);
        _result.setRingtoneSKU(_tmpRingtoneSKU);
        final Boolean _tmpIsPurchased;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPurchased);
        }
        if (_tmp == null) {
          _tmpIsPurchased = null;
        } else {
          _tmpIsPurchased = _tmp != 0;
        }
        _result.setPurchased(_tmpIsPurchased);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Boolean _tmpIsExternal;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsExternal)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsExternal);
        }
        if (_tmp_1 == null) {
          _tmpIsExternal = null;
        } else {
          _tmpIsExternal = _tmp_1 != 0;
        }
        _result.setExternal(_tmpIsExternal);
        final boolean _tmpIsTone;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTone);
        _tmpIsTone = _tmp_2 != 0;
        _result.setTone(_tmpIsTone);
        final String _tmpFolderName;
        _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        _result.setFolderName(_tmpFolderName);
      } else {
        // No matching row leads to a null return, so callers must check the result before using
        // it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NewRingtonesDetail getFirstTone() {
    final String _sql = "select * from NewRingtonesDetail where isPurchased=1 order by ringtoneName asc limit 1 ";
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
      final int _cursorIndexOfIsTone = CursorUtil.getColumnIndexOrThrow(_cursor, "isTone");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final NewRingtonesDetail _result;
      if(_cursor.moveToFirst()) {
        _result = new NewRingtonesDetail();
        final String _tmpRingtoneName;
        _tmpRingtoneName = _cursor.getString(_cursorIndexOfRingtoneName);
        _result.setRingtoneName(_tmpRingtoneName);
        final String _tmpRingtonePath;
        _tmpRingtonePath = _cursor.getString(_cursorIndexOfRingtonePath);
        _result.setRingtonePath(_tmpRingtonePath);
        final String _tmpRingtoneSKU;
        _tmpRingtoneSKU = _cursor.getString(_cursorIndexOfRingtoneSKU);
        _result.setRingtoneSKU(_tmpRingtoneSKU);
        final Boolean _tmpIsPurchased;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPurchased);
        }
        if (_tmp == null) {
          _tmpIsPurchased = null;
        } else {
          _tmpIsPurchased = _tmp != 0;
        }
        _result.setPurchased(_tmpIsPurchased);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Boolean _tmpIsExternal;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsExternal)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsExternal);
        }
        if (_tmp_1 == null) {
          _tmpIsExternal = null;
        } else {
          _tmpIsExternal = _tmp_1 != 0;
        }
        _result.setExternal(_tmpIsExternal);
        final boolean _tmpIsTone;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTone);
        _tmpIsTone = _tmp_2 != 0;
        _result.setTone(_tmpIsTone);
        final String _tmpFolderName;
        _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        _result.setFolderName(_tmpFolderName);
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
  public List<NewRingtonesDetail> getFolderName(final String folderName) {
    final String _sql = "select * from NewRingtonesDetail where folderName=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (folderName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRingtoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneName");
      final int _cursorIndexOfRingtonePath = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtonePath");
      final int _cursorIndexOfRingtoneSKU = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneSKU");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchased");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "isExternal");
      final int _cursorIndexOfIsTone = CursorUtil.getColumnIndexOrThrow(_cursor, "isTone");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final List<NewRingtonesDetail> _result = new ArrayList<NewRingtonesDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NewRingtonesDetail _item;
        _item = new NewRingtonesDetail();
        final String _tmpRingtoneName;
        _tmpRingtoneName = _cursor.getString(_cursorIndexOfRingtoneName);
        _item.setRingtoneName(_tmpRingtoneName);
        final String _tmpRingtonePath;
        _tmpRingtonePath = _cursor.getString(_cursorIndexOfRingtonePath);
        _item.setRingtonePath(_tmpRingtonePath);
        final String _tmpRingtoneSKU;
        _tmpRingtoneSKU = _cursor.getString(_cursorIndexOfRingtoneSKU);
        _item.setRingtoneSKU(_tmpRingtoneSKU);
        final Boolean _tmpIsPurchased;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPurchased);
        }
        if (_tmp == null) {
          _tmpIsPurchased = null;
        } else {
          _tmpIsPurchased = _tmp != 0;
        }
        _item.setPurchased(_tmpIsPurchased);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Boolean _tmpIsExternal;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsExternal)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsExternal);
        }
        if (_tmp_1 == null) {
          _tmpIsExternal = null;
        } else {
          _tmpIsExternal = _tmp_1 != 0;
        }
        _item.setExternal(_tmpIsExternal);
        final boolean _tmpIsTone;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTone);
        _tmpIsTone = _tmp_2 != 0;
        _item.setTone(_tmpIsTone);
        final String _tmpFolderName;
        _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        _item.setFolderName(_tmpFolderName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
