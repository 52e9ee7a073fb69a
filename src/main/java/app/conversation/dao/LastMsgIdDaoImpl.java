/*
 * Stores and reads back an id and last id pair in the lastMsg table through Room. save writes one
 * bean inside a transaction with INSERT OR REPLACE, so a row that would clash with an existing one
 * replaces it instead of failing. findLast selects every row but maps only the first into a new
 * bean, and returns null when the table is empty.
 */
package app.conversation.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.garsavo.database.bean.LastMsgIdBean;

public final class LastMsgIdDaoImpl implements LastMsgIdDao {
    public final RoomDatabase __db;

    /**
     * Built once per DAO. It compiles the insert SQL from createQuery and fills its placeholders
     * through bind on each insert.
     */
    public final androidx.room.EntityInsertionAdapter<LastMsgIdBean> __insertionAdapterOfLastMsgIdBean;

    public LastMsgIdDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLastMsgIdBean = new androidx.room.EntityInsertionAdapter<LastMsgIdBean>(__db) {
            @Override
            public String createQuery() {
                // The column order here must match the bind indexes: 1 is id, 2 is lastId.
                return "INSERT OR REPLACE INTO `lastMsg` (`id`,`lastId`) VALUES (?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, LastMsgIdBean value) {
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getLastId());
            }
        };
    }

    @Override
    public void save(LastMsgIdBean lastMsgId) {
        // This blocking call is rejected by Room if made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLastMsgIdBean.insert(lastMsgId);
            // Without this mark, endTransaction in the finally block rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LastMsgIdBean findLast() {
        final String _sql = "select * from lastMsg";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLastId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastId");
            final LastMsgIdBean _result;
            // The query has no ORDER BY, so if several rows exist, SQL does not fix which one
            // comes first.
            if(_cursor.moveToFirst()) {
                _result = new LastMsgIdBean();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setLastId(_cursor.getInt(_cursorIndexOfLastId));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs even if mapping throws, so the cursor is always closed and the pooled query is
            // handed back.
            _cursor.close();
            _statement.release();
        }
    }
}
