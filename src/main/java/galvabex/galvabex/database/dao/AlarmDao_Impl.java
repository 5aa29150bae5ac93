/*
 * Stores and reads alarm records in the AlarmDetail SQLite table through Room, implementing
 * AlarmDao on one RoomDatabase. The constructor builds one insert adapter and six reusable
 * statements, each holding fixed SQL. Every write method acquires its statement, binds arguments
 * by position, runs it inside a transaction and releases the statement in a finally block. The two
 * read methods bind a RoomSQLiteQuery, look up column indices by name and map each row into an
 * AlarmDetail. Booleans are written as 1 or 0 and read back as true for any nonzero value, and
 * nullable strings go in and out as SQL NULL.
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

import galvabex.galvabex.database.table.AlarmDetail;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class, so new code added here
 * will not surface those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmDao_Impl extends AlarmDao {
  // Database every statement and query below runs against; its beginTransaction,
  // setTransactionSuccessful and endTransaction calls frame each write.
  private final RoomDatabase __db;

  // Writes whole AlarmDetail rows with INSERT OR REPLACE, so saving a row whose id already exists
  // overwrites it instead of failing on the key conflict.
  private final EntityInsertionAdapter<AlarmDetail> __insertionAdapterOfAlarmDetail;

  // Reusable delete statement: acquire hands out a compiled statement and release must give it
  // back, which each caller does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAlarmById;

  // Each of the single-column updates below binds the new value at position 1 and the id at
  // position 2, matching the order of their SQL text.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAlarmOnOffById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAlarmTimeMilliById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAlarmSnoozeOnOffById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAlarmSnoozeTimeById;

  // Full-row update that rewrites 23 columns of an existing row, keyed by id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAlarmDetailsById;

  // Only the SQL text and binding logic are set up here; statements are used later through acquire
  // in the DAO methods.
  public AlarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarmDetail = new EntityInsertionAdapter<AlarmDetail>(__db) {
      public String createQuery() {
        // The column list fixes which placeholder each value in bind must use: id is 1, hour is 2,
        // and so on through isSun at 24. Reordering columns here without changing bind would store
        // values in the wrong columns.
        return "INSERT OR REPLACE INTO `AlarmDetail` (`id`,`hour`,`minute`,`timeMilli`,`notiID`,`time`,`mAmPm`,`week`,`isOnce`,`SnoozeOnOff`,`snoozeTime`,`snooze`,`volume`,`isOn`,`ringtone`,`label`,`category`,`isMon`,`isTue`,`isWed`,`isThu`,`isFri`,`isSat`,`isSun`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one AlarmDetail into the 24 placeholders in column-list order. Reference-typed
      // getters are null-checked and bound as SQL NULL when empty, while primitive getters are
      // bound directly.
      public void bind(SupportSQLiteStatement stmt, AlarmDetail value) {
        // A null id is bound as NULL, so what key the row receives then depends on the table
        // definition rather than on this code.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getHour() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHour());
        }
        if (value.getMinute() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMinute());
        }
        // timeMilli and notiID come from primitive getters, so they are bound without a null
        // check.
        stmt.bindLong(4, value.getTimeMilli());
        stmt.bindLong(5, value.getNotiID());
        if (value.getTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTime());
        }
        if (value.getMAmPm() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMAmPm());
        }
        if (value.getWeek() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWeek());
        }
        final int _tmp;
        // isOnce is stored as an integer: true binds 1, false binds 0.
        _tmp = value.isOnce() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getSnoozeOnOff() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSnoozeOnOff());
        }
        stmt.bindLong(11, value.getSnoozeTime());
        stmt.bindLong(12, value.getSnooze());
        // The float volume is widened to double for binding, because the statement API has no
        // float binder.
        stmt.bindDouble(13, value.getVolume());
        final int _tmp_1;
        _tmp_1 = value.isOn() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        if (value.getRingtone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRingtone());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLabel());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCategory());
        }
        final int _tmp_2;
        // The seven weekday flags fill positions 18 to 24 in Monday-to-Sunday order. For example,
        // an alarm that rings on Monday only binds 1 at 18 and 0 at 19 through 24.
        _tmp_2 = value.isMon() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isTue() ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isWed() ? 1 : 0;
        stmt.bindLong(20, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isThu() ? 1 : 0;
        stmt.bindLong(21, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isFri() ? 1 : 0;
        stmt.bindLong(22, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isSat() ? 1 : 0;
        stmt.bindLong(23, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isSun() ? 1 : 0;
        stmt.bindLong(24, _tmp_8);
      }
    };
    this.__preparedStmtOfDeleteAlarmById = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Removes the row with the bound id. An id that matches nothing deletes zero rows and
        // raises no error.
        final String _query = "delete from AlarmDetail where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAlarmOnOffById = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Switches one alarm on or off by id; the boolean arrives as 1 or 0 at the first
        // placeholder.
        final String _query = "update AlarmDetail set isOn = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAlarmTimeMilliById = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Replaces only timeMilli for the given id, leaving hour, minute and the other display
        // fields as they were.
        final String _query = "update AlarmDetail set timeMilli = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAlarmSnoozeOnOffById = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "update AlarmDetail set SnoozeOnOff = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAlarmSnoozeTimeById = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "update AlarmDetail set snoozeTime = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAlarmDetailsById = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // 23 SET placeholders come first and id is last at 24; updateAlarmDetailsById binds by
        // these numbers, so the order here and there must match. Unlike save, an id with no row
        // changes nothing and inserts nothing.
        final String _query = "update AlarmDetail set hour = ? ,minute = ? ,timeMilli = ? ,notiID = ? ,time = ? ,mAmPm = ? ,week = ? , isOnce = ? ,SnoozeOnOff = ? ,snoozeTime = ?,snooze = ? ,volume = ? ,isOn = ?, ringtone = ? ,label = ? ,category = ?,isMon = ?,isTue = ?,isWed = ?,isThu = ?,isFri = ?,isSat = ?,isSun = ? where id = ?";
        return _query;
      }
    };
  }

  @Override
  public void save(final AlarmDetail alarmSetting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlarmDetail.insert(alarmSetting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final ArrayList<AlarmDetail> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlarmDetail.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAlarmById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts; release in the finally
    // block returns it for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlarmById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows, which is discarded, so callers
      // cannot tell whether the id existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAlarmById.release(_stmt);
    }
  }

  @Override
  public void updateAlarmOnOffById(final long id, final boolean isOn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlarmOnOffById.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Converts the flag to the stored integer form; true becomes 1 and false becomes 0.
    _tmp = isOn ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAlarmOnOffById.release(_stmt);
    }
  }

  @Override
  public void updateAlarmTimeMilliById(final long id, final long timeMilli) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlarmTimeMilliById.acquire();
    int _argIndex = 1;
    // timeMilli is bound first and id second, following the order of the placeholders in the
    // update SQL.
    _stmt.bindLong(_argIndex, timeMilli);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAlarmTimeMilliById.release(_stmt);
    }
  }

  @Override
  public void updateAlarmSnoozeOnOffById(final long id, final String snoozeOnOff) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlarmSnoozeOnOffById.acquire();
    int _argIndex = 1;
    // A null snoozeOnOff is bound as SQL NULL rather than as text, clearing the stored value.
    if (snoozeOnOff == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, snoozeOnOff);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAlarmSnoozeOnOffById.release(_stmt);
    }
  }

  @Override
  public void updateAlarmSnoozeTimeById(final long id, final long snoozeTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlarmSnoozeTimeById.acquire();
    int _argIndex = 1;
    // snoozeTime fills the SET placeholder and id the WHERE placeholder.
    _stmt.bindLong(_argIndex, snoozeTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAlarmSnoozeTimeById.release(_stmt);
    }
  }

  @Override
  public void updateAlarmDetailsById(final long id, final String hour, final String minute,
      final long timeMilli, final int notiID, final String time, final String mAmPm,
      final String week, final boolean isOnce, final String snoozeOnOff, final long snoozeTime,
      final int snooze, final float volume, final boolean isOn, final String ringtone,
      final String label, final String category, final boolean isMon, final boolean isTue,
      final boolean isWed, final boolean isThu, final boolean isFri, final boolean isSat,
      final boolean isSun) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlarmDetailsById.acquire();
    int _argIndex = 1;
    if (hour == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hour);
    }
    _argIndex = 2;
    if (minute == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, minute);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, timeMilli);
    _argIndex = 4;
    // notiID is an int widened to long for binding.
    _stmt.bindLong(_argIndex, notiID);
    _argIndex = 5;
    if (time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, time);
    }
    _argIndex = 6;
    if (mAmPm == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mAmPm);
    }
    _argIndex = 7;
    if (week == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, week);
    }
    _argIndex = 8;
    final int _tmp;
    _tmp = isOnce ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 9;
    if (snoozeOnOff == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, snoozeOnOff);
    }
    _argIndex = 10;
    _stmt.bindLong(_argIndex, snoozeTime);
    _argIndex = 11;
    _stmt.bindLong(_argIndex, snooze);
    _argIndex = 12;
    // volume is bound as a double at position 12, the same widening used on insert.
    _stmt.bindDouble(_argIndex, volume);
    _argIndex = 13;
    final int _tmp_1;
    _tmp_1 = isOn ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 14;
    if (ringtone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ringtone);
    }
    _argIndex = 15;
    if (label == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, label);
    }
    _argIndex = 16;
    if (category == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, category);
    }
    _argIndex = 17;
    final int _tmp_2;
    _tmp_2 = isMon ? 1 : 0;
    // The weekday flags occupy positions 17 to 23 here, one lower than on insert because id is not
    // in the SET list.
    _stmt.bindLong(_argIndex, _tmp_2);
    _argIndex = 18;
    final int _tmp_3;
    _tmp_3 = isTue ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_3);
    _argIndex = 19;
    final int _tmp_4;
    _tmp_4 = isWed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_4);
    _argIndex = 20;
    final int _tmp_5;
    _tmp_5 = isThu ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_5);
    _argIndex = 21;
    final int _tmp_6;
    _tmp_6 = isFri ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_6);
    _argIndex = 22;
    final int _tmp_7;
    _tmp_7 = isSat ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_7);
    _argIndex = 23;
    final int _tmp_8;
    _tmp_8 = isSun ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_8);
    _argIndex = 24;
    // id is bound last because it belongs to the WHERE clause that closes the SQL.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAlarmDetailsById.release(_stmt);
    }
  }

  @Override
  public List<AlarmDetail> getAlarm() {
    final String _sql = "select * from AlarmDetail";
    // The query has no placeholders, hence zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checks that the caller is not inside a suspending transaction before the query runs, as
    // every method in this class does.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once, before the loop. getColumnIndexOrThrow throws if
      // any expected column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "timeMilli");
      final int _cursorIndexOfNotiID = CursorUtil.getColumnIndexOrThrow(_cursor, "notiID");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMAmPm = CursorUtil.getColumnIndexOrThrow(_cursor, "mAmPm");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfIsOnce = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnce");
      final int _cursorIndexOfSnoozeOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "SnoozeOnOff");
      final int _cursorIndexOfSnoozeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeTime");
      final int _cursorIndexOfSnooze = CursorUtil.getColumnIndexOrThrow(_cursor, "snooze");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
      final int _cursorIndexOfRingtone = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtone");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIsMon = CursorUtil.getColumnIndexOrThrow(_cursor, "isMon");
      final int _cursorIndexOfIsTue = CursorUtil.getColumnIndexOrThrow(_cursor, "isTue");
      final int _cursorIndexOfIsWed = CursorUtil.getColumnIndexOrThrow(_cursor, "isWed");
      final int _cursorIndexOfIsThu = CursorUtil.getColumnIndexOrThrow(_cursor, "isThu");
      final int _cursorIndexOfIsFri = CursorUtil.getColumnIndexOrThrow(_cursor, "isFri");
      final int _cursorIndexOfIsSat = CursorUtil.getColumnIndexOrThrow(_cursor, "isSat");
      final int _cursorIndexOfIsSun = CursorUtil.getColumnIndexOrThrow(_cursor, "isSun");
      // The list is presized to the cursor's row count so that adding rows does not need to grow
      // it.
      final List<AlarmDetail> _result = new ArrayList<AlarmDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlarmDetail _item;
        final Long _tmpId;
        // id is the only column read through an explicit null check, so a NULL id reaches
        // AlarmDetail as a null Long rather than a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpHour;
        // String columns are read with getString, which returns null for SQL NULL, so a row saved
        // with a null hour comes back with a null hour.
        _tmpHour = _cursor.getString(_cursorIndexOfHour);
        final String _tmpMinute;
        _tmpMinute = _cursor.getString(_cursorIndexOfMinute);
        final long _tmpTimeMilli;
        _tmpTimeMilli = _cursor.getLong(_cursorIndexOfTimeMilli);
        final int _tmpNotiID;
        _tmpNotiID = _cursor.getInt(_cursorIndexOfNotiID);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final String _tmpMAmPm;
        _tmpMAmPm = _cursor.getString(_cursorIndexOfMAmPm);
        final String _tmpWeek;
        _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
        final boolean _tmpIsOnce;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOnce);
        // Any nonzero stored value counts as true, so 1 and 5 both give true and only 0 gives
        // false.
        _tmpIsOnce = _tmp != 0;
        final String _tmpSnoozeOnOff;
        _tmpSnoozeOnOff = _cursor.getString(_cursorIndexOfSnoozeOnOff);
        final long _tmpSnoozeTime;
        _tmpSnoozeTime = _cursor.getLong(_cursorIndexOfSnoozeTime);
        final int _tmpSnooze;
        _tmpSnooze = _cursor.getInt(_cursorIndexOfSnooze);
        final float _tmpVolume;
        // volume is read back as float, narrowing the double that was bound on write.
        _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
        final boolean _tmpIsOn;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOn);
        _tmpIsOn = _tmp_1 != 0;
        final String _tmpRingtone;
        _tmpRingtone = _cursor.getString(_cursorIndexOfRingtone);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final boolean _tmpIsMon;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMon);
        _tmpIsMon = _tmp_2 != 0;
        final boolean _tmpIsTue;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTue);
        _tmpIsTue = _tmp_3 != 0;
        final boolean _tmpIsWed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsWed);
        _tmpIsWed = _tmp_4 != 0;
        final boolean _tmpIsThu;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsThu);
        _tmpIsThu = _tmp_5 != 0;
        final boolean _tmpIsFri;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsFri);
        _tmpIsFri = _tmp_6 != 0;
        final boolean _tmpIsSat;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsSat);
        _tmpIsSat = _tmp_7 != 0;
        final boolean _tmpIsSun;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsSun);
        _tmpIsSun = _tmp_8 != 0;
        // Arguments follow AlarmDetail's constructor order, which matches the column order used
        // for writing.
        _item = new AlarmDetail(_tmpId,_tmpHour,_tmpMinute,_tmpTimeMilli,_tmpNotiID,_tmpTime,_tmpMAmPm,_tmpWeek,_tmpIsOnce,_tmpSnoozeOnOff,_tmpSnoozeTime,_tmpSnooze,_tmpVolume,_tmpIsOn,_tmpRingtone,_tmpLabel,_tmpCategory,_tmpIsMon,_tmpIsTue,_tmpIsWed,_tmpIsThu,_tmpIsFri,_tmpIsSat,_tmpIsSun);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even when reading
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AlarmDetail getAlarmById(final long id) {
    final String _sql = "select * from AlarmDetail where id = ?";
    // One placeholder is declared, and the id is bound into it before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "timeMilli");
      final int _cursorIndexOfNotiID = CursorUtil.getColumnIndexOrThrow(_cursor, "notiID");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMAmPm = CursorUtil.getColumnIndexOrThrow(_cursor, "mAmPm");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfIsOnce = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnce");
      final int _cursorIndexOfSnoozeOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "SnoozeOnOff");
      final int _cursorIndexOfSnoozeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeTime");
      final int _cursorIndexOfSnooze = CursorUtil.getColumnIndexOrThrow(_cursor, "snooze");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
      final int _cursorIndexOfRingtone = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtone");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIsMon = CursorUtil.getColumnIndexOrThrow(_cursor, "isMon");
      final int _cursorIndexOfIsTue = CursorUtil.getColumnIndexOrThrow(_cursor, "isTue");
      final int _cursorIndexOfIsWed = CursorUtil.getColumnIndexOrThrow(_cursor, "isWed");
      final int _cursorIndexOfIsThu = CursorUtil.getColumnIndexOrThrow(_cursor, "isThu");
      final int _cursorIndexOfIsFri = CursorUtil.getColumnIndexOrThrow(_cursor, "isFri");
      final int _cursorIndexOfIsSat = CursorUtil.getColumnIndexOrThrow(_cursor, "isSat");
      final int _cursorIndexOfIsSun = CursorUtil.getColumnIndexOrThrow(_cursor, "isSun");
      final AlarmDetail _result;
      // moveToFirst is false when nothing matched, which leads to the null result; if several rows
      // matched, only the first would be mapped.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpHour;
        _tmpHour = _cursor.getString(_cursorIndexOfHour);
        final String _tmpMinute;
        _tmpMinute = _cursor.getString(_cursorIndexOfMinute);
        final long _tmpTimeMilli;
        _tmpTimeMilli = _cursor.getLong(_cursorIndexOfTimeMilli);
        final int _tmpNotiID;
        _tmpNotiID = _cursor.getInt(_cursorIndexOfNotiID);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final String _tmpMAmPm;
        _tmpMAmPm = _cursor.getString(_cursorIndexOfMAmPm);
        final String _tmpWeek;
        _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
        final boolean _tmpIsOnce;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOnce);
        _tmpIsOnce = _tmp != 0;
        final String _tmpSnoozeOnOff;
        _tmpSnoozeOnOff = _cursor.getString(_cursorIndexOfSnoozeOnOff);
        final long _tmpSnoozeTime;
        _tmpSnoozeTime = _cursor.getLong(_cursorIndexOfSnoozeTime);
        final int _tmpSnooze;
        _tmpSnooze = _cursor.getInt(_cursorIndexOfSnooze);
        final float _tmpVolume;
        _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
        final boolean _tmpIsOn;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOn);
        _tmpIsOn = _tmp_1 != 0;
        final String _tmpRingtone;
        _tmpRingtone = _cursor.getString(_cursorIndexOfRingtone);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final boolean _tmpIsMon;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMon);
        _tmpIsMon = _tmp_2 != 0;
        final boolean _tmpIsTue;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTue);
        _tmpIsTue = _tmp_3 != 0;
        final boolean _tmpIsWed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsWed);
        _tmpIsWed = _tmp_4 != 0;
        final boolean _tmpIsThu;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsThu);
        _tmpIsThu = _tmp_5 != 0;
        final boolean _tmpIsFri;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsFri);
        _tmpIsFri = _tmp_6 != 0;
        final boolean _tmpIsSat;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsSat);
        _tmpIsSat = _tmp_7 != 0;
        final boolean _tmpIsSun;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsSun);
        _tmpIsSun = _tmp_8 != 0;
        // The row is mapped with the same field order and integer-to-boolean rules as in getAlarm.
        _result = new AlarmDetail(_tmpId,_tmpHour,_tmpMinute,_tmpTimeMilli,_tmpNotiID,_tmpTime,_tmpMAmPm,_tmpWeek,_tmpIsOnce,_tmpSnoozeOnOff,_tmpSnoozeTime,_tmpSnooze,_tmpVolume,_tmpIsOn,_tmpRingtone,_tmpLabel,_tmpCategory,_tmpIsMon,_tmpIsTue,_tmpIsWed,_tmpIsThu,_tmpIsFri,_tmpIsSat,_tmpIsSun);
      } else {
        // Callers must handle this null, because a missing id is not reported any other way.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
