/*
 * Stores and reads back a paging record (id, last page, finished flag) in the lastPage table
 * through Room. save binds the bean's fields into an INSERT OR REPLACE run inside a transaction,
 * turning the boolean into an integer. findLast maps only the first row back into a new bean,
 * turning that integer back into a boolean. It returns null if the table has no rows. Both methods
 * use the one RoomDatabase given to the constructor.
 */
package app.conversation.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.garsavo.database.bean.LastPageBean;

public final class LastPageDaoImpl implements LastPageDao {
    public final RoomDatabase __db;

    /**
     * Holds the compiled insert. bind below fills its three placeholders by position for each bean
     * saved.
     */
    public final androidx.room.EntityInsertionAdapter<LastPageBean> __insertionAdapterOfLastPageBean;

    public LastPageDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLastPageBean = new androidx.room.EntityInsertionAdapter<LastPageBean>(__db) {
            @Override
            public String createQuery() {
                // The placeholder order is id, lastPage, isOver, and the bind indexes 1 to 3 below
                // must follow it.
                return "INSERT OR REPLACE INTO `lastPage` (`id`,`lastPage`,`isOver`) VALUES (?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, LastPageBean value) {
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getLastPage());
                final int _tmp;
                // SQLite has no boolean column type, so the flag is stored as 1 for true or 0 for
                // false.
                _tmp = value.isOver() ? 1 : 0;
                statement.bindLong(3, _tmp);
            }
        };
    }

    @Override
    public void save(LastPageBean lastPage) {
        // Blocking call; Room refuses it from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLastPageBean.insert(lastPage);
            // Commits the insert. If insert throws, this line is skipped and endTransaction rolls
            // back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LastPageBean findLast() {
        final String _sql = "select * from lastPage";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLastPage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastPage");
            final int _cursorIndexOfIsOver = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isOver");
            final LastPageBean _result;
            // False on an empty table, which leads to the null result. With several rows, and no
            // ORDER BY, which row comes first is not fixed.
            if(_cursor.moveToFirst()) {
                _result = new LastPageBean();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setLastPage(_cursor.getInt(_cursorIndexOfLastPage));
                final boolean _tmpIsOver;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsOver);
                // Any nonzero value reads back as true. For example, a stored 1 gives true and a
                // stored 0 gives false, the reverse of the mapping in bind.
                _tmpIsOver = _tmp != 0;
                _result.setOver(_tmpIsOver);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled RoomSQLiteQuery happen even when an
            // exception escapes the try.
            _cursor.close();
            _statement.release();
        }
    }
}
