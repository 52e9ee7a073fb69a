/*
 * Maps StartupEntity2 objects to rows of the startup2 table and back through Room, running every
 * query on the calling thread. The constructor builds an insert adapter, a delete adapter and an
 * update adapter keyed on id, plus two reusable bulk-delete statements, all tied to the one
 * RoomDatabase. Each write method runs inside a database transaction, so an error rolls back every
 * row that call touched. The two read methods turn a cursor into a new list, reading the thirteen
 * columns in the same order the insert and update statements bind them. Beyond these prepared
 * helpers no state is kept, so the methods can be called in any order.
 */
package com.ralnevan.core.tools.dispatcher.storage.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.ralnevan.core.tools.dispatcher.storage.entity.StartupEntity2;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class Startup2Dao_Impl implements Startup2Dao {
  /**
   * Database that every adapter and shared statement is built against; its beginTransaction and
   * endTransaction calls frame each write below.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT text and its binder; its insert call executes the statement once for each
   * entity passed in.
   */
  private final EntityInsertionAdapter<StartupEntity2> __insertionAdapterOfStartupEntity2;

  private final EntityDeletionOrUpdateAdapter<StartupEntity2> __deletionAdapterOfStartupEntity2;

  /**
   * Update binder: uses the insert's column order and adds one extra placeholder for the id in the
   * WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<StartupEntity2> __updateAdapterOfStartupEntity2;

  /**
   * Shared statements are compiled once and lent out by acquire, so each use must hand the
   * statement back with release, as the finally blocks below do.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRange;

  public Startup2Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each anonymous adapter pairs SQL text from createQuery with a bind method that fills its
    // placeholders from one entity.
    this.__insertionAdapterOfStartupEntity2 = new EntityInsertionAdapter<StartupEntity2>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL rather than 0, so an entity that has not been
        // saved yet does not claim id 0. OR ABORT makes a constraint conflict throw, and the
        // surrounding transaction in insert then rolls back the whole batch.
        return "INSERT OR ABORT INTO `startup2` (`id`,`recordTime`,`startType`,`functionMap`,`firstShownActivity`,`applicationStartAt`,`applicationOnCreateStartAt`,`applicationOnCreateEndAt`,`applicationEndAt`,`launchActivityStartAt`,`launchActivityRenderStartAt`,`firstScreenAt`,`exJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StartupEntity2 value) {
        // Placeholder indexes start at 1 and must follow the column list in createQuery; if two
        // numeric binds were swapped, their values would land in each other's columns without any
        // error.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecordTime());
        stmt.bindLong(3, value.getStartType());
        // Only the three text fields may be null, and each is bound as SQL NULL; the numeric
        // fields are always bound as numbers.
        if (value.getFunctionMap() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFunctionMap());
        }
        if (value.getFirstShownActivity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstShownActivity());
        }
        stmt.bindLong(6, value.getApplicationStartAt());
        stmt.bindLong(7, value.getApplicationOnCreateStartAt());
        stmt.bindLong(8, value.getApplicationOnCreateEndAt());
        stmt.bindLong(9, value.getApplicationEndAt());
        stmt.bindLong(10, value.getLaunchActivityStartAt());
        stmt.bindLong(11, value.getLaunchActivityRenderStartAt());
        stmt.bindLong(12, value.getFirstScreenAt());
        if (value.getExJson() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExJson());
        }
      }
    };
    this.__deletionAdapterOfStartupEntity2 = new EntityDeletionOrUpdateAdapter<StartupEntity2>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used to match a row, so the entity's other fields may differ from what is
        // stored and the row is still removed.
        return "DELETE FROM `startup2` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StartupEntity2 value) {
        // The id is the sole placeholder; an entity whose id has no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfStartupEntity2 = new EntityDeletionOrUpdateAdapter<StartupEntity2>(__db) {
      @Override
      public String createQuery() {
        // The id is written back to itself and also used in WHERE; OR ABORT makes a constraint
        // conflict throw, which rolls back the batch.
        return "UPDATE OR ABORT `startup2` SET `id` = ?,`recordTime` = ?,`startType` = ?,`functionMap` = ?,`firstShownActivity` = ?,`applicationStartAt` = ?,`applicationOnCreateStartAt` = ?,`applicationOnCreateEndAt` = ?,`applicationEndAt` = ?,`launchActivityStartAt` = ?,`launchActivityRenderStartAt` = ?,`firstScreenAt` = ?,`exJson` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StartupEntity2 value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecordTime());
        stmt.bindLong(3, value.getStartType());
        if (value.getFunctionMap() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFunctionMap());
        }
        if (value.getFirstShownActivity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstShownActivity());
        }
        stmt.bindLong(6, value.getApplicationStartAt());
        stmt.bindLong(7, value.getApplicationOnCreateStartAt());
        stmt.bindLong(8, value.getApplicationOnCreateEndAt());
        stmt.bindLong(9, value.getApplicationEndAt());
        stmt.bindLong(10, value.getLaunchActivityStartAt());
        stmt.bindLong(11, value.getLaunchActivityRenderStartAt());
        stmt.bindLong(12, value.getFirstScreenAt());
        if (value.getExJson() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExJson());
        }
        // The fourteenth placeholder repeats the id for the WHERE clause, so an entity whose id
        // matches no row leaves the table unchanged.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict: with time 1000, a row whose recordTime is 999 is deleted and a
        // row with 1000 is kept.
        final String _query = "DELETE FROM startup2 WHERE recordTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The inner select picks ids by LIMIT and OFFSET with no ORDER BY, so the rows removed are
        // those the database happens to return in that position. For example, limit 10 and offset
        // 5 skip five rows and delete the next ten.
        final String _query = "DELETE FROM startup2 WHERE id in (SELECT id from startup2 LIMIT ? OFFSET ?)";
        return _query;
      }
    };
  }

  @Override
  public void deleteBefore(long time) {
    // Room check that the blocking call is not made inside a suspending transaction, which this
    // synchronous transaction would conflict with.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and is released only after it closes,
    // in the finally block, so it is returned even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marking success comes after the delete; if executeUpdateDelete throws, this line is
      // skipped and endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBefore.release(_stmt);
    }
  }

  @Override
  public void deleteByRange(int limit, int offset) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRange.acquire();
    int _argIndex = 1;
    // Limit takes placeholder 1 and offset takes placeholder 2, matching the order of LIMIT ?
    // OFFSET ? in the SQL.
    _stmt.bindLong(_argIndex, limit);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, offset);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRange.release(_stmt);
    }
  }

  @Override
  public List<StartupEntity2> getAll() {
    // Rows come back with the highest id first; with zero placeholders the query is acquired with
    // an argument count of 0.
    final String _sql = "SELECT * FROM startup2 ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously; false asks for no cursor copy and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // instead of returning wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfStartType = CursorUtil.getColumnIndexOrThrow(_cursor, "startType");
      final int _cursorIndexOfFunctionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "functionMap");
      final int _cursorIndexOfFirstShownActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "firstShownActivity");
      final int _cursorIndexOfApplicationStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationStartAt");
      final int _cursorIndexOfApplicationOnCreateStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationOnCreateStartAt");
      final int _cursorIndexOfApplicationOnCreateEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationOnCreateEndAt");
      final int _cursorIndexOfApplicationEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationEndAt");
      final int _cursorIndexOfLaunchActivityStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "launchActivityStartAt");
      final int _cursorIndexOfLaunchActivityRenderStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "launchActivityRenderStartAt");
      final int _cursorIndexOfFirstScreenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "firstScreenAt");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      // The list is sized from the cursor's row count, so an empty table gives an empty list
      // rather than null.
      final List<StartupEntity2> _result = new ArrayList<StartupEntity2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StartupEntity2 _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final int _tmpStartType;
        _tmpStartType = _cursor.getInt(_cursorIndexOfStartType);
        final String _tmpFunctionMap;
        // getString returns null for a NULL column, so the null text fields written by the binders
        // come back as null.
        _tmpFunctionMap = _cursor.getString(_cursorIndexOfFunctionMap);
        final String _tmpFirstShownActivity;
        _tmpFirstShownActivity = _cursor.getString(_cursorIndexOfFirstShownActivity);
        final long _tmpApplicationStartAt;
        _tmpApplicationStartAt = _cursor.getLong(_cursorIndexOfApplicationStartAt);
        final long _tmpApplicationOnCreateStartAt;
        _tmpApplicationOnCreateStartAt = _cursor.getLong(_cursorIndexOfApplicationOnCreateStartAt);
        final long _tmpApplicationOnCreateEndAt;
        _tmpApplicationOnCreateEndAt = _cursor.getLong(_cursorIndexOfApplicationOnCreateEndAt);
        final long _tmpApplicationEndAt;
        _tmpApplicationEndAt = _cursor.getLong(_cursorIndexOfApplicationEndAt);
        final long _tmpLaunchActivityStartAt;
        _tmpLaunchActivityStartAt = _cursor.getLong(_cursorIndexOfLaunchActivityStartAt);
        final long _tmpLaunchActivityRenderStartAt;
        _tmpLaunchActivityRenderStartAt = _cursor.getLong(_cursorIndexOfLaunchActivityRenderStartAt);
        final long _tmpFirstScreenAt;
        _tmpFirstScreenAt = _cursor.getLong(_cursorIndexOfFirstScreenAt);
        final String _tmpExJson;
        _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        // The constructor arguments follow the same column order the binders use; a reorder in
        // StartupEntity2 must be mirrored here.
        _item = new StartupEntity2(_tmpId,_tmpRecordTime,_tmpStartType,_tmpFunctionMap,_tmpFirstShownActivity,_tmpApplicationStartAt,_tmpApplicationOnCreateStartAt,_tmpApplicationOnCreateEndAt,_tmpApplicationEndAt,_tmpLaunchActivityStartAt,_tmpLaunchActivityRenderStartAt,_tmpFirstScreenAt,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StartupEntity2> getByRange(int limit, int offset) {
    // Without ORDER BY the page contents depend on the database's scan order, unlike getAll's
    // descending ids.
    final String _sql = "SELECT * FROM startup2 LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfStartType = CursorUtil.getColumnIndexOrThrow(_cursor, "startType");
      final int _cursorIndexOfFunctionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "functionMap");
      final int _cursorIndexOfFirstShownActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "firstShownActivity");
      final int _cursorIndexOfApplicationStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationStartAt");
      final int _cursorIndexOfApplicationOnCreateStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationOnCreateStartAt");
      final int _cursorIndexOfApplicationOnCreateEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationOnCreateEndAt");
      final int _cursorIndexOfApplicationEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationEndAt");
      final int _cursorIndexOfLaunchActivityStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "launchActivityStartAt");
      final int _cursorIndexOfLaunchActivityRenderStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "launchActivityRenderStartAt");
      final int _cursorIndexOfFirstScreenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "firstScreenAt");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      final List<StartupEntity2> _result = new ArrayList<StartupEntity2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StartupEntity2 _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final int _tmpStartType;
        _tmpStartType = _cursor.getInt(_cursorIndexOfStartType);
        final String _tmpFunctionMap;
        _tmpFunctionMap = _cursor.getString(_cursorIndexOfFunctionMap);
        final String _tmpFirstShownActivity;
        _tmpFirstShownActivity = _cursor.getString(_cursorIndexOfFirstShownActivity);
        final long _tmpApplicationStartAt;
        _tmpApplicationStartAt = _cursor.getLong(_cursorIndexOfApplicationStartAt);
        final long _tmpApplicationOnCreateStartAt;
        _tmpApplicationOnCreateStartAt = _cursor.getLong(_cursorIndexOfApplicationOnCreateStartAt);
        final long _tmpApplicationOnCreateEndAt;
        _tmpApplicationOnCreateEndAt = _cursor.getLong(_cursorIndexOfApplicationOnCreateEndAt);
        final long _tmpApplicationEndAt;
        _tmpApplicationEndAt = _cursor.getLong(_cursorIndexOfApplicationEndAt);
        final long _tmpLaunchActivityStartAt;
        _tmpLaunchActivityStartAt = _cursor.getLong(_cursorIndexOfLaunchActivityStartAt);
        final long _tmpLaunchActivityRenderStartAt;
        _tmpLaunchActivityRenderStartAt = _cursor.getLong(_cursorIndexOfLaunchActivityRenderStartAt);
        final long _tmpFirstScreenAt;
        _tmpFirstScreenAt = _cursor.getLong(_cursorIndexOfFirstScreenAt);
        final String _tmpExJson;
        _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        _item = new StartupEntity2(_tmpId,_tmpRecordTime,_tmpStartType,_tmpFunctionMap,_tmpFirstShownActivity,_tmpApplicationStartAt,_tmpApplicationOnCreateStartAt,_tmpApplicationOnCreateEndAt,_tmpApplicationEndAt,_tmpLaunchActivityStartAt,_tmpLaunchActivityRenderStartAt,_tmpFirstScreenAt,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(StartupEntity2... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the id-keyed DELETE once per entity inside this one transaction.
      __deletionAdapterOfStartupEntity2.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(StartupEntity2... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are inserted in one transaction, so a conflict on any of them leaves none
      // stored.
      __insertionAdapterOfStartupEntity2.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(StartupEntity2... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by its id; ids with no row are skipped without error.
      __updateAdapterOfStartupEntity2.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
