/*
 * Stores FunctionEntity values as rows of the `function` table and reads them back through one
 * RoomDatabase. Each row holds a key, recordTime, nullable clsName and funcName, and a long cost.
 * The constructor prepares an insert adapter, delete and update adapters keyed by id, and two
 * shared delete statements. Writes commit only when the statement finishes without throwing. Reads
 * map each cursor row to a new FunctionEntity in column order.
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

import com.ralnevan.core.tools.dispatcher.storage.entity.FunctionEntity;

import java.util.ArrayList;
import java.util.List;

public final class FunctionDao_Impl implements FunctionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FunctionEntity> __insertionAdapterOfFunctionEntity;

  private final EntityDeletionOrUpdateAdapter<FunctionEntity> __deletionAdapterOfFunctionEntity;

  private final EntityDeletionOrUpdateAdapter<FunctionEntity> __updateAdapterOfFunctionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRange;

  public FunctionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFunctionEntity = new EntityInsertionAdapter<FunctionEntity>(__db) {
      @Override
      public String createQuery() {
        // The adapter SQL backtick-quotes `function`, while the shared statements and queries
        // below use the bare name. An id of 0 becomes NULL through nullif, so the table definition
        // chooses the key; other ids are kept, and a duplicate aborts the insert.
        return "INSERT OR ABORT INTO `function` (`id`,`recordTime`,`clsName`,`funcName`,`cost`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FunctionEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getRecordTime());
        // bindString does not accept null, so clsName and funcName are each checked and stored as
        // SQL NULL when absent.
        if (value.getClsName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getClsName());
        }
        if (value.getFuncName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFuncName());
        }
        // cost is bound as a long and read back with getLong, so its full range is kept.
        statement.bindLong(5, value.getCost());
      }
    };
    this.__deletionAdapterOfFunctionEntity = new EntityDeletionOrUpdateAdapter<FunctionEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row is removed. An id with no row is a no-op.
        return "DELETE FROM `function` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FunctionEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFunctionEntity = new EntityDeletionOrUpdateAdapter<FunctionEntity>(__db) {
      @Override
      public String createQuery() {
        // Six parameters: five for SET in column order and the id once more for WHERE.
        return "UPDATE OR ABORT `function` SET `id` = ?,`recordTime` = ?,`clsName` = ?,`funcName` = ?,`cost` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FunctionEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getRecordTime());
        if (value.getClsName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getClsName());
        }
        if (value.getFuncName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFuncName());
        }
        statement.bindLong(5, value.getCost());
        // Binds the WHERE id from the same getId as parameter 1, so a row is rewritten in place
        // and its key stays the same. An id that matches nothing updates nothing.
        statement.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict cutoff: with recordTime 2000, rows at 1999 are deleted and rows at 2000 remain.
        final String _query = "DELETE FROM function WHERE recordTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery has no ORDER BY, so the deleted window follows SQLite's scan order. With
        // limit 5 and start 2, the 3rd to 7th scanned ids go. A negative limit means no upper
        // bound.
        final String _query = "DELETE FROM function WHERE id in (SELECT id from function LIMIT ? OFFSET ?)";
        return _query;
      }
    };
  }

  @Override
  public void deleteBefore(final long recordTime) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and released in the finally block, so it is available
    // for reuse even after a failed delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, recordTime);
    // Only a normal return from executeUpdateDelete reaches setTransactionSuccessful; otherwise
    // endTransaction rolls back.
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
    // Parameter 1 is the limit and parameter 2 the offset, in the order the SQL names them.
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
  public List<FunctionEntity> getAll() {
    // Descending id order, so the highest key comes first. An empty table returns an empty list.
    final String _sql = "SELECT * FROM function ORDER BY id DESC";
    // Taken from Room's query pool with no arguments and returned by release in the finally block,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfClsName = CursorUtil.getColumnIndexOrThrow(_cursor, "clsName");
      final int _cursorIndexOfFuncName = CursorUtil.getColumnIndexOrThrow(_cursor, "funcName");
      // Column indexes are resolved once; a missing column throws before any entity is built.
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final List<FunctionEntity> _result = new ArrayList<FunctionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FunctionEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpClsName;
        _tmpClsName = _cursor.getString(_cursorIndexOfClsName);
        final String _tmpFuncName;
        _tmpFuncName = _cursor.getString(_cursorIndexOfFuncName);
        final long _tmpCost;
        _tmpCost = _cursor.getLong(_cursorIndexOfCost);
        _item = new FunctionEntity(_tmpId,_tmpRecordTime,_tmpClsName,_tmpFuncName,_tmpCost);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FunctionEntity> getByRange(final int limit, final int start) {
    // No ORDER BY, so these pages are not in getAll's order. With limit 10 and start 0, the first
    // ten scanned rows come back.
    final String _sql = "SELECT * FROM function LIMIT ? OFFSET ?";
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
      final int _cursorIndexOfClsName = CursorUtil.getColumnIndexOrThrow(_cursor, "clsName");
      final int _cursorIndexOfFuncName = CursorUtil.getColumnIndexOrThrow(_cursor, "funcName");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final List<FunctionEntity> _result = new ArrayList<FunctionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FunctionEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpClsName;
        _tmpClsName = _cursor.getString(_cursorIndexOfClsName);
        final String _tmpFuncName;
        _tmpFuncName = _cursor.getString(_cursorIndexOfFuncName);
        final long _tmpCost;
        _tmpCost = _cursor.getLong(_cursorIndexOfCost);
        _item = new FunctionEntity(_tmpId,_tmpRecordTime,_tmpClsName,_tmpFuncName,_tmpCost);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final FunctionEntity... es) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes once per entity inside this transaction. An empty array leaves the
      // table unchanged.
      __deletionAdapterOfFunctionEntity.handleMultiple(es);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final FunctionEntity... es) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the batch: an aborted insert skips the commit and undoes the rows this
      // call already added.
      __insertionAdapterOfFunctionEntity.insert(es);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FunctionEntity... es) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing rule for updates, since the success mark follows the whole batch.
      __updateAdapterOfFunctionEntity.handleMultiple(es);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
