/*
 * Stores and reads OkHttpEntity2 records in the okhttp2 table through Room. The constructor builds
 * every statement holder once for the given database: insertion and update adapters that bind an
 * entity's sixteen fields to positional parameters, a deletion adapter keyed only on id, and two
 * shared DELETE statements for bulk removal. Each write method checks it is not inside a
 * suspending transaction, runs its statement in its own transaction, and commits only if no
 * exception escaped. Each read method binds its arguments to a pooled query, resolves column
 * indices by name once, builds one entity per cursor row, and frees the cursor and query in a
 * finally block.
 */
package com.ralnevan.core.tools.dispatcher.storage.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.ralnevan.core.tools.dispatcher.storage.entity.OkHttpEntity2;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class OkHttp2Dao_Impl implements OkHttp2Dao {
  /**
   * The one database every adapter and shared statement was built against; every method opens its
   * transaction or query on this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert call, so the INSERT text is compiled
   * per database rather than per call.
   */
  private final EntityInsertionAdapter<OkHttpEntity2> __insertionAdapterOfOkHttpEntity2;

  private final EntityDeletionOrUpdateAdapter<OkHttpEntity2> __deletionAdapterOfOkHttpEntity2;

  private final EntityDeletionOrUpdateAdapter<OkHttpEntity2> __updateAdapterOfOkHttpEntity2;

  /**
   * Holds a compiled DELETE that callers borrow with acquire and must hand back with release;
   * reusing it avoids recompiling the SQL on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRange;

  /**
   * Only prepares the SQL holders; no statement touches the database until one of the methods
   * below is called.
   */
  public OkHttp2Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOkHttpEntity2 = new EntityInsertionAdapter<OkHttpEntity2>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so on an integer primary key column SQLite
        // assigns the key itself; OR ABORT makes a constraint conflict throw and undo the current
        // statement.
        return "INSERT OR ABORT INTO `okhttp2` (`id`,`recordTime`,`url`,`requestSize`,`responseSize`,`startTime`,`costTime`,`requestCode`,`method`,`hostName`,`ipList`,`dnsCost`,`tcpCost`,`tlsCost`,`firstPackageCost`,`exJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OkHttpEntity2 entity) {
        // Parameters are bound by position, so this order must match the column list in the INSERT
        // text exactly; id goes first so nullif sees it.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRecordTime());
        // Each string column is bound as NULL explicitly when the getter returns null, since
        // bindString takes only non-null values.
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        statement.bindLong(4, entity.getRequestSize());
        statement.bindLong(5, entity.getResponseSize());
        statement.bindLong(6, entity.getStartTime());
        statement.bindLong(7, entity.getCostTime());
        // The requestCode column is filled from getResponseCode, and the read methods put the
        // requestCode column back into the same constructor slot, so the value round-trips
        // unchanged.
        statement.bindLong(8, entity.getResponseCode());
        if (entity.getMethod() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMethod());
        }
        if (entity.getHostName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getHostName());
        }
        if (entity.getIpList() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getIpList());
        }
        statement.bindLong(12, entity.getDnsCost());
        statement.bindLong(13, entity.getTcpCost());
        statement.bindLong(14, entity.getTlsCost());
        statement.bindLong(15, entity.getFirstPackageCost());
        if (entity.getExJson() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getExJson());
        }
      }
    };
    this.__deletionAdapterOfOkHttpEntity2 = new EntityDeletionOrUpdateAdapter<OkHttpEntity2>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; the other fields of the passed entity are ignored, and an id with
        // no row deletes nothing without error.
        return "DELETE FROM `okhttp2` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OkHttpEntity2 entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfOkHttpEntity2 = new EntityDeletionOrUpdateAdapter<OkHttpEntity2>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all sixteen columns, id included, on the row whose id equals parameter 17.
        return "UPDATE OR ABORT `okhttp2` SET `id` = ?,`recordTime` = ?,`url` = ?,`requestSize` = ?,`responseSize` = ?,`startTime` = ?,`costTime` = ?,`requestCode` = ?,`method` = ?,`hostName` = ?,`ipList` = ?,`dnsCost` = ?,`tcpCost` = ?,`tlsCost` = ?,`firstPackageCost` = ?,`exJson` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OkHttpEntity2 entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRecordTime());
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        statement.bindLong(4, entity.getRequestSize());
        statement.bindLong(5, entity.getResponseSize());
        statement.bindLong(6, entity.getStartTime());
        statement.bindLong(7, entity.getCostTime());
        statement.bindLong(8, entity.getResponseCode());
        if (entity.getMethod() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMethod());
        }
        if (entity.getHostName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getHostName());
        }
        if (entity.getIpList() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getIpList());
        }
        statement.bindLong(12, entity.getDnsCost());
        statement.bindLong(13, entity.getTcpCost());
        statement.bindLong(14, entity.getTlsCost());
        statement.bindLong(15, entity.getFirstPackageCost());
        if (entity.getExJson() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getExJson());
        }
        // Parameter 17 feeds the WHERE clause and takes the same id as parameter 1, so the row
        // keeps its key; an entity with id 7 updates row 7 and sets its id to 7 again.
        statement.bindLong(17, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict: with recordTime 1000, a row recorded at 999 is deleted and one
        // recorded at exactly 1000 is kept.
        return "DELETE FROM okhttp2 WHERE recordTime < ?";
      }
    };
    this.__preparedStmtOfDeleteByRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks a window of ids and the outer statement deletes those rows; with
        // limit 10 and offset 20 it skips 20 rows and removes up to the next 10, and an offset
        // past the end removes nothing.
        return "DELETE FROM okhttp2 WHERE id in (SELECT id from okhttp2 LIMIT ? OFFSET ?)";
      }
    };
  }

  @Override
  public void insert(final OkHttpEntity2... entities) {
    // Fails fast if called from inside a suspending transaction, since this blocking transaction
    // would not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the varargs goes through one transaction, so if any insert aborts, none of
      // the batch is committed.
      __insertionAdapterOfOkHttpEntity2.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; an exception from the
      // insert skips that line and the batch rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OkHttpEntity2... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-keyed DELETE once per entity inside the shared transaction; entities whose ids
      // are absent simply count as zero rows.
      __deletionAdapterOfOkHttpEntity2.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final OkHttpEntity2... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Applies each entity's UPDATE in turn; a conflict on any of them aborts and rolls back
      // every change made in this call.
      __updateAdapterOfOkHttpEntity2.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBefore(final long recordTime) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement and binds it before the transaction starts; the
    // borrowed statement must not be used after release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    _stmt.bindLong(1, recordTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction has ended, so the next caller receives the statement
      // with no work still pending on it.
      __preparedStmtOfDeleteBefore.release(_stmt);
    }
  }

  @Override
  public void deleteByRange(final int limit, final int offset) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRange.acquire();
    // Limit fills the first placeholder and offset the second, matching their order in the
    // subquery text.
    _stmt.bindLong(1, limit);
    _stmt.bindLong(2, offset);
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
  public List<OkHttpEntity2> getAll() {
    // Sorted by id descending, so the most recently assigned ids come first.
    final String _sql = "SELECT * FROM okhttp2 ORDER BY id DESC";
    // The second argument is the number of placeholders to bind; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly with no copied cursor and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once before the loop; a missing column throws here
      // instead of yielding wrong values per row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRequestSize = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSize");
      final int _cursorIndexOfResponseSize = CursorUtil.getColumnIndexOrThrow(_cursor, "responseSize");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfCostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "costTime");
      final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "requestCode");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfHostName = CursorUtil.getColumnIndexOrThrow(_cursor, "hostName");
      final int _cursorIndexOfIpList = CursorUtil.getColumnIndexOrThrow(_cursor, "ipList");
      final int _cursorIndexOfDnsCost = CursorUtil.getColumnIndexOrThrow(_cursor, "dnsCost");
      final int _cursorIndexOfTcpCost = CursorUtil.getColumnIndexOrThrow(_cursor, "tcpCost");
      final int _cursorIndexOfTlsCost = CursorUtil.getColumnIndexOrThrow(_cursor, "tlsCost");
      final int _cursorIndexOfFirstPackageCost = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPackageCost");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<OkHttpEntity2> _result = new ArrayList<OkHttpEntity2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OkHttpEntity2 _item;
        final int _tmpId;
        // Each value is read into its own local first, then all sixteen are passed to the
        // constructor together.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final long _tmpRequestSize;
        _tmpRequestSize = _cursor.getLong(_cursorIndexOfRequestSize);
        final long _tmpResponseSize;
        _tmpResponseSize = _cursor.getLong(_cursorIndexOfResponseSize);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpCostTime;
        _tmpCostTime = _cursor.getLong(_cursorIndexOfCostTime);
        final int _tmpResponseCode;
        _tmpResponseCode = _cursor.getInt(_cursorIndexOfResponseCode);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final String _tmpHostName;
        _tmpHostName = _cursor.getString(_cursorIndexOfHostName);
        final String _tmpIpList;
        _tmpIpList = _cursor.getString(_cursorIndexOfIpList);
        final long _tmpDnsCost;
        _tmpDnsCost = _cursor.getLong(_cursorIndexOfDnsCost);
        final long _tmpTcpCost;
        _tmpTcpCost = _cursor.getLong(_cursorIndexOfTcpCost);
        final long _tmpTlsCost;
        _tmpTlsCost = _cursor.getLong(_cursorIndexOfTlsCost);
        final long _tmpFirstPackageCost;
        _tmpFirstPackageCost = _cursor.getLong(_cursorIndexOfFirstPackageCost);
        final String _tmpExJson;
        _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        // The argument order must match the OkHttpEntity2 constructor; swapping two long fields
        // would compile but store values in the wrong fields.
        _item = new OkHttpEntity2(_tmpId,_tmpRecordTime,_tmpUrl,_tmpRequestSize,_tmpResponseSize,_tmpStartTime,_tmpCostTime,_tmpResponseCode,_tmpMethod,_tmpHostName,_tmpIpList,_tmpDnsCost,_tmpTcpCost,_tmpTlsCost,_tmpFirstPackageCost,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even if a column
      // lookup or row read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OkHttpEntity2> getByRange(final int limit, final int offset) {
    // Carries no ORDER BY, unlike getAll and getByUrl, so the rows in a given window follow
    // whatever order SQLite returns.
    final String _sql = "SELECT * FROM okhttp2 LIMIT ? OFFSET ?";
    // Two placeholders, bound in the same order as LIMIT and OFFSET appear in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, limit);
    _statement.bindLong(2, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRequestSize = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSize");
      final int _cursorIndexOfResponseSize = CursorUtil.getColumnIndexOrThrow(_cursor, "responseSize");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfCostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "costTime");
      final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "requestCode");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfHostName = CursorUtil.getColumnIndexOrThrow(_cursor, "hostName");
      final int _cursorIndexOfIpList = CursorUtil.getColumnIndexOrThrow(_cursor, "ipList");
      final int _cursorIndexOfDnsCost = CursorUtil.getColumnIndexOrThrow(_cursor, "dnsCost");
      final int _cursorIndexOfTcpCost = CursorUtil.getColumnIndexOrThrow(_cursor, "tcpCost");
      final int _cursorIndexOfTlsCost = CursorUtil.getColumnIndexOrThrow(_cursor, "tlsCost");
      final int _cursorIndexOfFirstPackageCost = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPackageCost");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      final List<OkHttpEntity2> _result = new ArrayList<OkHttpEntity2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OkHttpEntity2 _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final long _tmpRequestSize;
        _tmpRequestSize = _cursor.getLong(_cursorIndexOfRequestSize);
        final long _tmpResponseSize;
        _tmpResponseSize = _cursor.getLong(_cursorIndexOfResponseSize);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpCostTime;
        _tmpCostTime = _cursor.getLong(_cursorIndexOfCostTime);
        final int _tmpResponseCode;
        _tmpResponseCode = _cursor.getInt(_cursorIndexOfResponseCode);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final String _tmpHostName;
        _tmpHostName = _cursor.getString(_cursorIndexOfHostName);
        final String _tmpIpList;
        _tmpIpList = _cursor.getString(_cursorIndexOfIpList);
        final long _tmpDnsCost;
        _tmpDnsCost = _cursor.getLong(_cursorIndexOfDnsCost);
        final long _tmpTcpCost;
        _tmpTcpCost = _cursor.getLong(_cursorIndexOfTcpCost);
        final long _tmpTlsCost;
        _tmpTlsCost = _cursor.getLong(_cursorIndexOfTlsCost);
        final long _tmpFirstPackageCost;
        _tmpFirstPackageCost = _cursor.getLong(_cursorIndexOfFirstPackageCost);
        final String _tmpExJson;
        _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        _item = new OkHttpEntity2(_tmpId,_tmpRecordTime,_tmpUrl,_tmpRequestSize,_tmpResponseSize,_tmpStartTime,_tmpCostTime,_tmpResponseCode,_tmpMethod,_tmpHostName,_tmpIpList,_tmpDnsCost,_tmpTcpCost,_tmpTlsCost,_tmpFirstPackageCost,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OkHttpEntity2> getByUrl(final String url) {
    // Exact string equality on url, newest ids first.
    final String _sql = "SELECT * FROM okhttp2 WHERE url =? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null url binds NULL, and url = NULL is never true in SQL, so a null argument always
    // returns an empty list.
    if (url == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRequestSize = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSize");
      final int _cursorIndexOfResponseSize = CursorUtil.getColumnIndexOrThrow(_cursor, "responseSize");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfCostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "costTime");
      final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "requestCode");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfHostName = CursorUtil.getColumnIndexOrThrow(_cursor, "hostName");
      final int _cursorIndexOfIpList = CursorUtil.getColumnIndexOrThrow(_cursor, "ipList");
      final int _cursorIndexOfDnsCost = CursorUtil.getColumnIndexOrThrow(_cursor, "dnsCost");
      final int _cursorIndexOfTcpCost = CursorUtil.getColumnIndexOrThrow(_cursor, "tcpCost");
      final int _cursorIndexOfTlsCost = CursorUtil.getColumnIndexOrThrow(_cursor, "tlsCost");
      final int _cursorIndexOfFirstPackageCost = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPackageCost");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      final List<OkHttpEntity2> _result = new ArrayList<OkHttpEntity2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OkHttpEntity2 _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final long _tmpRequestSize;
        _tmpRequestSize = _cursor.getLong(_cursorIndexOfRequestSize);
        final long _tmpResponseSize;
        _tmpResponseSize = _cursor.getLong(_cursorIndexOfResponseSize);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpCostTime;
        _tmpCostTime = _cursor.getLong(_cursorIndexOfCostTime);
        final int _tmpResponseCode;
        _tmpResponseCode = _cursor.getInt(_cursorIndexOfResponseCode);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final String _tmpHostName;
        _tmpHostName = _cursor.getString(_cursorIndexOfHostName);
        final String _tmpIpList;
        _tmpIpList = _cursor.getString(_cursorIndexOfIpList);
        final long _tmpDnsCost;
        _tmpDnsCost = _cursor.getLong(_cursorIndexOfDnsCost);
        final long _tmpTcpCost;
        _tmpTcpCost = _cursor.getLong(_cursorIndexOfTcpCost);
        final long _tmpTlsCost;
        _tmpTlsCost = _cursor.getLong(_cursorIndexOfTlsCost);
        final long _tmpFirstPackageCost;
        _tmpFirstPackageCost = _cursor.getLong(_cursorIndexOfFirstPackageCost);
        final String _tmpExJson;
        _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        _item = new OkHttpEntity2(_tmpId,_tmpRecordTime,_tmpUrl,_tmpRequestSize,_tmpResponseSize,_tmpStartTime,_tmpCostTime,_tmpResponseCode,_tmpMethod,_tmpHostName,_tmpIpList,_tmpDnsCost,_tmpTcpCost,_tmpTlsCost,_tmpFirstPackageCost,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getUrls() {
    // DISTINCT collapses repeated urls, and all NULL urls collapse into a single row; the result
    // has no defined order.
    final String _sql = "SELECT DISTINCT url from okhttp2 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Reads column 0 because the query selects only the url column, so no name lookup is
        // needed.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
