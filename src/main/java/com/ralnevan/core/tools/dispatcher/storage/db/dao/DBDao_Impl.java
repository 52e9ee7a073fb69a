/*
 * Stores and loads DBEntity rows in the `db` table of a Room database. The constructor builds
 * insert, delete-by-id and update adapters, plus two reusable delete statements, once; the public
 * methods borrow them, each write inside its own transaction. Reads turn each cursor row into a
 * new DBEntity by looking up columns by name. The flow matches the block table's access class;
 * here cost time is a floating value and version is an int.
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

import com.ralnevan.core.tools.dispatcher.storage.entity.DBEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DBDao_Impl implements DBDao {
  // Database handle behind every adapter, shared statement and transaction in this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBEntity> __insertionAdapterOfDBEntity;

  private final EntityDeletionOrUpdateAdapter<DBEntity> __deletionAdapterOfDBEntity;

  private final EntityDeletionOrUpdateAdapter<DBEntity> __updateAdapterOfDBEntity;

  // Compiled once and reused by deleteBefore; each acquire is matched by a release in a finally
  // block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRange;

  public DBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter; its eleven placeholders follow the column list, and bind fills them in that
    // order.
    this.__insertionAdapterOfDBEntity = new EntityInsertionAdapter<DBEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so that SQLite picks the key for a new row when
        // id is the integer primary key. OR ABORT throws on a constraint clash, such as a
        // duplicate id.
        return "INSERT OR ABORT INTO `db` (`id`,`recordTime`,`dbName`,`version`,`tableName`,`sql`,`parameters`,`costTime`,`resultCount`,`stackInfo`,`exJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecordTime());
        // Text fields are bound as NULL when their getter returns null; version and resultCount go
        // in as longs.
        if (value.getDbName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDbName());
        }
        stmt.bindLong(4, value.getVersion());
        if (value.getTableName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTableName());
        }
        if (value.getSql() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSql());
        }
        if (value.getParameters() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getParameters());
        }
        // costTime is written through bindDouble, so the column gets a REAL value; the read
        // methods take it back with getFloat, so it returns with float precision.
        stmt.bindDouble(8, value.getCostTime());
        stmt.bindLong(9, value.getResultCount());
        if (value.getStackInfo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStackInfo());
        }
        if (value.getExJson() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExJson());
        }
      }
    };
    // Deletes by id alone; an id with no matching row deletes nothing and raises no error.
    this.__deletionAdapterOfDBEntity = new EntityDeletionOrUpdateAdapter<DBEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `db` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDBEntity = new EntityDeletionOrUpdateAdapter<DBEntity>(__db) {
      @Override
      public String createQuery() {
        // Full-row update keyed on id; slot 12 carries the WHERE id.
        return "UPDATE OR ABORT `db` SET `id` = ?,`recordTime` = ?,`dbName` = ?,`version` = ?,`tableName` = ?,`sql` = ?,`parameters` = ?,`costTime` = ?,`resultCount` = ?,`stackInfo` = ?,`exJson` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBEntity value) {
        // Slots 1 to 11 follow the insert binding exactly, so a column change has to be made in
        // both places at the same position.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecordTime());
        if (value.getDbName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDbName());
        }
        stmt.bindLong(4, value.getVersion());
        if (value.getTableName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTableName());
        }
        if (value.getSql() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSql());
        }
        if (value.getParameters() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getParameters());
        }
        stmt.bindDouble(8, value.getCostTime());
        stmt.bindLong(9, value.getResultCount());
        if (value.getStackInfo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStackInfo());
        }
        if (value.getExJson() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExJson());
        }
        // The same id is bound here and in slot 1, so the key stays as it was.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes rows stamped strictly before the cutoff; with cutoff 5000, a row at 4999 goes
        // and one at 5000 stays.
        final String _query = "DELETE FROM db WHERE recordTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id window has no ORDER BY, so LIMIT 3 OFFSET 2 removes the third to fifth rows in
        // the order SQLite returns them. A negative limit removes every row from the offset on.
        final String _query = "DELETE FROM db WHERE id in (SELECT id from db LIMIT ? OFFSET ?)";
        return _query;
      }
    };
  }

  @Override
  public void deleteBefore(final long recordTime) {
    // Fails if this blocking call runs while a suspending transaction is open in the current
    // context.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, recordTime);
    // If executeUpdateDelete throws, the success flag is never set and endTransaction rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Handed back after the transaction ends, even on failure, so later calls can reuse the
      // compiled statement.
      __preparedStmtOfDeleteBefore.release(_stmt);
    }
  }

  @Override
  public void deleteByRange(final int limit, final int offset) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRange.acquire();
    int _argIndex = 1;
    // Slot 1 is the LIMIT and slot 2 the OFFSET, as written in the query.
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
  public List<DBEntity> getAll() {
    // Highest id first; an empty table yields an empty list.
    final String _sql = "SELECT * FROM db ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without copying the cursor and with no cancellation signal; the finally block closes
    // it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up by name once, so the column order of SELECT * does not matter; a missing column
      // throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfDbName = CursorUtil.getColumnIndexOrThrow(_cursor, "dbName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
      final int _cursorIndexOfSql = CursorUtil.getColumnIndexOrThrow(_cursor, "sql");
      final int _cursorIndexOfParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "parameters");
      final int _cursorIndexOfCostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "costTime");
      final int _cursorIndexOfResultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "resultCount");
      final int _cursorIndexOfStackInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "stackInfo");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      final List<DBEntity> _result = new ArrayList<DBEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpDbName;
        if (_cursor.isNull(_cursorIndexOfDbName)) {
          _tmpDbName = null;
        } else {
          _tmpDbName = _cursor.getString(_cursorIndexOfDbName);
        }
        final int _tmpVersion;
        // version is read with getInt; the other whole numbers are read as long, and none of the
        // numeric columns are checked for NULL.
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpTableName;
        if (_cursor.isNull(_cursorIndexOfTableName)) {
          _tmpTableName = null;
        } else {
          _tmpTableName = _cursor.getString(_cursorIndexOfTableName);
        }
        final String _tmpSql;
        if (_cursor.isNull(_cursorIndexOfSql)) {
          _tmpSql = null;
        } else {
          _tmpSql = _cursor.getString(_cursorIndexOfSql);
        }
        final String _tmpParameters;
        if (_cursor.isNull(_cursorIndexOfParameters)) {
          _tmpParameters = null;
        } else {
          _tmpParameters = _cursor.getString(_cursorIndexOfParameters);
        }
        final float _tmpCostTime;
        // Read as float, which narrows the double that the adapters write.
        _tmpCostTime = _cursor.getFloat(_cursorIndexOfCostTime);
        final long _tmpResultCount;
        _tmpResultCount = _cursor.getLong(_cursorIndexOfResultCount);
        final String _tmpStackInfo;
        if (_cursor.isNull(_cursorIndexOfStackInfo)) {
          _tmpStackInfo = null;
        } else {
          _tmpStackInfo = _cursor.getString(_cursorIndexOfStackInfo);
        }
        final String _tmpExJson;
        if (_cursor.isNull(_cursorIndexOfExJson)) {
          _tmpExJson = null;
        } else {
          _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        }
        // Arguments follow the table's column order, with id first and exJson last.
        _item = new DBEntity(_tmpId,_tmpRecordTime,_tmpDbName,_tmpVersion,_tmpTableName,_tmpSql,_tmpParameters,_tmpCostTime,_tmpResultCount,_tmpStackInfo,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBEntity> getByRange(final int limit, final int offset) {
    // With no ORDER BY, paging follows SQLite's return order. For example, limit 50 and offset 100
    // give the 101st to 150th rows, and an offset at or past the row count gives an empty list.
    final String _sql = "SELECT * FROM db LIMIT ? OFFSET ?";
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
      final int _cursorIndexOfDbName = CursorUtil.getColumnIndexOrThrow(_cursor, "dbName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
      final int _cursorIndexOfSql = CursorUtil.getColumnIndexOrThrow(_cursor, "sql");
      final int _cursorIndexOfParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "parameters");
      final int _cursorIndexOfCostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "costTime");
      final int _cursorIndexOfResultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "resultCount");
      final int _cursorIndexOfStackInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "stackInfo");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      final List<DBEntity> _result = new ArrayList<DBEntity>(_cursor.getCount());
      // Rows are mapped just as in getAll.
      while (_cursor.moveToNext()) {
        final DBEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpDbName;
        if (_cursor.isNull(_cursorIndexOfDbName)) {
          _tmpDbName = null;
        } else {
          _tmpDbName = _cursor.getString(_cursorIndexOfDbName);
        }
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpTableName;
        if (_cursor.isNull(_cursorIndexOfTableName)) {
          _tmpTableName = null;
        } else {
          _tmpTableName = _cursor.getString(_cursorIndexOfTableName);
        }
        final String _tmpSql;
        if (_cursor.isNull(_cursorIndexOfSql)) {
          _tmpSql = null;
        } else {
          _tmpSql = _cursor.getString(_cursorIndexOfSql);
        }
        final String _tmpParameters;
        if (_cursor.isNull(_cursorIndexOfParameters)) {
          _tmpParameters = null;
        } else {
          _tmpParameters = _cursor.getString(_cursorIndexOfParameters);
        }
        final float _tmpCostTime;
        _tmpCostTime = _cursor.getFloat(_cursorIndexOfCostTime);
        final long _tmpResultCount;
        _tmpResultCount = _cursor.getLong(_cursorIndexOfResultCount);
        final String _tmpStackInfo;
        if (_cursor.isNull(_cursorIndexOfStackInfo)) {
          _tmpStackInfo = null;
        } else {
          _tmpStackInfo = _cursor.getString(_cursorIndexOfStackInfo);
        }
        final String _tmpExJson;
        if (_cursor.isNull(_cursorIndexOfExJson)) {
          _tmpExJson = null;
        } else {
          _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        }
        _item = new DBEntity(_tmpId,_tmpRecordTime,_tmpDbName,_tmpVersion,_tmpTableName,_tmpSql,_tmpParameters,_tmpCostTime,_tmpResultCount,_tmpStackInfo,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final DBEntity... value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One delete per entity inside a single transaction; if any of them throws, none of the
      // deletes in this call remain.
      __deletionAdapterOfDBEntity.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DBEntity... value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in under one transaction, so an abort on the fourth undoes the first
      // three.
      __insertionAdapterOfDBEntity.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DBEntity... value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity updates the row with its id; ids with no row are passed over without error,
      // and the affected count is dropped.
      __updateAdapterOfDBEntity.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
