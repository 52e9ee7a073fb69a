package com.garsavo.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * Reads isPlayComplete of the video_fb table.
 */
public final class FilterDaoImpl implements FilterDao {
    private final RoomDatabase __db;

    public FilterDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Boolean isFiltered(String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT isPlayComplete FROM video_fb WHERE id = ?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) != 0 : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
