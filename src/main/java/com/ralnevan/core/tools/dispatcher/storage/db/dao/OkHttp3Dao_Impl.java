/*
 * Persists and queries records in the okhttp3 table, each mapped to one OkHttpEntity3 row of
 * twenty columns. Writes go through three entity adapters (insert, delete by id, update by id) and
 * two shared statements (delete older than a time, delete a LIMIT/OFFSET slice); reads run a
 * pooled query, walk the cursor, and build one entity per row. Every write method opens a
 * transaction, marks it successful only after the statement returns, and ends it in finally, so
 * any failure rolls the whole call back. Each statement or query object is acquired per call and
 * released in finally so the database can reuse it. All methods are blocking and must not run
 * inside a suspending transaction.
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

import com.ralnevan.core.tools.dispatcher.storage.entity.OkHttpEntity3;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OkHttp3Dao_Impl implements OkHttp3Dao {
  // Database shared by every adapter and statement below; all transactions and queries in this
  // class go through it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT for each entity passed to insert; it holds no rows of its own.
  private final EntityInsertionAdapter<OkHttpEntity3> __insertionAdapterOfOkHttpEntity3;

  // Binds only the id, so a delete matches rows by primary key and ignores every other field of
  // the passed entity.
  private final EntityDeletionOrUpdateAdapter<OkHttpEntity3> __deletionAdapterOfOkHttpEntity3;

  // Binds all twenty columns plus the id again for the WHERE clause, so an update rewrites the
  // whole row found by id.
  private final EntityDeletionOrUpdateAdapter<OkHttpEntity3> __updateAdapterOfOkHttpEntity3;

  // One compiled DELETE reused across calls to deleteBefore; acquire and release must be paired or
  // the next call compiles a fresh copy.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  // One compiled DELETE reused across calls to deleteByRange, paired acquire/release like the
  // statement above.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRange;

  // Creates the adapters and shared statements up front, but their SQL is compiled only when each
  // is first used.
  public OkHttp3Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOkHttpEntity3 = new EntityInsertionAdapter<OkHttpEntity3>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity that was never given an id leaves its
        // key to the database; any other id is inserted as given, and a clash aborts the
        // statement.
        return "INSERT OR ABORT INTO `okhttp3` (`id`,`recordTime`,`url`,`method`,`requestSize`,`responseSize`,`requestCode`,`hostName`,`ipList`,`startAt`,`dnsStartAt`,`dnsEndAt`,`tcpStartAt`,`tcpEndAt`,`tlsStartAt`,`tlsEndAt`,`firstPackageStartAt`,`firstPackageEndAt`,`endAt`,`exJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OkHttpEntity3 value) {
        // Parameter indexes follow the column list in the query: 1 is id, 2 recordTime, and so on
        // up to 20 for exJson; adding a column means changing both the SQL and these indexes
        // together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecordTime());
        // String fields bind NULL when the getter returns null, since bindString does not accept a
        // null value.
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMethod());
        }
        stmt.bindLong(5, value.getRequestSize());
        stmt.bindLong(6, value.getResponseSize());
        stmt.bindLong(7, value.getResponseCode());
        if (value.getHostName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHostName());
        }
        if (value.getIpList() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIpList());
        }
        // Parameters 10 to 19 are the timing fields, bound as longs in the same order as the
        // column list.
        stmt.bindLong(10, value.getStartAt());
        stmt.bindLong(11, value.getDnsStartAt());
        stmt.bindLong(12, value.getDnsEndAt());
        stmt.bindLong(13, value.getTcpStartAt());
        stmt.bindLong(14, value.getTcpEndAt());
        stmt.bindLong(15, value.getTlsStartAt());
        stmt.bindLong(16, value.getTlsEndAt());
        stmt.bindLong(17, value.getFirstPackageStartAt());
        stmt.bindLong(18, value.getFirstPackageEndAt());
        stmt.bindLong(19, value.getEndAt());
        if (value.getExJson() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getExJson());
        }
      }
    };
    // Deletes by primary key only; an entity whose id matches no row deletes nothing and raises no
    // error.
    this.__deletionAdapterOfOkHttpEntity3 = new EntityDeletionOrUpdateAdapter<OkHttpEntity3>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `okhttp3` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OkHttpEntity3 value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Used by update: each entity overwrites the row whose id equals its own id.
    this.__updateAdapterOfOkHttpEntity3 = new EntityDeletionOrUpdateAdapter<OkHttpEntity3>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `okhttp3` SET `id` = ?,`recordTime` = ?,`url` = ?,`method` = ?,`requestSize` = ?,`responseSize` = ?,`requestCode` = ?,`hostName` = ?,`ipList` = ?,`startAt` = ?,`dnsStartAt` = ?,`dnsEndAt` = ?,`tcpStartAt` = ?,`tcpEndAt` = ?,`tlsStartAt` = ?,`tlsEndAt` = ?,`firstPackageStartAt` = ?,`firstPackageEndAt` = ?,`endAt` = ?,`exJson` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OkHttpEntity3 value) {
        // Parameters 1 to 20 mirror the insert binding exactly, so a change to one must be made in
        // both.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecordTime());
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMethod());
        }
        stmt.bindLong(5, value.getRequestSize());
        stmt.bindLong(6, value.getResponseSize());
        stmt.bindLong(7, value.getResponseCode());
        if (value.getHostName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHostName());
        }
        if (value.getIpList() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIpList());
        }
        stmt.bindLong(10, value.getStartAt());
        stmt.bindLong(11, value.getDnsStartAt());
        stmt.bindLong(12, value.getDnsEndAt());
        stmt.bindLong(13, value.getTcpStartAt());
        stmt.bindLong(14, value.getTcpEndAt());
        stmt.bindLong(15, value.getTlsStartAt());
        stmt.bindLong(16, value.getTlsEndAt());
        stmt.bindLong(17, value.getFirstPackageStartAt());
        stmt.bindLong(18, value.getFirstPackageEndAt());
        stmt.bindLong(19, value.getEndAt());
        if (value.getExJson() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getExJson());
        }
        // Parameter 21 feeds WHERE id = ?; the row is found by the same id written into parameter
        // 1, so the id column keeps its value.
        stmt.bindLong(21, value.getId());
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than: with time 1000, a row recorded at 999 is removed and one recorded at
        // exactly 1000 stays.
        return "DELETE FROM okhttp3 WHERE recordTime < ?";
      }
    };
    this.__preparedStmtOfDeleteByRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The inner SELECT picks which ids fall in the slice and the outer DELETE removes them;
        // e.g. limit 10, offset 5 removes the 6th to 15th rows of the table scan, because no ORDER
        // BY is given.
        return "DELETE FROM okhttp3 WHERE id in (SELECT id from okhttp3 LIMIT ? OFFSET ?)";
      }
    };
  }

  @Override
  public void deleteBefore(long time) {
    // Room throws here if the call comes from inside a suspending transaction block, which this
    // blocking method cannot join.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if it is already in use
    // elsewhere.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    int _argIndex = 1;
    // Bound before the transaction begins; binding does not touch the database, so the order here
    // does not matter for rollback.
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded; callers cannot tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached, so an exception from
      // the delete rolls it back before the statement is returned for reuse.
      __db.endTransaction();
      __preparedStmtOfDeleteBefore.release(_stmt);
    }
  }

  @Override
  public void deleteByRange(int limit, int offset) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRange.acquire();
    int _argIndex = 1;
    // limit is parameter 1 and offset parameter 2, matching the order of LIMIT ? OFFSET ? in the
    // query; swapping them would delete a different slice.
    _stmt.bindLong(_argIndex, limit);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, offset);
    __db.beginTransaction();
    try {
      // Runs inside a transaction so the inner SELECT and the DELETE see the same table contents.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRange.release(_stmt);
    }
  }

  @Override
  public List<OkHttpEntity3> getAll() {
    // Highest id first, so the most recently inserted rows come first as long as the database
    // assigns ids in rising order.
    final String _sql = "SELECT * FROM okhttp3 ORDER BY id DESC";
    // Takes a pooled query object with zero bind arguments; it must be released after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor as it is rather than copying it into memory, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found once before the loop; a column missing from the table throws here
      // rather than returning partial rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfRequestSize = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSize");
      final int _cursorIndexOfResponseSize = CursorUtil.getColumnIndexOrThrow(_cursor, "responseSize");
      final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "requestCode");
      final int _cursorIndexOfHostName = CursorUtil.getColumnIndexOrThrow(_cursor, "hostName");
      final int _cursorIndexOfIpList = CursorUtil.getColumnIndexOrThrow(_cursor, "ipList");
      final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
      final int _cursorIndexOfDnsStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dnsStartAt");
      final int _cursorIndexOfDnsEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dnsEndAt");
      final int _cursorIndexOfTcpStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tcpStartAt");
      final int _cursorIndexOfTcpEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tcpEndAt");
      final int _cursorIndexOfTlsStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tlsStartAt");
      final int _cursorIndexOfTlsEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tlsEndAt");
      final int _cursorIndexOfFirstPackageStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPackageStartAt");
      final int _cursorIndexOfFirstPackageEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPackageEndAt");
      final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      // getCount only sets the list's starting capacity; an empty table yields an empty list,
      // never null.
      final List<OkHttpEntity3> _result = new ArrayList<OkHttpEntity3>(_cursor.getCount());
      // Each step reads one row into locals in column order and passes them to the entity
      // constructor, whose argument order must match.
      while (_cursor.moveToNext()) {
        final OkHttpEntity3 _item;
        final int _tmpId;
        // id is read as an int, so the entity carries it as an int while the adapters bind it
        // through bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final long _tmpRequestSize;
        _tmpRequestSize = _cursor.getLong(_cursorIndexOfRequestSize);
        final long _tmpResponseSize;
        _tmpResponseSize = _cursor.getLong(_cursorIndexOfResponseSize);
        final int _tmpResponseCode;
        _tmpResponseCode = _cursor.getInt(_cursorIndexOfResponseCode);
        final String _tmpHostName;
        _tmpHostName = _cursor.getString(_cursorIndexOfHostName);
        final String _tmpIpList;
        _tmpIpList = _cursor.getString(_cursorIndexOfIpList);
        final long _tmpStartAt;
        _tmpStartAt = _cursor.getLong(_cursorIndexOfStartAt);
        final long _tmpDnsStartAt;
        _tmpDnsStartAt = _cursor.getLong(_cursorIndexOfDnsStartAt);
        final long _tmpDnsEndAt;
        _tmpDnsEndAt = _cursor.getLong(_cursorIndexOfDnsEndAt);
        final long _tmpTcpStartAt;
        _tmpTcpStartAt = _cursor.getLong(_cursorIndexOfTcpStartAt);
        final long _tmpTcpEndAt;
        _tmpTcpEndAt = _cursor.getLong(_cursorIndexOfTcpEndAt);
        final long _tmpTlsStartAt;
        _tmpTlsStartAt = _cursor.getLong(_cursorIndexOfTlsStartAt);
        final long _tmpTlsEndAt;
        _tmpTlsEndAt = _cursor.getLong(_cursorIndexOfTlsEndAt);
        final long _tmpFirstPackageStartAt;
        _tmpFirstPackageStartAt = _cursor.getLong(_cursorIndexOfFirstPackageStartAt);
        final long _tmpFirstPackageEndAt;
        _tmpFirstPackageEndAt = _cursor.getLong(_cursorIndexOfFirstPackageEndAt);
        final long _tmpEndAt;
        _tmpEndAt = _cursor.getLong(_cursorIndexOfEndAt);
        final String _tmpExJson;
        _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        // Argument order is id, recordTime, url, method, sizes, code, host, ip list, the ten
        // timing fields, then exJson; reordering the constructor requires reordering this call.
        _item = new OkHttpEntity3(_tmpId,_tmpRecordTime,_tmpUrl,_tmpMethod,_tmpRequestSize,_tmpResponseSize,_tmpResponseCode,_tmpHostName,_tmpIpList,_tmpStartAt,_tmpDnsStartAt,_tmpDnsEndAt,_tmpTcpStartAt,_tmpTcpEndAt,_tmpTlsStartAt,_tmpTlsEndAt,_tmpFirstPackageStartAt,_tmpFirstPackageEndAt,_tmpEndAt,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OkHttpEntity3> getByRange(int limit, int offset) {
    // Without ORDER BY, the rows in a page follow the table's scan order, not id order as in
    // getAll.
    final String _sql = "SELECT * FROM okhttp3 LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // limit binds to the first placeholder and offset to the second; e.g. limit 20, offset 40
    // returns rows 41 to 60 of the scan.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfRequestSize = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSize");
      final int _cursorIndexOfResponseSize = CursorUtil.getColumnIndexOrThrow(_cursor, "responseSize");
      final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "requestCode");
      final int _cursorIndexOfHostName = CursorUtil.getColumnIndexOrThrow(_cursor, "hostName");
      final int _cursorIndexOfIpList = CursorUtil.getColumnIndexOrThrow(_cursor, "ipList");
      final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
      final int _cursorIndexOfDnsStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dnsStartAt");
      final int _cursorIndexOfDnsEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dnsEndAt");
      final int _cursorIndexOfTcpStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tcpStartAt");
      final int _cursorIndexOfTcpEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tcpEndAt");
      final int _cursorIndexOfTlsStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tlsStartAt");
      final int _cursorIndexOfTlsEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tlsEndAt");
      final int _cursorIndexOfFirstPackageStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPackageStartAt");
      final int _cursorIndexOfFirstPackageEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPackageEndAt");
      final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      // Mapping from here on matches getAll row by row; only the SQL and its bound arguments
      // differ.
      final List<OkHttpEntity3> _result = new ArrayList<OkHttpEntity3>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OkHttpEntity3 _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final long _tmpRequestSize;
        _tmpRequestSize = _cursor.getLong(_cursorIndexOfRequestSize);
        final long _tmpResponseSize;
        _tmpResponseSize = _cursor.getLong(_cursorIndexOfResponseSize);
        final int _tmpResponseCode;
        _tmpResponseCode = _cursor.getInt(_cursorIndexOfResponseCode);
        final String _tmpHostName;
        _tmpHostName = _cursor.getString(_cursorIndexOfHostName);
        final String _tmpIpList;
        _tmpIpList = _cursor.getString(_cursorIndexOfIpList);
        final long _tmpStartAt;
        _tmpStartAt = _cursor.getLong(_cursorIndexOfStartAt);
        final long _tmpDnsStartAt;
        _tmpDnsStartAt = _cursor.getLong(_cursorIndexOfDnsStartAt);
        final long _tmpDnsEndAt;
        _tmpDnsEndAt = _cursor.getLong(_cursorIndexOfDnsEndAt);
        final long _tmpTcpStartAt;
        _tmpTcpStartAt = _cursor.getLong(_cursorIndexOfTcpStartAt);
        final long _tmpTcpEndAt;
        _tmpTcpEndAt = _cursor.getLong(_cursorIndexOfTcpEndAt);
        final long _tmpTlsStartAt;
        _tmpTlsStartAt = _cursor.getLong(_cursorIndexOfTlsStartAt);
        final long _tmpTlsEndAt;
        _tmpTlsEndAt = _cursor.getLong(_cursorIndexOfTlsEndAt);
        final long _tmpFirstPackageStartAt;
        _tmpFirstPackageStartAt = _cursor.getLong(_cursorIndexOfFirstPackageStartAt);
        final long _tmpFirstPackageEndAt;
        _tmpFirstPackageEndAt = _cursor.getLong(_cursorIndexOfFirstPackageEndAt);
        final long _tmpEndAt;
        _tmpEndAt = _cursor.getLong(_cursorIndexOfEndAt);
        final String _tmpExJson;
        _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        _item = new OkHttpEntity3(_tmpId,_tmpRecordTime,_tmpUrl,_tmpMethod,_tmpRequestSize,_tmpResponseSize,_tmpResponseCode,_tmpHostName,_tmpIpList,_tmpStartAt,_tmpDnsStartAt,_tmpDnsEndAt,_tmpTcpStartAt,_tmpTcpEndAt,_tmpTlsStartAt,_tmpTlsEndAt,_tmpFirstPackageStartAt,_tmpFirstPackageEndAt,_tmpEndAt,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OkHttpEntity3> getByUrl(String url) {
    // Newest id first among rows whose url equals the argument exactly.
    final String _sql = "SELECT * FROM okhttp3 WHERE url =? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null url binds NULL, and url = NULL is never true in SQL, so a null argument always yields
    // an empty list.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfRequestSize = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSize");
      final int _cursorIndexOfResponseSize = CursorUtil.getColumnIndexOrThrow(_cursor, "responseSize");
      final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "requestCode");
      final int _cursorIndexOfHostName = CursorUtil.getColumnIndexOrThrow(_cursor, "hostName");
      final int _cursorIndexOfIpList = CursorUtil.getColumnIndexOrThrow(_cursor, "ipList");
      final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
      final int _cursorIndexOfDnsStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dnsStartAt");
      final int _cursorIndexOfDnsEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dnsEndAt");
      final int _cursorIndexOfTcpStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tcpStartAt");
      final int _cursorIndexOfTcpEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tcpEndAt");
      final int _cursorIndexOfTlsStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tlsStartAt");
      final int _cursorIndexOfTlsEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tlsEndAt");
      final int _cursorIndexOfFirstPackageStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPackageStartAt");
      final int _cursorIndexOfFirstPackageEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPackageEndAt");
      final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      // An unmatched url gives an empty list, not null.
      final List<OkHttpEntity3> _result = new ArrayList<OkHttpEntity3>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OkHttpEntity3 _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final long _tmpRequestSize;
        _tmpRequestSize = _cursor.getLong(_cursorIndexOfRequestSize);
        final long _tmpResponseSize;
        _tmpResponseSize = _cursor.getLong(_cursorIndexOfResponseSize);
        final int _tmpResponseCode;
        _tmpResponseCode = _cursor.getInt(_cursorIndexOfResponseCode);
        final String _tmpHostName;
        _tmpHostName = _cursor.getString(_cursorIndexOfHostName);
        final String _tmpIpList;
        _tmpIpList = _cursor.getString(_cursorIndexOfIpList);
        final long _tmpStartAt;
        _tmpStartAt = _cursor.getLong(_cursorIndexOfStartAt);
        final long _tmpDnsStartAt;
        _tmpDnsStartAt = _cursor.getLong(_cursorIndexOfDnsStartAt);
        final long _tmpDnsEndAt;
        _tmpDnsEndAt = _cursor.getLong(_cursorIndexOfDnsEndAt);
        final long _tmpTcpStartAt;
        _tmpTcpStartAt = _cursor.getLong(_cursorIndexOfTcpStartAt);
        final long _tmpTcpEndAt;
        _tmpTcpEndAt = _cursor.getLong(_cursorIndexOfTcpEndAt);
        final long _tmpTlsStartAt;
        _tmpTlsStartAt = _cursor.getLong(_cursorIndexOfTlsStartAt);
        final long _tmpTlsEndAt;
        _tmpTlsEndAt = _cursor.getLong(_cursorIndexOfTlsEndAt);
        final long _tmpFirstPackageStartAt;
        _tmpFirstPackageStartAt = _cursor.getLong(_cursorIndexOfFirstPackageStartAt);
        final long _tmpFirstPackageEndAt;
        _tmpFirstPackageEndAt = _cursor.getLong(_cursorIndexOfFirstPackageEndAt);
        final long _tmpEndAt;
        _tmpEndAt = _cursor.getLong(_cursorIndexOfEndAt);
        final String _tmpExJson;
        _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        _item = new OkHttpEntity3(_tmpId,_tmpRecordTime,_tmpUrl,_tmpMethod,_tmpRequestSize,_tmpResponseSize,_tmpResponseCode,_tmpHostName,_tmpIpList,_tmpStartAt,_tmpDnsStartAt,_tmpDnsEndAt,_tmpTcpStartAt,_tmpTcpEndAt,_tmpTlsStartAt,_tmpTlsEndAt,_tmpFirstPackageStartAt,_tmpFirstPackageEndAt,_tmpEndAt,_tmpExJson);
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
    // DISTINCT collapses repeated urls to one entry each; if some rows have a null url, one null
    // entry appears in the result.
    final String _sql = "SELECT DISTINCT url from okhttp3 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Capacity hint only, as in the other reads.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Index 0 is safe because the query selects the single url column.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(OkHttpEntity3... entitys) {
    // Same guard as the other blocking methods: Room throws when called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound and executed in turn; if one fails, the transaction is left unmarked
      // and every delete in this call is rolled back.
      __deletionAdapterOfOkHttpEntity3.handleMultiple(entitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(OkHttpEntity3... entitys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts in array order inside one transaction; an abort on any entity, such as a duplicate
      // id, rolls back all of them. An empty array commits an empty transaction.
      __insertionAdapterOfOkHttpEntity3.insert(entitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(OkHttpEntity3... entitys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity updates the row with its id; ids with no matching row change nothing, and a
      // constraint failure on any entity rolls back the whole batch.
      __updateAdapterOfOkHttpEntity3.handleMultiple(entitys);
      __db.setTransactionSuccessful();
    } finally {
      // Reached on success and failure alike, so the transaction never stays open after this call
      // returns or throws.
      __db.endTransaction();
    }
  }
}
