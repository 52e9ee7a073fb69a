/*
 * Stores FpsEntity values as rows of the `fps` table and reads them back through one RoomDatabase.
 * The table has eight columns: the key, recordTime, an integer fps, a floating duration, and four
 * nullable text fields. The constructor prepares an insert adapter, a delete-by-id adapter, a
 * full-row update adapter and two shared delete statements. Writes run inside a transaction that
 * commits only when the statement returns normally. Reads turn each cursor row into a new
 * FpsEntity, passing the columns to the constructor in table order.
 */
package com.ralnevan.core.tools.dispatcher.storage.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralnevan.core.tools.dispatcher.storage.entity.FpsEntity;

import java.util.ArrayList;
import java.util.List;

public final class FpsDao_Impl implements FpsDao {
  /**
   * Shared by all five prepared objects and by both queries; transactions for every write are
   * begun and ended on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FpsEntity> __insertionAdapterOfFpsEntity;

  private final EntityDeletionOrUpdateAdapter<FpsEntity> __deletionAdapterOfFpsEntity;

  private final EntityDeletionOrUpdateAdapter<FpsEntity> __updateAdapterOfFpsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRange;

  public FpsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFpsEntity = new EntityInsertionAdapter<FpsEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an id of 0 to NULL, so a new entity with id 0 stores no explicit key and the
        // table definition supplies it. A nonzero id is kept. OR ABORT fails the insert if that
        // key already exists.
        return "INSERT OR ABORT INTO `fps` (`id`,`recordTime`,`fps`,`duration`,`stackInfo`,`currentActivityName`,`currentFragmentName`,`exJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FpsEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getRecordTime());
        // fps is written through bindLong, which widens it, and is read back with getInt.
        statement.bindLong(3, value.getFps());
        // duration is bound as a double but read back with getFloat, so a stored value returns
        // only at float precision.
        statement.bindDouble(4, value.getDuration());
        // Each of the four text fields is checked separately, because bindString does not accept
        // null. A null field is stored as SQL NULL and comes back as null.
        if (value.getStackInfo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getStackInfo());
        }
        if (value.getCurrentActivityName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCurrentActivityName());
        }
        if (value.getCurrentFragmentName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCurrentFragmentName());
        }
        if (value.getExJson() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getExJson());
        }
      }
    };
    this.__deletionAdapterOfFpsEntity = new EntityDeletionOrUpdateAdapter<FpsEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; the entity's other fields are not compared. An unknown id
        // removes nothing.
        return "DELETE FROM `fps` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FpsEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFpsEntity = new EntityDeletionOrUpdateAdapter<FpsEntity>(__db) {
      @Override
      public String createQuery() {
        // Nine parameters: eight for SET in column order, then the id again for WHERE.
        return "UPDATE OR ABORT `fps` SET `id` = ?,`recordTime` = ?,`fps` = ?,`duration` = ?,`stackInfo` = ?,`currentActivityName` = ?,`currentFragmentName` = ?,`exJson` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FpsEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getRecordTime());
        statement.bindLong(3, value.getFps());
        statement.bindDouble(4, value.getDuration());
        if (value.getStackInfo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getStackInfo());
        }
        if (value.getCurrentActivityName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCurrentActivityName());
        }
        if (value.getCurrentFragmentName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCurrentFragmentName());
        }
        if (value.getExJson() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getExJson());
        }
        // Parameter 9 is the WHERE id, taken from the same getId as parameter 1, so the key itself
        // is never moved. Leaving it unbound would compare id with NULL and update no row.
        statement.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps rows whose recordTime equals the cutoff. A cutoff of 500 deletes 499 and keeps
        // 500.
        final String _query = "DELETE FROM fps WHERE recordTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIMIT and OFFSET act on an unordered subquery, so the deleted window follows SQLite's
        // scan order. With limit 3 and start 0, the first three scanned rows go. A negative limit
        // removes everything from the offset on.
        final String _query = "DELETE FROM fps WHERE id in (SELECT id from fps LIMIT ? OFFSET ?)";
        return _query;
      }
    };
  }

  @Override
  public void deleteBefore(final long recordTime) {
    __db.assertNotSuspendingTransaction();
    // acquire lends out the shared compiled statement; release in the finally block returns it
    // whether or not the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, recordTime);
    // The cutoff is bound before the transaction starts. Commit happens only when
    // executeUpdateDelete returns; an exception leaves the transaction unmarked, so endTransaction
    // rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBefore.release(_stmt);
    }
  }

  @Override
  public void deleteByRange(final int limit, final int start) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRange.acquire();
    int _argIndex = 1;
    // limit fills parameter 1 and start fills parameter 2, matching the order LIMIT ? OFFSET ?.
    _stmt.bindLong(_argIndex, limit);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, start);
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
  public List<FpsEntity> getAll() {
    // Largest id first, so the list is in descending key order. No rows gives an empty list.
    final String _sql = "SELECT * FROM fps ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned, without copying it; null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All eight column indexes are resolved once before the loop. A renamed or missing column
      // throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfFps = CursorUtil.getColumnIndexOrThrow(_cursor, "fps");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStackInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "stackInfo");
      final int _cursorIndexOfCurrentActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentActivityName");
      final int _cursorIndexOfCurrentFragmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentFragmentName");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      // The list is presized to the cursor's row count.
      final List<FpsEntity> _result = new ArrayList<FpsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FpsEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final int _tmpFps;
        _tmpFps = _cursor.getInt(_cursorIndexOfFps);
        final float _tmpDuration;
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        final String _tmpStackInfo;
        _tmpStackInfo = _cursor.getString(_cursorIndexOfStackInfo);
        final String _tmpCurrentActivityName;
        _tmpCurrentActivityName = _cursor.getString(_cursorIndexOfCurrentActivityName);
        final String _tmpCurrentFragmentName;
        _tmpCurrentFragmentName = _cursor.getString(_cursorIndexOfCurrentFragmentName);
        final String _tmpExJson;
        _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        _item = new FpsEntity(_tmpId,_tmpRecordTime,_tmpFps,_tmpDuration,_tmpStackInfo,_tmpCurrentActivityName,_tmpCurrentFragmentName,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FpsEntity> getByRange(final int limit, final int start) {
    // No ORDER BY, so page contents can differ from the order of getAll. With limit 50 and start
    // 100, rows 101 to 150 of the scan come back.
    final String _sql = "SELECT * FROM fps LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfFps = CursorUtil.getColumnIndexOrThrow(_cursor, "fps");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStackInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "stackInfo");
      final int _cursorIndexOfCurrentActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentActivityName");
      final int _cursorIndexOfCurrentFragmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentFragmentName");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      final List<FpsEntity> _result = new ArrayList<FpsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FpsEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final int _tmpFps;
        _tmpFps = _cursor.getInt(_cursorIndexOfFps);
        final float _tmpDuration;
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        final String _tmpStackInfo;
        _tmpStackInfo = _cursor.getString(_cursorIndexOfStackInfo);
        final String _tmpCurrentActivityName;
        _tmpCurrentActivityName = _cursor.getString(_cursorIndexOfCurrentActivityName);
        final String _tmpCurrentFragmentName;
        _tmpCurrentFragmentName = _cursor.getString(_cursorIndexOfCurrentFragmentName);
        final String _tmpExJson;
        _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        _item = new FpsEntity(_tmpId,_tmpRecordTime,_tmpFps,_tmpDuration,_tmpStackInfo,_tmpCurrentActivityName,_tmpCurrentFragmentName,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final FpsEntity... fpsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the id delete once per entity. An empty argument list deletes nothing
      // and still commits.
      __deletionAdapterOfFpsEntity.handleMultiple(fpsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final FpsEntity... fpsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch shares one transaction. A key clash on any entity throws, skips the
      // success mark, and rolls back every row this call inserted.
      __insertionAdapterOfFpsEntity.insert(fpsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FpsEntity... fpsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates are all-or-nothing per call, like insert, because setTransactionSuccessful follows
      // the whole batch.
      __updateAdapterOfFpsEntity.handleMultiple(fpsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
