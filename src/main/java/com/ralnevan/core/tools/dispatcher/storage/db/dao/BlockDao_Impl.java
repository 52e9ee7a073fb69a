/*
 * Stores and loads BlockEntity rows in the `block` table of a Room database, using SQL statements
 * built once in the constructor and reused by every call. Writes go through three entity adapters
 * and two shared delete statements. The adapters insert, delete by id and update whole rows. The
 * shared statements delete by record time and by a window of rows. Reads map each cursor row back
 * into a new BlockEntity by column name. Every write method runs in its own transaction, so a
 * failure part-way through a batch leaves the table unchanged, and all methods block the calling
 * thread.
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

import com.ralnevan.core.tools.dispatcher.storage.entity.BlockEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BlockDao_Impl implements BlockDao {
  // Database handle shared by every adapter and statement; it supplies the connection, the
  // transaction calls and the check against suspending transactions.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BlockEntity> __insertionAdapterOfBlockEntity;

  private final EntityDeletionOrUpdateAdapter<BlockEntity> __deletionAdapterOfBlockEntity;

  private final EntityDeletionOrUpdateAdapter<BlockEntity> __updateAdapterOfBlockEntity;

  // Compiled statement for deleteBefore, handed out by acquire; each caller must give it back with
  // release, which happens in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  // Compiled statement for deleteByRange, acquired and released the same way as the one above.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRange;

  public BlockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter; the placeholders of its query are numbered 1 to 12 in the order of the
    // column list, and bind must fill them in that same order.
    this.__insertionAdapterOfBlockEntity = new EntityInsertionAdapter<BlockEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity not yet stored can be
        // inserted with id 0. When id is the table's integer primary key, SQLite then assigns a
        // new key; any other id is inserted as given. OR ABORT makes a constraint clash, such as
        // an id that already exists, throw and undo the statement.
        return "INSERT OR ABORT INTO `block` (`id`,`recordTime`,`blockCost`,`checkInterval`,`checkTimes`,`reason`,`stackInfo`,`anrInfo`,`msgId`,`currentActivityName`,`currentFragmentName`,`exJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlockEntity value) {
        // The id goes to slot 1, where the nullif in the query compares it against 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecordTime());
        stmt.bindLong(3, value.getBlockCost());
        stmt.bindLong(4, value.getCheckInterval());
        stmt.bindLong(5, value.getCheckTimes());
        // Each text column is bound as SQL NULL when its getter returns null, so a missing value
        // is stored as NULL rather than passed to bindString; the five numeric fields above are
        // bound directly as longs.
        if (value.getReason() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReason());
        }
        if (value.getStackInfo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStackInfo());
        }
        if (value.getAnrInfo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAnrInfo());
        }
        if (value.getMsgId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMsgId());
        }
        if (value.getCurrentActivityName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrentActivityName());
        }
        if (value.getCurrentFragmentName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCurrentFragmentName());
        }
        if (value.getExJson() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExJson());
        }
      }
    };
    // Delete adapter matches rows by id alone, so the other fields of the passed entity play no
    // part; an id with no row deletes nothing and raises no error.
    this.__deletionAdapterOfBlockEntity = new EntityDeletionOrUpdateAdapter<BlockEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `block` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlockEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBlockEntity = new EntityDeletionOrUpdateAdapter<BlockEntity>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose id matches the last placeholder; OR ABORT throws
        // on a constraint clash.
        return "UPDATE OR ABORT `block` SET `id` = ?,`recordTime` = ?,`blockCost` = ?,`checkInterval` = ?,`checkTimes` = ?,`reason` = ?,`stackInfo` = ?,`anrInfo` = ?,`msgId` = ?,`currentActivityName` = ?,`currentFragmentName` = ?,`exJson` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlockEntity value) {
        // Slots 1 to 12 mirror the insert binding, so a column added to one must be added to the
        // other at the same position.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecordTime());
        stmt.bindLong(3, value.getBlockCost());
        stmt.bindLong(4, value.getCheckInterval());
        stmt.bindLong(5, value.getCheckTimes());
        if (value.getReason() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReason());
        }
        if (value.getStackInfo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStackInfo());
        }
        if (value.getAnrInfo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAnrInfo());
        }
        if (value.getMsgId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMsgId());
        }
        if (value.getCurrentActivityName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrentActivityName());
        }
        if (value.getCurrentFragmentName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCurrentFragmentName());
        }
        if (value.getExJson() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExJson());
        }
        // Slot 13 is the WHERE id; the same id also goes to slot 1, so the key itself stays as it
        // was and only the other columns change.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than: with recordTime 1000, a row stamped 999 is deleted and one stamped
        // exactly 1000 stays.
        final String _query = "DELETE FROM block WHERE recordTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks ids by position with no ORDER BY, so the window follows the order
        // SQLite returns rows in. For example, LIMIT 10 OFFSET 5 removes the sixth through
        // fifteenth rows of that order.
        final String _query = "DELETE FROM block WHERE id in (SELECT id from block LIMIT ? OFFSET ?)";
        return _query;
      }
    };
  }

  @Override
  public void deleteBefore(final long recordTime) {
    // Room check that fails if this blocking call is made while a suspending transaction is open
    // in the current context.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; if another thread already holds it, a new one is
    // compiled for this call instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction starts and replaces whatever a previous caller left
    // in slot 1.
    _stmt.bindLong(_argIndex, recordTime);
    __db.beginTransaction();
    try {
      // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // change back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement lets the next caller reuse it; this runs after endTransaction even
      // when the delete failed.
      __preparedStmtOfDeleteBefore.release(_stmt);
    }
  }

  @Override
  public void deleteByRange(final int limit, final int offset) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRange.acquire();
    int _argIndex = 1;
    // limit goes to slot 1 and offset to slot 2, matching LIMIT ? OFFSET ? in the query. In SQLite
    // a negative limit means no upper bound, so deleteByRange(-1, 0) empties the table.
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
  public List<BlockEntity> getAll() {
    // Rows come back highest id first; an empty table gives an empty list, never null.
    final String _sql = "SELECT * FROM block ORDER BY id DESC";
    // Pooled query object with no arguments; release in the finally block hands it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so SELECT * may return
      // columns in any order; a missing column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfBlockCost = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCost");
      final int _cursorIndexOfCheckInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInterval");
      final int _cursorIndexOfCheckTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "checkTimes");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfStackInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "stackInfo");
      final int _cursorIndexOfAnrInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "anrInfo");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfCurrentActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentActivityName");
      final int _cursorIndexOfCurrentFragmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentFragmentName");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      // Sized from the row count so the list does not grow while rows are added.
      final List<BlockEntity> _result = new ArrayList<BlockEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BlockEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final long _tmpBlockCost;
        _tmpBlockCost = _cursor.getLong(_cursorIndexOfBlockCost);
        final long _tmpCheckInterval;
        _tmpCheckInterval = _cursor.getLong(_cursorIndexOfCheckInterval);
        final long _tmpCheckTimes;
        _tmpCheckTimes = _cursor.getLong(_cursorIndexOfCheckTimes);
        final String _tmpReason;
        // A NULL text column becomes a null field; the numeric columns above are read without this
        // check.
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        final String _tmpStackInfo;
        if (_cursor.isNull(_cursorIndexOfStackInfo)) {
          _tmpStackInfo = null;
        } else {
          _tmpStackInfo = _cursor.getString(_cursorIndexOfStackInfo);
        }
        final String _tmpAnrInfo;
        if (_cursor.isNull(_cursorIndexOfAnrInfo)) {
          _tmpAnrInfo = null;
        } else {
          _tmpAnrInfo = _cursor.getString(_cursorIndexOfAnrInfo);
        }
        final String _tmpMsgId;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        final String _tmpCurrentActivityName;
        if (_cursor.isNull(_cursorIndexOfCurrentActivityName)) {
          _tmpCurrentActivityName = null;
        } else {
          _tmpCurrentActivityName = _cursor.getString(_cursorIndexOfCurrentActivityName);
        }
        final String _tmpCurrentFragmentName;
        if (_cursor.isNull(_cursorIndexOfCurrentFragmentName)) {
          _tmpCurrentFragmentName = null;
        } else {
          _tmpCurrentFragmentName = _cursor.getString(_cursorIndexOfCurrentFragmentName);
        }
        final String _tmpExJson;
        if (_cursor.isNull(_cursorIndexOfExJson)) {
          _tmpExJson = null;
        } else {
          _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        }
        // Constructor arguments follow the table's column order, with id first and exJson last.
        _item = new BlockEntity(_tmpId,_tmpRecordTime,_tmpBlockCost,_tmpCheckInterval,_tmpCheckTimes,_tmpReason,_tmpStackInfo,_tmpAnrInfo,_tmpMsgId,_tmpCurrentActivityName,_tmpCurrentFragmentName,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BlockEntity> getByRange(final int limit, final int offset) {
    // With no ORDER BY, pages follow the order SQLite returns rows in, not the highest-id-first
    // order of getAll. For example, limit 20 and offset 40 return the 41st to 60th rows of that
    // order, and an offset past the end returns an empty list.
    final String _sql = "SELECT * FROM block LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The arguments are bound before the query runs, limit first and offset second, as the
    // placeholders appear.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfBlockCost = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCost");
      final int _cursorIndexOfCheckInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInterval");
      final int _cursorIndexOfCheckTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "checkTimes");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfStackInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "stackInfo");
      final int _cursorIndexOfAnrInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "anrInfo");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfCurrentActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentActivityName");
      final int _cursorIndexOfCurrentFragmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentFragmentName");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      final List<BlockEntity> _result = new ArrayList<BlockEntity>(_cursor.getCount());
      // Each row is mapped exactly as in getAll, text columns null-checked and numbers read
      // directly.
      while (_cursor.moveToNext()) {
        final BlockEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final long _tmpBlockCost;
        _tmpBlockCost = _cursor.getLong(_cursorIndexOfBlockCost);
        final long _tmpCheckInterval;
        _tmpCheckInterval = _cursor.getLong(_cursorIndexOfCheckInterval);
        final long _tmpCheckTimes;
        _tmpCheckTimes = _cursor.getLong(_cursorIndexOfCheckTimes);
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        final String _tmpStackInfo;
        if (_cursor.isNull(_cursorIndexOfStackInfo)) {
          _tmpStackInfo = null;
        } else {
          _tmpStackInfo = _cursor.getString(_cursorIndexOfStackInfo);
        }
        final String _tmpAnrInfo;
        if (_cursor.isNull(_cursorIndexOfAnrInfo)) {
          _tmpAnrInfo = null;
        } else {
          _tmpAnrInfo = _cursor.getString(_cursorIndexOfAnrInfo);
        }
        final String _tmpMsgId;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        final String _tmpCurrentActivityName;
        if (_cursor.isNull(_cursorIndexOfCurrentActivityName)) {
          _tmpCurrentActivityName = null;
        } else {
          _tmpCurrentActivityName = _cursor.getString(_cursorIndexOfCurrentActivityName);
        }
        final String _tmpCurrentFragmentName;
        if (_cursor.isNull(_cursorIndexOfCurrentFragmentName)) {
          _tmpCurrentFragmentName = null;
        } else {
          _tmpCurrentFragmentName = _cursor.getString(_cursorIndexOfCurrentFragmentName);
        }
        final String _tmpExJson;
        if (_cursor.isNull(_cursorIndexOfExJson)) {
          _tmpExJson = null;
        } else {
          _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        }
        _item = new BlockEntity(_tmpId,_tmpRecordTime,_tmpBlockCost,_tmpCheckInterval,_tmpCheckTimes,_tmpReason,_tmpStackInfo,_tmpAnrInfo,_tmpMsgId,_tmpCurrentActivityName,_tmpCurrentFragmentName,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final BlockEntity... value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete statement once per entity inside one transaction, so either every listed
      // row goes or, if one statement throws, none do; the count of deleted rows is not returned.
      __deletionAdapterOfBlockEntity.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final BlockEntity... value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted in turn; an abort on any of them also rolls back the ones before
      // it in this call.
      __insertionAdapterOfBlockEntity.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BlockEntity... value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each entity by its id; an entity whose id has no row changes nothing and raises no
      // error.
      __updateAdapterOfBlockEntity.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
