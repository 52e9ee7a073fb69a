/*
 * Stores EventEntity values as rows of the `event` table and reads them back, all through one
 * RoomDatabase. The constructor builds three adapters (insert, delete by id, full-row update) and
 * two reusable delete statements, all tied to that database. Each write method runs inside a
 * transaction that commits only if no exception escapes. The two queries read a cursor column by
 * column into new entities. Every public method calls assertNotSuspendingTransaction before it
 * touches the database.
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

import com.ralnevan.core.tools.dispatcher.storage.entity.EventEntity;

import java.util.ArrayList;
import java.util.List;

public final class EventDao_Impl implements EventDao {
  /**
   * The database that owns every adapter and statement below; each write opens and ends a
   * transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;

  private final EntityDeletionOrUpdateAdapter<EventEntity> __deletionAdapterOfEventEntity;

  private final EntityDeletionOrUpdateAdapter<EventEntity> __updateAdapterOfEventEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRange;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a fresh entity with id 0 stores no explicit key
        // and the table definition decides it. Any other id is written as given. OR ABORT makes a
        // clashing key fail the statement.
        return "INSERT OR ABORT INTO `event` (`id`,`recordTime`,`event`,`exJson`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EventEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getRecordTime());
        // bindString does not take null, so a null text field goes through bindNull and comes back
        // as null from getString in the read methods.
        if (value.getEvent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEvent());
        }
        if (value.getExJson() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getExJson());
        }
      }
    };
    this.__deletionAdapterOfEventEntity = new EntityDeletionOrUpdateAdapter<EventEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed entity play no part in which row
        // goes. An id with no row deletes nothing.
        return "DELETE FROM `event` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EventEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEventEntity = new EntityDeletionOrUpdateAdapter<EventEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: parameter 1 rewrites the column and parameter 5 selects the row.
        // Both come from the same getId, so the key never changes, and an id with no matching row
        // updates nothing.
        return "UPDATE OR ABORT `event` SET `id` = ?,`recordTime` = ?,`event` = ?,`exJson` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EventEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getRecordTime());
        if (value.getEvent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEvent());
        }
        if (value.getExJson() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getExJson());
        }
        statement.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than: for recordTime 1000, a row stamped 999 is removed and one stamped 1000
        // stays.
        final String _query = "DELETE FROM event WHERE recordTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The window is picked in a subquery with no ORDER BY, so it follows SQLite's scan order.
        // With limit 10 and start 5, the 6th through 15th ids of that scan are deleted. In SQLite
        // a negative limit means no upper bound.
        final String _query = "DELETE FROM event WHERE id in (SELECT id from event LIMIT ? OFFSET ?)";
        return _query;
      }
    };
  }

  @Override
  public void deleteBefore(final long recordTime) {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is lent out here and handed back in the finally block, so the next
    // call can reuse it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, recordTime);
    // setTransactionSuccessful is reached only if executeUpdateDelete returns; otherwise
    // endTransaction rolls the delete back. The count of deleted rows is ignored.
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
  public List<EventEntity> getAll() {
    // Ordered newest id first: ids 1, 2, 3 come back as [3, 2, 1]. An empty table gives an empty
    // list.
    final String _sql = "SELECT * FROM event ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop. A missing column throws here, before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpEvent;
        _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        final String _tmpExJson;
        _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        _item = new EventEntity(_tmpId,_tmpRecordTime,_tmpEvent,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventEntity> getByRange(final int limit, final int start) {
    // There is no ORDER BY, so these pages need not match the descending order of getAll. With
    // limit 20 and start 40 it returns rows 41 to 60 of the scan.
    final String _sql = "SELECT * FROM event LIMIT ? OFFSET ?";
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
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpEvent;
        _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        final String _tmpExJson;
        _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        _item = new EventEntity(_tmpId,_tmpRecordTime,_tmpEvent,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final EventEntity... es) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity. An empty array changes nothing and the
      // transaction commits empty.
      __deletionAdapterOfEventEntity.handleMultiple(es);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final EventEntity... es) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in under one transaction. If one aborts, the exception skips
      // setTransactionSuccessful and the rows this call already inserted are rolled back.
      __insertionAdapterOfEventEntity.insert(es);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EventEntity... es) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing rule as insert: one failing update undoes the others from this call.
      __updateAdapterOfEventEntity.handleMultiple(es);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
