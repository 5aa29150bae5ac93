/*
 * Declares and opens the SQLite schema for three tables through Room: two ringtone lists and an
 * alarm-settings table. It also hands out one lazily built accessor per table. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops, validates and opens the schema at version
 * 5, and the configured open-helper factory builds the connection from it. onOpen stores the
 * connection and starts the invalidation tracker, which watches the same three table names listed
 * in createInvalidationTracker. The three DAO getters use this instance as their shared lock, and
 * each caches its accessor in a volatile field.
 */
package galvabex.galvabex.database;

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
import java.util.Set;

import galvabex.galvabex.database.dao.AlarmDao;
import galvabex.galvabex.database.dao.AlarmDao_Impl;
import galvabex.galvabex.database.dao.NewRingtonesDao;
import galvabex.galvabex.database.dao.NewRingtonesDao_Impl;
import galvabex.galvabex.database.dao.RingtonesDao;
import galvabex.galvabex.database.dao.RingtonesDao_Impl;

/**
 * The table set must be named the same way in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables. A table present in some of these and not the
 * others either fails validation, goes unobserved, or keeps its rows after clearing.
 */
public final class GalvaBexDatabase_Impl extends GalvaBexDatabase {
  /**
   * Built at most once, under the instance lock, in getRingtoneDao. It is volatile so that a
   * thread reading it without the lock sees a fully constructed accessor.
   */
  private volatile RingtonesDao _ringtonesDao;

  /**
   * Cached the same way as _ringtonesDao, by getNewRingtoneDao.
   */
  private volatile NewRingtonesDao _newRingtonesDao;

  /**
   * Cached the same way as _ringtonesDao, by getAlarmDao.
   */
  private volatile AlarmDao _alarmDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares 5 with the version stored in the file to decide between creating,
    // migrating or simply opening. The two hash strings after the delegate are checked against the
    // row kept in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns without NOT NULL here correspond to the false nonnull flags in onValidateSchema.
        // Changing one side alone makes validation report a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RingtonesDetail` (`ringtoneName` TEXT, `ringtonePath` TEXT, `ringtoneSKU` TEXT, `isPurchased` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `isExternal` INTEGER)");
        // Every AlarmDetail column is NOT NULL except id. As an INTEGER PRIMARY KEY, id is filled
        // in by SQLite when a row is inserted with a null id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlarmDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `hour` TEXT NOT NULL, `minute` TEXT NOT NULL, `timeMilli` INTEGER NOT NULL, `notiID` INTEGER NOT NULL, `time` TEXT NOT NULL, `mAmPm` TEXT NOT NULL, `week` TEXT NOT NULL, `isOnce` INTEGER NOT NULL, `SnoozeOnOff` TEXT NOT NULL, `snoozeTime` INTEGER NOT NULL, `snooze` INTEGER NOT NULL, `volume` REAL NOT NULL, `isOn` INTEGER NOT NULL, `ringtone` TEXT NOT NULL, `label` TEXT NOT NULL, `category` TEXT NOT NULL, `isMon` INTEGER NOT NULL, `isTue` INTEGER NOT NULL, `isWed` INTEGER NOT NULL, `isThu` INTEGER NOT NULL, `isFri` INTEGER NOT NULL, `isSat` INTEGER NOT NULL, `isSun` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewRingtonesDetail` (`ringtoneName` TEXT, `ringtonePath` TEXT, `ringtoneSKU` TEXT, `isPurchased` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `isExternal` INTEGER, `isTone` INTEGER NOT NULL, `folderName` TEXT)");
        // The fixed id 42 combined with INSERT OR REPLACE keeps this bookkeeping table at one row,
        // even if creation runs more than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9446ea28a7de407149d210cedbd068b8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs for destructive migration, after which RoomOpenHelper recreates the tables. Each
        // registered callback is then notified through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `RingtonesDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `AlarmDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `NewRingtonesDetail`");
        // mCallbacks may be null, so each callback loop checks it before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when the file is first created, after createAllTables, so callbacks see an
        // empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before internalInitInvalidationTracker prepares the tracker on
        // it. Callbacks run last, so they see an open, tracked database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's FTS content-sync triggers before any migration step runs. No FTS tables are
        // declared in this schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Tables are checked in order. For each, an expected TableInfo is built from the entity's
        // columns, the live table is read with TableInfo.read, and the two are compared. The first
        // mismatch returns a failure naming the entity class with both descriptions, and later
        // tables are not checked. The capacity 6 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsRingtonesDetail = new HashMap<String, TableInfo.Column>(6);
        _columnsRingtonesDetail.put("ringtoneName", new TableInfo.Column("ringtoneName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingtonesDetail.put("ringtonePath", new TableInfo.Column("ringtonePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingtonesDetail.put("ringtoneSKU", new TableInfo.Column("ringtoneSKU", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingtonesDetail.put("isPurchased", new TableInfo.Column("isPurchased", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The 1 marks id as the first and only primary-key column; every other column passes 0. id
        // is not flagged nonnull because the CREATE statement gives it no NOT NULL.
        _columnsRingtonesDetail.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingtonesDetail.put("isExternal", new TableInfo.Column("isExternal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so the file must have none either for equals to
        // succeed.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRingtonesDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRingtonesDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRingtonesDetail = new TableInfo("RingtonesDetail", _columnsRingtonesDetail, _foreignKeysRingtonesDetail, _indicesRingtonesDetail);
        final TableInfo _existingRingtonesDetail = TableInfo.read(_db, "RingtonesDetail");
        // A failed result makes RoomOpenHelper refuse the schema with an exception, rather than
        // use a table whose shape differs from the entity.
        if (! _infoRingtonesDetail.equals(_existingRingtonesDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "RingtonesDetail(galvabex.galvabex.database.table.RingtonesDetail).\n"
                  + " Expected:\n" + _infoRingtonesDetail + "\n"
                  + " Found:\n" + _existingRingtonesDetail);
        }
        // The capacity 24 equals the number of AlarmDetail columns added below.
        final HashMap<String, TableInfo.Column> _columnsAlarmDetail = new HashMap<String, TableInfo.Column>(24);
        _columnsAlarmDetail.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmDetail.put("hour", new TableInfo.Column("hour", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmDetail.put("minute", new TableInfo.Column("minute", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmDetail.put("timeMilli", new TableInfo.Column("timeMilli", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmDetail.put("notiID", new TableInfo.Column("notiID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmDetail.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmDetail.put("mAmPm", new TableInfo.Column("mAmPm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmDetail.put("week", new TableInfo.Column("week", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmDetail.put("isOnce", new TableInfo.Column("isOnce", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmDetail.put("SnoozeOnOff", new TableInfo.Column("SnoozeOnOff", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmDetail.put("snoozeTime", new TableInfo.Column("snoozeTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmDetail.put("snooze", new TableInfo.Column("snooze", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // volume is this table's only REAL column. Type strings must match the CREATE statement
        // exactly, or equals fails.
        _columnsAlarmDetail.put("volume", new TableInfo.Column("volume", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmDetail.put("isOn", new TableInfo.Column("isOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmDetail.put("ringtone", new TableInfo.Column("ringtone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmDetail.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmDetail.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmDetail.put("isMon", new TableInfo.Column("isMon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmDetail.put("isTue", new TableInfo.Column("isTue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmDetail.put("isWed", new TableInfo.Column("isWed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmDetail.put("isThu", new TableInfo.Column("isThu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmDetail.put("isFri", new TableInfo.Column("isFri", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmDetail.put("isSat", new TableInfo.Column("isSat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmDetail.put("isSun", new TableInfo.Column("isSun", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarmDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarmDetail = new TableInfo("AlarmDetail", _columnsAlarmDetail, _foreignKeysAlarmDetail, _indicesAlarmDetail);
        final TableInfo _existingAlarmDetail = TableInfo.read(_db, "AlarmDetail");
        if (! _infoAlarmDetail.equals(_existingAlarmDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "AlarmDetail(galvabex.galvabex.database.table.AlarmDetail).\n"
                  + " Expected:\n" + _infoAlarmDetail + "\n"
                  + " Found:\n" + _existingAlarmDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsNewRingtonesDetail = new HashMap<String, TableInfo.Column>(8);
        _columnsNewRingtonesDetail.put("ringtoneName", new TableInfo.Column("ringtoneName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewRingtonesDetail.put("ringtonePath", new TableInfo.Column("ringtonePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewRingtonesDetail.put("ringtoneSKU", new TableInfo.Column("ringtoneSKU", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewRingtonesDetail.put("isPurchased", new TableInfo.Column("isPurchased", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewRingtonesDetail.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewRingtonesDetail.put("isExternal", new TableInfo.Column("isExternal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isTone is the only column in this table flagged nonnull, which matches its NOT NULL in
        // createAllTables.
        _columnsNewRingtonesDetail.put("isTone", new TableInfo.Column("isTone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewRingtonesDetail.put("folderName", new TableInfo.Column("folderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewRingtonesDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewRingtonesDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewRingtonesDetail = new TableInfo("NewRingtonesDetail", _columnsNewRingtonesDetail, _foreignKeysNewRingtonesDetail, _indicesNewRingtonesDetail);
        final TableInfo _existingNewRingtonesDetail = TableInfo.read(_db, "NewRingtonesDetail");
        if (! _infoNewRingtonesDetail.equals(_existingNewRingtonesDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "NewRingtonesDetail(galvabex.galvabex.database.table.NewRingtonesDetail).\n"
                  + " Expected:\n" + _infoNewRingtonesDetail + "\n"
                  + " Found:\n" + _existingNewRingtonesDetail);
        }
        // Reached only when all three tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "9446ea28a7de407149d210cedbd068b8", "70adc11045e577e944f335fa3ef313ad");
    // The database name and callback go to the SupportSQLiteOpenHelper.Factory supplied in the
    // configuration. A null name yields an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and only the three listed
    // tables are observed. Writes to a table left off this list would never notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RingtonesDetail","AlarmDetail","NewRingtonesDetail");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The three deletes share one transaction, so a failure partway through rolls back all of
    // them.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RingtonesDetail`");
      _db.execSQL("DELETE FROM `AlarmDetail`");
      _db.execSQL("DELETE FROM `NewRingtonesDetail`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This step and VACUUM sit in finally, so they run even if a delete threw. The full WAL
      // checkpoint writes pending pages into the main file before VACUUM compacts it. VACUUM
      // cannot run inside a transaction, so it is skipped while an outer transaction is still
      // open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RingtonesDao getRingtoneDao() {
    // Uses double-checked lazy creation. The unlocked read returns a cached accessor cheaply, and
    // the second check inside the lock stops two racing threads from each building one.
    if (_ringtonesDao != null) {
      return _ringtonesDao;
    } else {
      synchronized(this) {
        if(_ringtonesDao == null) {
          _ringtonesDao = new RingtonesDao_Impl(this);
        }
        return _ringtonesDao;
      }
    }
  }

  @Override
  public NewRingtonesDao getNewRingtoneDao() {
    // Same double-checked pattern as getRingtoneDao, locking on the same instance.
    if (_newRingtonesDao != null) {
      return _newRingtonesDao;
    } else {
      synchronized(this) {
        if(_newRingtonesDao == null) {
          _newRingtonesDao = new NewRingtonesDao_Impl(this);
        }
        return _newRingtonesDao;
      }
    }
  }

  @Override
  public AlarmDao getAlarmDao() {
    // Same double-checked pattern as getRingtoneDao. All three getters share the lock, so building
    // one accessor briefly blocks callers of the others.
    if (_alarmDao != null) {
      return _alarmDao;
    } else {
      synchronized(this) {
        if(_alarmDao == null) {
          _alarmDao = new AlarmDao_Impl(this);
        }
        return _alarmDao;
      }
    }
  }
}
