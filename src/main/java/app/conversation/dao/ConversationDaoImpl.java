/*
 * Reads and writes rows of the SQLite table conversation through Room, turning each row into a
 * ConversationBean and back. The constructor sets up one insert adapter and several reusable
 * update or delete statements against the given database. Each write method acquires its
 * statement, binds its arguments by position, runs it inside a transaction and then releases it.
 * Each read method acquires a pooled query, looks up all 22 column indexes by name, copies every
 * column into a new bean, and closes the cursor and releases the query in finally. Every method
 * blocks the calling thread, and all of them share the one RoomDatabase handle.
 */
package app.conversation.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.garsavo.database.bean.ConversationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * All state is held in final fields that are set once in the constructor, so one instance can
 * serve every call for as long as its database stays open.
 */
public final class ConversationDaoImpl implements ConversationDao {
    /**
     * Database that owns every statement and query below; every transaction in this class begins
     * and ends on this handle.
     */
    public final RoomDatabase __db;
    /**
     * Reusable compiled statements, one for each write method that uses one; each is acquired just
     * before binding and released in finally, and Room supplies a fresh statement when the cached
     * one is still in use.
     */
    public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteByConversationId;
    public final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateIntimacy;
    public final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateOpenTranslate;
    public final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateRank;
    public final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateRankAndReadAt;
    public final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateShowQuickMsg;
    public final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateTargetProfile;
    public final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateUnreadCount;
    /**
     * Builds and binds the INSERT OR REPLACE statement used by insertAll; one adapter serves every
     * bean in a list.
     */
    public final androidx.room.EntityInsertionAdapter<ConversationBean> __insertionAdapterOfConversationBean;

    /**
     * Room compiles each statement's SQL from its createQuery when the statement is first
     * acquired, so a mistake in one of these strings shows up only on the first call of the method
     * that uses it.
     */
    public ConversationDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfConversationBean = new androidx.room.EntityInsertionAdapter<ConversationBean>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes with an existing row on a unique or primary
                // key replaces that row instead of failing. The order of the column list fixes
                // positions 1 to 22 used in bind, so any change here must move the matching bind
                // indexes with it.
                return "INSERT OR REPLACE INTO `conversation` (`conversation_id`,`target_uid`,`target_avatar_url`,`target_nick_name`,`target_sex`,`target_role`,`target_avatar_mark`,`couple_type`,`rank`,`openTranslate`,`showQuickMsg`,`conversation_type`,`target_read_at`,`member_read_at`,`created_at`,`last_msg_at`,`preview`,`unreadCount`,`intimacy_level`,`intimacy_value`,`say_hello`,`encryption_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ConversationBean conversationBean) {
                // The same null check repeats for every string column, because bindString cannot
                // take null and NULL has to be bound explicitly.
                if (conversationBean.getConversation_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, conversationBean.getConversation_id());
                }
                if (conversationBean.getTarget_uid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, conversationBean.getTarget_uid());
                }
                if (conversationBean.getTarget_avatar_url() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, conversationBean.getTarget_avatar_url());
                }
                if (conversationBean.getTarget_nick_name() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, conversationBean.getTarget_nick_name());
                }
                // Sex and role come from int getters and are bound as they are, so these two
                // columns never receive NULL from this adapter.
                statement.bindLong(5, (long) conversationBean.getTarget_sex());
                statement.bindLong(6, (long) conversationBean.getTarget_role());
                if (conversationBean.getTarget_avatar_mark() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, conversationBean.getTarget_avatar_mark());
                }
                if (conversationBean.getCouple_type() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, conversationBean.getCouple_type());
                }
                // Rank is stored as given; the update methods below can later overwrite it, either
                // alone or together with target_read_at.
                statement.bindLong(9, (long) conversationBean.getRank());
                // The 1/0 encoding matches updateOpenTranslate, and the reads turn it back with !=
                // 0, so any non-zero stored value reads as true.
                statement.bindLong(10, (long) (conversationBean.getOpenTranslate() ? 1 : 0));
                statement.bindLong(11, (long) (conversationBean.getShowQuickMsg() ? 1 : 0));
                if (conversationBean.getConversation_type() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, conversationBean.getConversation_type());
                }
                // The four time columns are bound straight from long getters, with no unit
                // conversion, so they come back from getLong exactly as written.
                statement.bindLong(13, conversationBean.getTarget_read_at());
                statement.bindLong(14, conversationBean.getMember_read_at());
                statement.bindLong(15, conversationBean.getCreated_at());
                statement.bindLong(16, conversationBean.getLast_msg_at());
                if (conversationBean.getPreview() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, conversationBean.getPreview());
                }
                statement.bindLong(18, (long) conversationBean.getUnreadCount());
                statement.bindLong(19, (long) conversationBean.getIntimacy_level());
                // intimacy_value is already a long and needs no widening, while intimacy_level at
                // position 19 is an int widened to long.
                statement.bindLong(20, conversationBean.getIntimacy_value());
                // say_hello uses the same 1/0 encoding as the other two flags and is read back
                // with != 0.
                statement.bindLong(21, (long) (conversationBean.getSay_hello() ? 1 : 0));
                if (conversationBean.getEncryption_type() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, conversationBean.getEncryption_type());
                }
            }
        };
        // Statement for updateUnreadCount; the first placeholder is the count and the second is
        // the conversation id.
        this.__preparedStmtOfUpdateUnreadCount = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update conversation set unreadCount = ? where conversation_id = ?";
            }
        };
        // Statement for deleteByConversationId; its one placeholder is the conversation id.
        this.__preparedStmtOfDeleteByConversationId = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM conversation WHERE conversation_id = ?";
            }
        };
        // Statement for updateRankAndReadAt; it binds rank, then target_read_at, then the id, in
        // that order.
        this.__preparedStmtOfUpdateRankAndReadAt = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update conversation set rank = ? , target_read_at = ? where conversation_id = ?";
            }
        };
        // Statement for updateRank; it binds rank first and the id second.
        this.__preparedStmtOfUpdateRank = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update conversation set rank = ? where conversation_id = ?";
            }
        };
        new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update conversation set conversation_type = ? where conversation_id=?";
            }
        };
        // Statement for updateOpenTranslate; the flag is bound as 1 or 0, then the id.
        this.__preparedStmtOfUpdateOpenTranslate = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update conversation set openTranslate = ? where conversation_id = ?";
            }
        };
        // Statement for updateShowQuickMsg; same layout as the translate flag statement.
        this.__preparedStmtOfUpdateShowQuickMsg = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update conversation set showQuickMsg = ? where conversation_id = ?";
            }
        };
        // Statement for updateTargetProfile; it binds nickname, avatar url and avatar mark at
        // positions 1 to 3, then the id at 4.
        this.__preparedStmtOfUpdateTargetProfile = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update conversation set target_nick_name = ?, target_avatar_url = ?, target_avatar_mark = ? where conversation_id = ?";
            }
        };
        // Statement for updateIntimacy; value goes at position 1, level at 2 and the id at 3.
        this.__preparedStmtOfUpdateIntimacy = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update conversation set intimacy_value = ?, intimacy_level = ? where conversation_id = ?";
            }
        };
        new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update conversation set couple_type = ? where conversation_id = ?";
            }
        };
    }

    @Override
    public void insertAll(List<ConversationBean> list) {
        // Room check that throws if this blocking call is made inside a suspending transaction;
        // every method here makes it before touching the database.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfConversationBean.insert(list);
            // Marks the transaction for commit; it must stay after insert inside try so that an
            // exception from insert skips it.
            this.__db.setTransactionSuccessful();
        } finally {
            // Commits if the transaction was marked successful, otherwise rolls back; because it
            // sits in finally, it runs on every path.
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateUnreadCount(String conversationId, int unreadCount) {
        this.__db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateUnreadCount.acquire();
        acquire.bindLong(1, (long) unreadCount);
        // A null id binds NULL, and conversation_id = NULL is never true in SQL, so the update
        // then changes no row.
        if (conversationId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, conversationId);
        }
        // Arguments are bound before the transaction opens; only the execution itself runs inside
        // it.
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release comes after endTransaction, and both sit in finally, so the shared statement
            // is handed back even when the update throws.
            this.__preparedStmtOfUpdateUnreadCount.release(acquire);
        }
    }

    @Override
    public void deleteByConversationId(String conversationId) {
        this.__db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteByConversationId.acquire();
        if (conversationId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, conversationId);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByConversationId.release(acquire);
        }
    }

    @Override
    public void updateRankAndReadAt(String conversationId, int rank, String targetReadAt) {
        this.__db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateRankAndReadAt.acquire();
        acquire.bindLong(1, (long) rank);
        if (targetReadAt == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, targetReadAt);
        }
        // The id is bound last because it fills the WHERE placeholder, which comes after the two
        // SET placeholders.
        if (conversationId == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, conversationId);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateRankAndReadAt.release(acquire);
        }
    }

    @Override
    public void updateRank(String conversationId, int rank) {
        this.__db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateRank.acquire();
        acquire.bindLong(1, (long) rank);
        if (conversationId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, conversationId);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateRank.release(acquire);
        }
    }

    @Override
    public void updateOpenTranslate(String conversationId, boolean openTranslate) {
        this.__db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateOpenTranslate.acquire();
        acquire.bindLong(1, (long) (openTranslate ? 1 : 0));
        if (conversationId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, conversationId);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateOpenTranslate.release(acquire);
        }
    }

    @Override
    public void updateShowQuickMsg(String conversationId, boolean showQuickMsg) {
        this.__db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateShowQuickMsg.acquire();
        acquire.bindLong(1, (long) (showQuickMsg ? 1 : 0));
        if (conversationId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, conversationId);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateShowQuickMsg.release(acquire);
        }
    }

    @Override
    public void updateIntimacy(String conversationId, long intimacyValue, int intimacyLevel) {
        this.__db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateIntimacy.acquire();
        // The value is already a long, while the level is widened from int on the next line.
        acquire.bindLong(1, intimacyValue);
        acquire.bindLong(2, (long) intimacyLevel);
        if (conversationId == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, conversationId);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateIntimacy.release(acquire);
        }
    }

    @Override
    public void updateTargetProfile(String conversationId, String nickName, String avatarUrl, String avatarMark) {
        this.__db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateTargetProfile.acquire();
        if (nickName == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, nickName);
        }
        if (avatarUrl == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, avatarUrl);
        }
        if (avatarMark == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, avatarMark);
        }
        // The id is bound at position 4 because it follows the three SET placeholders.
        if (conversationId == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, conversationId);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateTargetProfile.release(acquire);
        }
    }

    @Override
    public int getTotalUnreadCount() {
        // Takes a pooled query object with no arguments; it is returned to the pool by release in
        // finally.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("select sum(unreadCount) from conversation where unreadCount > 0", 0);
        this.__db.assertNotSuspendingTransaction();
        // total starts at 0, so a cursor that has no first row still yields 0.
        int total = 0;
        Cursor cursor = androidx.room.util.DBUtil.query(this.__db, query, false, null);
        try {
            // The first row holds the aggregate result at column 0; only that value is read.
            if (cursor.moveToFirst()) {
                total = cursor.getInt(0);
            }
            return total;
        } finally {
            // The cursor is closed before the query is released, and both happen in finally, so
            // neither leaks when reading throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<ConversationBean> getIntimate() {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM conversation where intimacy_level > 0 order by intimacy_level desc", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.__db, query, false, null);
        try {
            // Indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws if
            // a column is missing, so a change to the table must keep these 22 names.
            int conversationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
            int targetUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_uid");
            int targetAvatarUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_avatar_url");
            int targetNickNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_nick_name");
            int targetSexIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_sex");
            int targetRoleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_role");
            int targetAvatarMarkIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_avatar_mark");
            int coupleTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "couple_type");
            int rankIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rank");
            int openTranslateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "openTranslate");
            int showQuickMsgIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "showQuickMsg");
            int conversationTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conversation_type");
            int targetReadAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_read_at");
            int memberReadAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "member_read_at");
            int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int lastMsgAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_msg_at");
            int previewIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "preview");
            int unreadCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
            int intimacyLevelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "intimacy_level");
            int intimacyValueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "intimacy_value");
            int sayHelloIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "say_hello");
            int encryptionTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "encryption_type");
            // The list is sized to the row count up front, so adding rows never has to grow it.
            ArrayList<ConversationBean> arrayList = new ArrayList<>(cursor.getCount());
            // moveToNext starts from before the first row, so the first call moves to row one and
            // the loop ends after the last row.
            while (cursor.moveToNext()) {
                // A new bean is built for every row, so no two list entries share an object.
                ConversationBean conversationBean = new ConversationBean();
                conversationBean.setConversation_id(cursor.getString(conversationIdIndex));
                conversationBean.setTarget_uid(cursor.getString(targetUidIndex));
                conversationBean.setTarget_avatar_url(cursor.getString(targetAvatarUrlIndex));
                conversationBean.setTarget_nick_name(cursor.getString(targetNickNameIndex));
                conversationBean.setTarget_sex(cursor.getInt(targetSexIndex));
                conversationBean.setTarget_role(cursor.getInt(targetRoleIndex));
                conversationBean.setTarget_avatar_mark(cursor.getString(targetAvatarMarkIndex));
                conversationBean.setCouple_type(cursor.getString(coupleTypeIndex));
                conversationBean.setRank(cursor.getInt(rankIndex));
                // The two flags and say_hello are decoded with != 0, which turns any non-zero
                // stored number into true.
                conversationBean.setOpenTranslate(cursor.getInt(openTranslateIndex) != 0);
                conversationBean.setShowQuickMsg(cursor.getInt(showQuickMsgIndex) != 0);
                conversationBean.setConversation_type(cursor.getString(conversationTypeIndex));
                conversationBean.setTarget_read_at(cursor.getLong(targetReadAtIndex));
                conversationBean.setMember_read_at(cursor.getLong(memberReadAtIndex));
                conversationBean.setCreated_at(cursor.getLong(createdAtIndex));
                conversationBean.setLast_msg_at(cursor.getLong(lastMsgAtIndex));
                conversationBean.setPreview(cursor.getString(previewIndex));
                // Unread count and level are read as int, while the time columns and
                // intimacy_value are read as long, matching how the adapter binds them.
                conversationBean.setUnreadCount(cursor.getInt(unreadCountIndex));
                conversationBean.setIntimacy_level(cursor.getInt(intimacyLevelIndex));
                conversationBean.setIntimacy_value(cursor.getLong(intimacyValueIndex));
                conversationBean.setSay_hello(cursor.getInt(sayHelloIndex) != 0);
                conversationBean.setEncryption_type(cursor.getString(encryptionTypeIndex));
                arrayList.add(conversationBean);
            }
            // The list is returned from inside try; the finally block still closes the cursor and
            // releases the query before the caller gets it.
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public ConversationBean getByConversationId(String conversationId) {
        // The 1 reserves one argument slot, which the id fills at position 1 below.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("select * from conversation where conversation_id=?", 1);
        if (conversationId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, conversationId);
        }
        this.__db.assertNotSuspendingTransaction();
        // Stays null unless the cursor has a row, which gives the method its not-found result.
        ConversationBean conversationBean = null;
        Cursor cursor = androidx.room.util.DBUtil.query(this.__db, query, false, null);
        try {
            // The index lookups run even when the cursor is empty, so a missing column throws
            // before the not-found check.
            int conversationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
            int targetUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_uid");
            int targetAvatarUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_avatar_url");
            int targetNickNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_nick_name");
            int targetSexIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_sex");
            int targetRoleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_role");
            int targetAvatarMarkIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_avatar_mark");
            int coupleTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "couple_type");
            int rankIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rank");
            int openTranslateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "openTranslate");
            int showQuickMsgIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "showQuickMsg");
            int conversationTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conversation_type");
            int targetReadAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_read_at");
            int memberReadAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "member_read_at");
            int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int lastMsgAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_msg_at");
            int previewIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "preview");
            int unreadCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
            int intimacyLevelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "intimacy_level");
            int intimacyValueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "intimacy_value");
            int sayHelloIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "say_hello");
            int encryptionTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "encryption_type");
            // Only the first row is read; any further matches are ignored.
            if (cursor.moveToFirst()) {
                ConversationBean conversationBean2 = new ConversationBean();
                conversationBean2.setConversation_id(cursor.getString(conversationIdIndex));
                conversationBean2.setTarget_uid(cursor.getString(targetUidIndex));
                conversationBean2.setTarget_avatar_url(cursor.getString(targetAvatarUrlIndex));
                conversationBean2.setTarget_nick_name(cursor.getString(targetNickNameIndex));
                conversationBean2.setTarget_sex(cursor.getInt(targetSexIndex));
                conversationBean2.setTarget_role(cursor.getInt(targetRoleIndex));
                conversationBean2.setTarget_avatar_mark(cursor.getString(targetAvatarMarkIndex));
                conversationBean2.setCouple_type(cursor.getString(coupleTypeIndex));
                conversationBean2.setRank(cursor.getInt(rankIndex));
                conversationBean2.setOpenTranslate(cursor.getInt(openTranslateIndex) != 0);
                conversationBean2.setShowQuickMsg(cursor.getInt(showQuickMsgIndex) != 0);
                conversationBean2.setConversation_type(cursor.getString(conversationTypeIndex));
                conversationBean2.setTarget_read_at(cursor.getLong(targetReadAtIndex));
                conversationBean2.setMember_read_at(cursor.getLong(memberReadAtIndex));
                conversationBean2.setCreated_at(cursor.getLong(createdAtIndex));
                conversationBean2.setLast_msg_at(cursor.getLong(lastMsgAtIndex));
                conversationBean2.setPreview(cursor.getString(previewIndex));
                conversationBean2.setUnreadCount(cursor.getInt(unreadCountIndex));
                conversationBean2.setIntimacy_level(cursor.getInt(intimacyLevelIndex));
                conversationBean2.setIntimacy_value(cursor.getLong(intimacyValueIndex));
                conversationBean2.setSay_hello(cursor.getInt(sayHelloIndex) != 0);
                conversationBean2.setEncryption_type(cursor.getString(encryptionTypeIndex));
                conversationBean = conversationBean2;
            }
            // Either the filled bean or null, decided by moveToFirst above.
            return conversationBean;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public ConversationBean getByTargetUid(String targetUid) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM conversation where conversation.target_uid = ?", 1);
        // A null target uid binds NULL, and target_uid = NULL is never true, so the method returns
        // null.
        if (targetUid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, targetUid);
        }
        this.__db.assertNotSuspendingTransaction();
        ConversationBean conversationBean = null;
        Cursor cursor = androidx.room.util.DBUtil.query(this.__db, query, false, null);
        try {
            int conversationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
            int targetUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_uid");
            int targetAvatarUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_avatar_url");
            int targetNickNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_nick_name");
            int targetSexIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_sex");
            int targetRoleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_role");
            int targetAvatarMarkIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_avatar_mark");
            int coupleTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "couple_type");
            int rankIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rank");
            int openTranslateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "openTranslate");
            int showQuickMsgIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "showQuickMsg");
            int conversationTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conversation_type");
            int targetReadAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_read_at");
            int memberReadAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "member_read_at");
            int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int lastMsgAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_msg_at");
            int previewIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "preview");
            int unreadCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
            int intimacyLevelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "intimacy_level");
            int intimacyValueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "intimacy_value");
            int sayHelloIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "say_hello");
            int encryptionTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "encryption_type");
            // When no row matches, moveToFirst returns false and the method returns null.
            if (cursor.moveToFirst()) {
                ConversationBean conversationBean2 = new ConversationBean();
                conversationBean2.setConversation_id(cursor.getString(conversationIdIndex));
                conversationBean2.setTarget_uid(cursor.getString(targetUidIndex));
                conversationBean2.setTarget_avatar_url(cursor.getString(targetAvatarUrlIndex));
                conversationBean2.setTarget_nick_name(cursor.getString(targetNickNameIndex));
                conversationBean2.setTarget_sex(cursor.getInt(targetSexIndex));
                conversationBean2.setTarget_role(cursor.getInt(targetRoleIndex));
                conversationBean2.setTarget_avatar_mark(cursor.getString(targetAvatarMarkIndex));
                conversationBean2.setCouple_type(cursor.getString(coupleTypeIndex));
                conversationBean2.setRank(cursor.getInt(rankIndex));
                conversationBean2.setOpenTranslate(cursor.getInt(openTranslateIndex) != 0);
                conversationBean2.setShowQuickMsg(cursor.getInt(showQuickMsgIndex) != 0);
                conversationBean2.setConversation_type(cursor.getString(conversationTypeIndex));
                conversationBean2.setTarget_read_at(cursor.getLong(targetReadAtIndex));
                conversationBean2.setMember_read_at(cursor.getLong(memberReadAtIndex));
                conversationBean2.setCreated_at(cursor.getLong(createdAtIndex));
                conversationBean2.setLast_msg_at(cursor.getLong(lastMsgAtIndex));
                conversationBean2.setPreview(cursor.getString(previewIndex));
                conversationBean2.setUnreadCount(cursor.getInt(unreadCountIndex));
                conversationBean2.setIntimacy_level(cursor.getInt(intimacyLevelIndex));
                conversationBean2.setIntimacy_value(cursor.getLong(intimacyValueIndex));
                conversationBean2.setSay_hello(cursor.getInt(sayHelloIndex) != 0);
                conversationBean2.setEncryption_type(cursor.getString(encryptionTypeIndex));
                conversationBean = conversationBean2;
            }
            // The caller must handle null, which means no conversation with this target uid.
            return conversationBean;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<ConversationBean> getData() {
        // Rows tied on last_msg_at come back in no defined order, so callers should not depend on
        // the order within a tie.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM conversation where target_uid != 'ae3c33e53c75b1206a162eca61c2d3b7' order by last_msg_at desc", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.__db, query, false, null);
        try {
            int conversationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
            int targetUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_uid");
            int targetAvatarUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_avatar_url");
            int targetNickNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_nick_name");
            int targetSexIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_sex");
            int targetRoleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_role");
            int targetAvatarMarkIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_avatar_mark");
            int coupleTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "couple_type");
            int rankIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rank");
            int openTranslateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "openTranslate");
            int showQuickMsgIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "showQuickMsg");
            int conversationTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conversation_type");
            int targetReadAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_read_at");
            int memberReadAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "member_read_at");
            int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int lastMsgAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_msg_at");
            int previewIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "preview");
            int unreadCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
            int intimacyLevelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "intimacy_level");
            int intimacyValueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "intimacy_value");
            int sayHelloIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "say_hello");
            int encryptionTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "encryption_type");
            // The list is sized to the number of rows left after the filter.
            ArrayList<ConversationBean> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ConversationBean conversationBean = new ConversationBean();
                conversationBean.setConversation_id(cursor.getString(conversationIdIndex));
                conversationBean.setTarget_uid(cursor.getString(targetUidIndex));
                conversationBean.setTarget_avatar_url(cursor.getString(targetAvatarUrlIndex));
                conversationBean.setTarget_nick_name(cursor.getString(targetNickNameIndex));
                conversationBean.setTarget_sex(cursor.getInt(targetSexIndex));
                conversationBean.setTarget_role(cursor.getInt(targetRoleIndex));
                conversationBean.setTarget_avatar_mark(cursor.getString(targetAvatarMarkIndex));
                conversationBean.setCouple_type(cursor.getString(coupleTypeIndex));
                conversationBean.setRank(cursor.getInt(rankIndex));
                conversationBean.setOpenTranslate(cursor.getInt(openTranslateIndex) != 0);
                conversationBean.setShowQuickMsg(cursor.getInt(showQuickMsgIndex) != 0);
                conversationBean.setConversation_type(cursor.getString(conversationTypeIndex));
                conversationBean.setTarget_read_at(cursor.getLong(targetReadAtIndex));
                conversationBean.setMember_read_at(cursor.getLong(memberReadAtIndex));
                conversationBean.setCreated_at(cursor.getLong(createdAtIndex));
                conversationBean.setLast_msg_at(cursor.getLong(lastMsgAtIndex));
                conversationBean.setPreview(cursor.getString(previewIndex));
                conversationBean.setUnreadCount(cursor.getInt(unreadCountIndex));
                conversationBean.setIntimacy_level(cursor.getInt(intimacyLevelIndex));
                conversationBean.setIntimacy_value(cursor.getLong(intimacyValueIndex));
                conversationBean.setSay_hello(cursor.getInt(sayHelloIndex) != 0);
                conversationBean.setEncryption_type(cursor.getString(encryptionTypeIndex));
                arrayList.add(conversationBean);
            }
            // Rows appear in the cursor's order, so the list keeps the newest-first ordering.
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<ConversationBean> getByTargetUids(List<String> list) {
        StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        builder.append("select ");
        builder.append("*");
        builder.append(" from conversation where target_uid in (");
        // The placeholder count is taken from the list size; a null list throws
        // NullPointerException here. An empty list produces in (), which SQLite accepts and which
        // matches no row.
        int size = list.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        // The argument count equals the number of placeholders, so every ? receives a binding; the
        // + 0 reflects that the query has no fixed arguments besides the list.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        // SQLite argument positions start at 1, so the first uid goes to position 1.
        int argIndex = 1;
        for (String targetUid : list) {
            // A null element binds NULL, and target_uid IN (NULL) matches nothing, so a null
            // element contributes no rows.
            if (targetUid == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, targetUid);
            }
            // The index advances for every element, null or not, keeping each binding aligned with
            // its own placeholder.
            argIndex++;
        }
        this.__db.assertNotSuspendingTransaction();
        // The query runs only after all arguments are bound; an unbound placeholder would be
        // treated as NULL.
        Cursor cursor = androidx.room.util.DBUtil.query(this.__db, query, false, null);
        try {
            int conversationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
            int targetUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_uid");
            int targetAvatarUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_avatar_url");
            int targetNickNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_nick_name");
            int targetSexIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_sex");
            int targetRoleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_role");
            int targetAvatarMarkIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_avatar_mark");
            int coupleTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "couple_type");
            int rankIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rank");
            int openTranslateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "openTranslate");
            int showQuickMsgIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "showQuickMsg");
            int conversationTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conversation_type");
            int targetReadAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "target_read_at");
            int memberReadAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "member_read_at");
            int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int lastMsgAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_msg_at");
            int previewIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "preview");
            int unreadCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
            int intimacyLevelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "intimacy_level");
            int intimacyValueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "intimacy_value");
            int sayHelloIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "say_hello");
            int encryptionTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "encryption_type");
            // A uid listed twice still yields each matching row only once, because IN tests
            // membership rather than joining one row per element.
            ArrayList<ConversationBean> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ConversationBean conversationBean = new ConversationBean();
                conversationBean.setConversation_id(cursor.getString(conversationIdIndex));
                conversationBean.setTarget_uid(cursor.getString(targetUidIndex));
                conversationBean.setTarget_avatar_url(cursor.getString(targetAvatarUrlIndex));
                conversationBean.setTarget_nick_name(cursor.getString(targetNickNameIndex));
                conversationBean.setTarget_sex(cursor.getInt(targetSexIndex));
                conversationBean.setTarget_role(cursor.getInt(targetRoleIndex));
                conversationBean.setTarget_avatar_mark(cursor.getString(targetAvatarMarkIndex));
                conversationBean.setCouple_type(cursor.getString(coupleTypeIndex));
                conversationBean.setRank(cursor.getInt(rankIndex));
                conversationBean.setOpenTranslate(cursor.getInt(openTranslateIndex) != 0);
                conversationBean.setShowQuickMsg(cursor.getInt(showQuickMsgIndex) != 0);
                conversationBean.setConversation_type(cursor.getString(conversationTypeIndex));
                conversationBean.setTarget_read_at(cursor.getLong(targetReadAtIndex));
                conversationBean.setMember_read_at(cursor.getLong(memberReadAtIndex));
                conversationBean.setCreated_at(cursor.getLong(createdAtIndex));
                conversationBean.setLast_msg_at(cursor.getLong(lastMsgAtIndex));
                conversationBean.setPreview(cursor.getString(previewIndex));
                conversationBean.setUnreadCount(cursor.getInt(unreadCountIndex));
                conversationBean.setIntimacy_level(cursor.getInt(intimacyLevelIndex));
                conversationBean.setIntimacy_value(cursor.getLong(intimacyValueIndex));
                conversationBean.setSay_hello(cursor.getInt(sayHelloIndex) != 0);
                conversationBean.setEncryption_type(cursor.getString(encryptionTypeIndex));
                arrayList.add(conversationBean);
            }
            // The finally block releases the pooled query after the list is built, so the returned
            // beans never depend on the cursor.
            return arrayList;
        } finally {
            // Closing the cursor here frees its window even if building a bean throws partway
            // through the loop.
            cursor.close();
            query.release();
        }
    }
}
