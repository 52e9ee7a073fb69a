/*
 * Persists LocalDataEntity rows in the local_data table. A DataTypeConverter turns the entity's
 * DataType into a string on write and back into a DataType on read. The status column drives most
 * queries: cleanup drops rows with status 0 or older than a cutoff, getAll returns only rows with
 * status above 0, and getByStatus matches one exact value. The list-based delete and update, and
 * the statement-based deletes, return the number of rows they affected, while insert returns
 * nothing. Reads build each entity with a six-argument constructor, then set id, status and
 * upload_times through setters.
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

import com.ralnevan.core.tools.dispatcher.storage.constant.DataType;
import com.ralnevan.core.tools.dispatcher.storage.db.DataTypeConverter;
import com.ralnevan.core.tools.dispatcher.storage.entity.LocalDataEntity;

import java.util.ArrayList;
import java.util.List;

public final class LocalDataDao_Impl implements LocalDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalDataEntity> __insertionAdapterOfLocalDataEntity;

  private final EntityDeletionOrUpdateAdapter<LocalDataEntity> __deletionAdapterOfLocalDataEntity;

  private final EntityDeletionOrUpdateAdapter<LocalDataEntity> __updateAdapterOfLocalDataEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  private final SharedSQLiteStatement __preparedStmtOfCleanup;

  /**
   * One converter instance serves both directions: the adapters call toType when binding and the
   * queries call fromType when reading, so the two must stay inverse.
   */
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  public LocalDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalDataEntity = new EntityInsertionAdapter<LocalDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Here id is the seventh column, not the first, and nullif(?, 0) makes an id of 0 take a
        // new rowid. Bind slots must follow this column order exactly.
        return "INSERT OR ABORT INTO `local_data` (`record_time`,`type`,`uuid`,`instance_id`,`process`,`properties`,`id`,`status`,`upload_times`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalDataEntity value) {
        stmt.bindLong(1, value.getRecordTime());
        final String _tmp;
        // The type is converted to its stored string before binding, and a null conversion result
        // is stored as NULL.
        _tmp = __dataTypeConverter.toType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getInstanceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInstanceId());
        }
        if (value.getProcess() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProcess());
        }
        if (value.getProperties() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProperties());
        }
        // The id goes in slot 7 to match its place in the column list, and status and upload_times
        // follow it in 8 and 9.
        stmt.bindLong(7, value.getId());
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getUploadTimes());
      }
    };
    this.__deletionAdapterOfLocalDataEntity = new EntityDeletionOrUpdateAdapter<LocalDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `local_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalDataEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLocalDataEntity = new EntityDeletionOrUpdateAdapter<LocalDataEntity>(__db) {
      @Override
      public String createQuery() {
        // There are ten placeholders: nine SET values in column order, then the WHERE id.
        return "UPDATE OR ABORT `local_data` SET `record_time` = ?,`type` = ?,`uuid` = ?,`instance_id` = ?,`process` = ?,`properties` = ?,`id` = ?,`status` = ?,`upload_times` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalDataEntity value) {
        stmt.bindLong(1, value.getRecordTime());
        final String _tmp;
        _tmp = __dataTypeConverter.toType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getInstanceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInstanceId());
        }
        if (value.getProcess() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProcess());
        }
        if (value.getProperties() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProperties());
        }
        stmt.bindLong(7, value.getId());
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getUploadTimes());
        // Slot 10 repeats the id from slot 7, so the update matches the entity's own row and keeps
        // its key unchanged.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This is plain equality, so a null type binds NULL, and type=NULL matches no row in SQL:
        // deleteByType(null) deletes nothing and returns 0.
        final String _query = "delete from local_data where type=?";
        return _query;
      }
    };
    this.__preparedStmtOfCleanup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is removed if either condition holds. With recordTime 5000, a row with status 2 at
        // 4000 is deleted, a row with status 2 at 5000 is kept, and a row with status 0 at 9000 is
        // deleted regardless of age.
        final String _query = "delete from local_data where status=0 or record_time<?";
        return _query;
      }
    };
  }

  @Override
  public int delete(final List<LocalDataEntity> localDataEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the delete once per entity and sums the changed-row counts; an
      // exception skips setTransactionSuccessful, so every delete in the list is rolled back.
      _total +=__deletionAdapterOfLocalDataEntity.handleMultiple(localDataEntities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int cleanup(final long recordTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanup.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, recordTime);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and that count is what the caller
      // gets.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The shared statement is released after the transaction ends so that the next call can
      // reuse it.
      __preparedStmtOfCleanup.release(_stmt);
    }
  }

  @Override
  public void insert(final LocalDataEntity... localDataEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are inserted in one transaction, and a conflict under OR ABORT rolls back the
      // whole batch; no ids or counts are returned.
      __insertionAdapterOfLocalDataEntity.insert(localDataEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<LocalDataEntity> localDataEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The sum counts rows whose id matched; an entity whose row is gone contributes 0.
      _total +=__updateAdapterOfLocalDataEntity.handleMultiple(localDataEntities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LocalDataEntity> get(final String type, final int count) {
    // type is the stored string form, so the caller must pass the same text that
    // DataTypeConverter.toType produces, not a DataType. A null type matches nothing, and in
    // SQLite a negative count removes the limit.
    final String _sql = "select * from local_data where type=? limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once before the loop; a missing column throws before
      // any entity is built.
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "record_time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instance_id");
      final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUploadTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_times");
      final List<LocalDataEntity> _result = new ArrayList<LocalDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalDataEntity _item;
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final DataType _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        // Turns the stored text back into a DataType with the same converter used on write.
        _tmpType = __dataTypeConverter.fromType(_tmp);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpInstanceId;
        _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
        final String _tmpProcess;
        _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
        final String _tmpProperties;
        _tmpProperties = _cursor.getString(_cursorIndexOfProperties);
        // The constructor takes only six fields, so id, status and upload_times are copied from
        // the row through setters afterwards. Without these setters the entity would carry
        // whatever values the constructor gives them rather than the stored ones.
        _item = new LocalDataEntity(_tmpRecordTime,_tmpType,_tmpUuid,_tmpInstanceId,_tmpProcess,_tmpProperties);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpUploadTimes;
        _tmpUploadTimes = _cursor.getInt(_cursorIndexOfUploadTimes);
        _item.setUploadTimes(_tmpUploadTimes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocalDataEntity> getAll(final int count) {
    // Only rows with status above 0 are returned, which excludes the status 0 rows that cleanup
    // removes. count caps the number of rows, and no ORDER BY fixes which rows are returned.
    final String _sql = "select * from local_data where status>0 limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "record_time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instance_id");
      final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUploadTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_times");
      // The same row mapping as get, including setting id, status and upload_times after
      // construction.
      final List<LocalDataEntity> _result = new ArrayList<LocalDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalDataEntity _item;
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final DataType _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = __dataTypeConverter.fromType(_tmp);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpInstanceId;
        _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
        final String _tmpProcess;
        _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
        final String _tmpProperties;
        _tmpProperties = _cursor.getString(_cursorIndexOfProperties);
        _item = new LocalDataEntity(_tmpRecordTime,_tmpType,_tmpUuid,_tmpInstanceId,_tmpProcess,_tmpProperties);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpUploadTimes;
        _tmpUploadTimes = _cursor.getInt(_cursorIndexOfUploadTimes);
        _item.setUploadTimes(_tmpUploadTimes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocalDataEntity> getByStatus(final int status, final int count) {
    // Matches one exact status, so getByStatus(0, n) returns the rows that getAll leaves out.
    final String _sql = "select * from local_data where status=? limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "record_time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instance_id");
      final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUploadTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_times");
      // The mapping is identical to get and getAll, so a change to the entity's columns has to be
      // made in all three readers.
      final List<LocalDataEntity> _result = new ArrayList<LocalDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalDataEntity _item;
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final DataType _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = __dataTypeConverter.fromType(_tmp);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpInstanceId;
        _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
        final String _tmpProcess;
        _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
        final String _tmpProperties;
        _tmpProperties = _cursor.getString(_cursorIndexOfProperties);
        _item = new LocalDataEntity(_tmpRecordTime,_tmpType,_tmpUuid,_tmpInstanceId,_tmpProcess,_tmpProperties);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpUploadTimes;
        _tmpUploadTimes = _cursor.getInt(_cursorIndexOfUploadTimes);
        _item.setUploadTimes(_tmpUploadTimes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the number of rows removed for that type string; like get, it expects the converter's
   * stored text.
   */
  @Override
  public int deleteByType(final String type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    // A null type is bound as NULL, which, as noted on the query, deletes nothing.
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction is ended before the shared statement is released, on both success and
      // failure.
      __db.endTransaction();
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }
}
