/*
 * Stores and reads rows of the render table through Room, turning each RenderEntity into one row
 * and back. The constructor prepares entity adapters for insert, delete by id and update by id,
 * plus two shared delete statements that the public methods acquire and release. Writes run inside
 * a transaction that commits only when nothing throws. Reads map a cursor into a new list. The
 * boolean isFirstRender is stored as the integer 1 or 0 and read back as true for any nonzero
 * value.
 */
package com.ralnevan.core.tools.dispatcher.storage.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.ralnevan.core.tools.dispatcher.storage.entity.RenderEntity;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RenderDao_Impl implements RenderDao {
  // Database on which every statement and transaction in this class runs.
  private final RoomDatabase __db;

  // Supplies the INSERT and its binding for each entity that insert passes in as part of one
  // batch.
  private final EntityInsertionAdapter<RenderEntity> __insertionAdapterOfRenderEntity;

  // Matches rows by id alone; no other field of the entity affects which row is removed.
  private final EntityDeletionOrUpdateAdapter<RenderEntity> __deletionAdapterOfRenderEntity;

  // Overwrites all columns of the row with the entity's id.
  private final EntityDeletionOrUpdateAdapter<RenderEntity> __updateAdapterOfRenderEntity;

  // Reused compiled statement that deleteBefore acquires and releases.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  // Reused compiled statement that deleteByRange acquires and releases.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRange;

  public RenderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRenderEntity = new EntityInsertionAdapter<RenderEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so SQLite picks the next rowid; a nonzero id
        // that already exists makes OR ABORT throw.
        return "INSERT OR ABORT INTO `render` (`id`,`recordTime`,`activityName`,`loadCost`,`renderCost`,`isFirstRender`,`exJson`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RenderEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRecordTime());
        // A null activity name is stored as SQL NULL and comes back as null from both read
        // methods.
        if (entity.getActivityName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getActivityName());
        }
        statement.bindLong(4, entity.getLoadCost());
        statement.bindLong(5, entity.getRenderCost());
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false, because the column is bound as an
        // integer.
        _tmp = entity.isFirstRender() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getExJson() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getExJson());
        }
      }
    };
    this.__deletionAdapterOfRenderEntity = new EntityDeletionOrUpdateAdapter<RenderEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `render` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RenderEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRenderEntity = new EntityDeletionOrUpdateAdapter<RenderEntity>(__db) {
      @Override
      public String createQuery() {
        // The first seven parameters are the new values and the eighth picks the row; no matching
        // id means zero rows change and nothing is thrown.
        return "UPDATE OR ABORT `render` SET `id` = ?,`recordTime` = ?,`activityName` = ?,`loadCost` = ?,`renderCost` = ?,`isFirstRender` = ?,`exJson` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RenderEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRecordTime());
        if (entity.getActivityName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getActivityName());
        }
        statement.bindLong(4, entity.getLoadCost());
        statement.bindLong(5, entity.getRenderCost());
        final int _tmp;
        _tmp = entity.isFirstRender() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getExJson() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getExJson());
        }
        // The WHERE id repeats parameter 1, so the row keeps its id after the update.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict, so rows stamped exactly at the cutoff survive.
        final String _query = "DELETE FROM render WHERE recordTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The inner SELECT yields the ids in the requested window, and only those rows are
        // deleted.
        final String _query = "DELETE FROM render WHERE id in (SELECT id from render LIMIT ? OFFSET ?)";
        return _query;
      }
    };
  }

  // Removes rows older than recordTime within a transaction that is rolled back if the delete
  // throws.
  @Override
  public void deleteBefore(final long recordTime) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned on both the success and failure paths.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, recordTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBefore.release(_stmt);
    }
  }

  // startIndex is bound as the LIMIT and end as the OFFSET, e.g. (5, 0) deletes the first 5 rows
  // the subquery yields.
  @Override
  public void deleteByRange(final int startIndex, final int end) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRange.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, startIndex);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, end);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRange.release(_stmt);
    }
  }

  // Returns all rows, highest id first, as a list that is empty when the table has no rows.
  @Override
  public List<RenderEntity> getAll() {
    final String _sql = "SELECT * FROM render ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once by name; a missing column throws before any rows are
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
      final int _cursorIndexOfLoadCost = CursorUtil.getColumnIndexOrThrow(_cursor, "loadCost");
      final int _cursorIndexOfRenderCost = CursorUtil.getColumnIndexOrThrow(_cursor, "renderCost");
      final int _cursorIndexOfIsFirstRender = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstRender");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      // The list starts with capacity equal to the cursor's row count.
      final List<RenderEntity> _result = new ArrayList<RenderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RenderEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpActivityName;
        if (_cursor.isNull(_cursorIndexOfActivityName)) {
          _tmpActivityName = null;
        } else {
          _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
        }
        final long _tmpLoadCost;
        _tmpLoadCost = _cursor.getLong(_cursorIndexOfLoadCost);
        final long _tmpRenderCost;
        _tmpRenderCost = _cursor.getLong(_cursorIndexOfRenderCost);
        final boolean _tmpIsFirstRender;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFirstRender);
        // Any nonzero stored value reads as true, e.g. 1 or 2 give true and 0 gives false.
        _tmpIsFirstRender = _tmp != 0;
        final String _tmpExJson;
        if (_cursor.isNull(_cursorIndexOfExJson)) {
          _tmpExJson = null;
        } else {
          _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        }
        _item = new RenderEntity(_tmpId,_tmpRecordTime,_tmpActivityName,_tmpLoadCost,_tmpRenderCost,_tmpIsFirstRender,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if building an
      // entity throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The first argument limits the number of rows and the second skips that many rows first; with
  // no ORDER BY, which rows fall in the window follows SQLite's scan order.
  @Override
  public List<RenderEntity> getByRange(final int startIndex, final int end) {
    final String _sql = "SELECT * FROM render LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startIndex);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    // The query runs with no cancellation signal, and the column lookups and row mapping below
    // match getAll.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
      final int _cursorIndexOfLoadCost = CursorUtil.getColumnIndexOrThrow(_cursor, "loadCost");
      final int _cursorIndexOfRenderCost = CursorUtil.getColumnIndexOrThrow(_cursor, "renderCost");
      final int _cursorIndexOfIsFirstRender = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstRender");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      final List<RenderEntity> _result = new ArrayList<RenderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RenderEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpActivityName;
        if (_cursor.isNull(_cursorIndexOfActivityName)) {
          _tmpActivityName = null;
        } else {
          _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
        }
        final long _tmpLoadCost;
        _tmpLoadCost = _cursor.getLong(_cursorIndexOfLoadCost);
        final long _tmpRenderCost;
        _tmpRenderCost = _cursor.getLong(_cursorIndexOfRenderCost);
        final boolean _tmpIsFirstRender;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFirstRender);
        _tmpIsFirstRender = _tmp != 0;
        final String _tmpExJson;
        if (_cursor.isNull(_cursorIndexOfExJson)) {
          _tmpExJson = null;
        } else {
          _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        }
        _item = new RenderEntity(_tmpId,_tmpRecordTime,_tmpActivityName,_tmpLoadCost,_tmpRenderCost,_tmpIsFirstRender,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All deletes share one transaction, so a throw from any of them undoes the whole call.
  @Override
  public void delete(final RenderEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRenderEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The batch is inserted in one transaction; an id clash aborts the statement and rolls back
  // every row inserted earlier in the same call.
  @Override
  public void insert(final RenderEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRenderEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every entity is updated by id inside one transaction; unknown ids are skipped, and a thrown
  // error rolls back the batch.
  @Override
  public void update(final RenderEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRenderEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
