/*
 * Reads and writes single rows of video_fb through Room's low-level API. insert goes through an
 * INSERT OR REPLACE adapter inside a transaction, the two updates share update, and the two reads
 * share column, which fetches one value from the row of an id. The play-complete flag is stored as
 * 1 or 0 and read back as non-zero. A missing row maps to 0 for the play time and to null for the
 * flag.
 */
package com.garsavo.database.dao;

import android.database.Cursor;

import java.io.IOException;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garsavo.database.bean.VideoBean;

/**
 * Writes and reads the video_fb table, with isPlayComplete kept as an integer column; as the FilterDao it
 * reads that column.
 */
public final class VideoDaoImpl implements VideoDao, FilterDao {
    private final RoomDatabase __db;

    /**
     * Because the statement is INSERT OR REPLACE, inserting an id that already has a row
     * overwrites all four columns, so the stored play time and flag become the new bean's values.
     */
    private final EntityInsertionAdapter<VideoBean> __insertionAdapterOfVideoBean;

    public VideoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVideoBean = new EntityInsertionAdapter<VideoBean>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `video_fb` (`id`,`videoUrl`,`videoPlayTime`,`isPlayComplete`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VideoBean value) {
                statement.bindString(1, value.getId());
                if (value.getVideoUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getVideoUrl());
                }
                // A null play time is stored as 0, the same value getPlayTime gives for a video
                // with no row.
                statement.bindLong(3, value.getVideoPlayTime() == null ? 0L : value.getVideoPlayTime());
                statement.bindLong(4, value.isPlayComplete() ? 1 : 0);
            }
        };
    }

    @Override
    public long getPlayTime(String id) {
        Long playTime = column("SELECT videoPlayTime FROM video_fb WHERE id = ?", id);
        return playTime == null ? 0L : playTime;
    }

    @Override
    public Boolean isFiltered(String id) {
        Long complete = column("SELECT isPlayComplete FROM video_fb WHERE id = ?", id);
        // There are three outcomes: no row gives null, 1 gives true and 0 gives false.
        return complete == null ? null : complete != 0;
    }

    /** The one column that sql reads from the row of id; null when there is no such row. */
    private Long column(String sql, String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() ? _cursor.getLong(0) : null;
        } finally {
            // The cursor is closed and the pooled query released even when reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(VideoBean video) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfVideoBean.insert(video);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updatePlayTime(String id, long playTime) {
        update("UPDATE video_fb SET videoPlayTime = ? WHERE id = ?", playTime, id);
    }

    @Override
    public void updateFinished(String id, boolean finished) {
        update("UPDATE video_fb SET isPlayComplete = ? WHERE id = ?", finished ? 1 : 0, id);
    }

    /**
     * value fills the first placeholder and id the second, so each SQL passed here must set its
     * column before the WHERE id clause. An id with no row changes nothing and inserts nothing.
     */
    private void update(String sql, long value, String id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
        _stmt.bindLong(1, value);
        _stmt.bindString(2, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            try {
                _stmt.close();
            } catch (IOException ignored) {
            }
        }
    }
}
