/*
 * Keeps chat messages in the msg table through Room and maps each row to and from a MsgBean of
 * eleven columns. Writes (insert, insertAll, deleteByConversation, updateContent) each run in
 * their own transaction on the shared RoomDatabase, which commits only if the statement finishes.
 * Inserts use INSERT OR REPLACE, so a row that clashes with an existing one overwrites it. The
 * read methods bind their arguments, resolve column indexes by name, and copy each cursor row into
 * a new bean. They close the cursor and release the query in a finally block. Lookups by
 * conversation, by sender and content type, and by message id return a list, the first match, or
 * null.
 */
package app.conversation.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.garsavo.database.bean.MsgBean;

import java.util.ArrayList;
import java.util.List;

public final class MsgDaoImpl implements MsgDao {
    public final RoomDatabase __db;

    /**
     * Shared by insert and insertAll. bind copies a bean's eleven fields into the placeholders in
     * the order set by createQuery.
     */
    public final androidx.room.EntityInsertionAdapter<MsgBean> __insertionAdapterOfMsgBean;

    /**
     * The compiled delete statement is reused across calls. acquire hands it out and release,
     * after each use, makes it available again.
     */
    public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteByConversation;

    /**
     * Reused the same way as the delete statement: acquire, bind, execute, then release in
     * finally.
     */
    public final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateContent;

    public MsgDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMsgBean = new androidx.room.EntityInsertionAdapter<MsgBean>(__db) {
            @Override
            public String createQuery() {
                // The eleven placeholders must stay in this column order, because bind addresses
                // them by index 1 to 11.
                return "INSERT OR REPLACE INTO `msg` (`msg_id`,`seq_id`,`conversation_id`,`send_uid`,`created_at`,`sub_type`,`content`,`msg_preview`,`intimacy_level`,`intimacy_value`,`encryption_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, MsgBean value) {
                // A missing String field is bound as SQL NULL. Every nullable String column
                // (msg_id, conversation_id, send_uid, sub_type, content, msg_preview,
                // encryption_type) follows this pattern.
                if (value.getMsg_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getMsg_id());
                }
                // seq_id and created_at are primitive getters, so they are bound directly with no
                // null branch.
                statement.bindLong(2, value.getSeq_id());
                if (value.getConversation_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getConversation_id());
                }
                if (value.getSend_uid() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getSend_uid());
                }
                statement.bindLong(5, value.getCreated_at());
                if (value.getSub_type() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getSub_type());
                }
                if (value.getContent() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getContent());
                }
                if (value.getMsg_preview() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getMsg_preview());
                }
                // intimacy_level and intimacy_value are bound as longs. On read, intimacy_level
                // comes back through getInt and intimacy_value through getLong.
                statement.bindLong(9, value.getIntimacy_level());
                statement.bindLong(10, value.getIntimacy_value());
                if (value.getEncryption_type() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getEncryption_type());
                }
            }
        };
        this.__preparedStmtOfDeleteByConversation = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The single placeholder is filled per call in deleteByConversation.
                return "delete from msg where conversation_id=?";
            }
        };
        this.__preparedStmtOfUpdateContent = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the new content and placeholder 2 is the msg_id to match, the
                // same order updateContent binds them in.
                return "update msg set content = ? where msg_id = ?";
            }
        };
    }

    @Override
    public void insertAll(List<MsgBean> msgs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction. If any element's insert throws,
            // setTransactionSuccessful is skipped and none of the list is kept. An empty list
            // commits nothing.
            __insertionAdapterOfMsgBean.insert(msgs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByConversation(String chat_id) {
        // Checked before acquiring the shared statement, so a rejected call does not leave it
        // checked out.
        __db.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConversation.acquire();
        // A null id is bound as NULL. In SQL, conversation_id = NULL is never true, so no rows are
        // deleted.
        if (chat_id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, chat_id);
        }
        __db.beginTransaction();
        try {
            // The result, the count of deleted rows, is not used by this method.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released after the transaction ends, and in finally, so an
            // exception does not leave it checked out.
            __preparedStmtOfDeleteByConversation.release(_stmt);
        }
    }

    @Override
    public List<MsgBean> getByConversation(String chat_id) {
        // Newest created_at comes first. For example, rows with 100, 300 and 200 are returned as
        // 300, 200, 100. The order of rows with equal created_at is not fixed.
        final String _sql = "SELECT * FROM msg where conversation_id=? order by created_at desc ";
        // The 1 is the number of bind arguments. acquire may return a pooled query object, which
        // is why release is needed in finally.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (chat_id == null) {
            _statement.bindNull(1);
        } else {
            // A null chat_id matches no rows, because conversation_id = NULL is never true, so the
            // result is then an empty list.
            _statement.bindString(1, chat_id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. If SELECT * lacks any
            // of these names, getColumnIndexOrThrow throws.
            final int _cursorIndexOfMsgId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
            final int _cursorIndexOfSeqId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seq_id");
            final int _cursorIndexOfConversationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
            final int _cursorIndexOfSendUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "send_uid");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfSubType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
            final int _cursorIndexOfContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfMsgPreview = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msg_preview");
            final int _cursorIndexOfIntimacyLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "intimacy_level");
            final int _cursorIndexOfIntimacyValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "intimacy_value");
            final int _cursorIndexOfEncryptionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "encryption_type");
            // Presized to the row count, so the list does not grow while rows are added.
            final List<MsgBean> _result = new ArrayList<MsgBean>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext reads every row in the order
            // set by ORDER BY.
            while(_cursor.moveToNext()) {
                final MsgBean _item;
                _item = new MsgBean();
                final String _tmpMsg_id;
                _tmpMsg_id = _cursor.getString(_cursorIndexOfMsgId);
                _item.setMsg_id(_tmpMsg_id);
                final int _tmpSeq_id;
                // seq_id is read as an int, matching the setter type, while created_at below is
                // read as a long.
                _tmpSeq_id = _cursor.getInt(_cursorIndexOfSeqId);
                _item.setSeq_id(_tmpSeq_id);
                final String _tmpConversation_id;
                _tmpConversation_id = _cursor.getString(_cursorIndexOfConversationId);
                _item.setConversation_id(_tmpConversation_id);
                final String _tmpSend_uid;
                _tmpSend_uid = _cursor.getString(_cursorIndexOfSendUid);
                _item.setSend_uid(_tmpSend_uid);
                final long _tmpCreated_at;
                _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt);
                _item.setCreated_at(_tmpCreated_at);
                final String _tmpSub_type;
                _tmpSub_type = _cursor.getString(_cursorIndexOfSubType);
                _item.setSub_type(_tmpSub_type);
                final String _tmpContent;
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
                _item.setContent(_tmpContent);
                final String _tmpMsg_preview;
                _tmpMsg_preview = _cursor.getString(_cursorIndexOfMsgPreview);
                _item.setMsg_preview(_tmpMsg_preview);
                final int _tmpIntimacy_level;
                _tmpIntimacy_level = _cursor.getInt(_cursorIndexOfIntimacyLevel);
                _item.setIntimacy_level(_tmpIntimacy_level);
                final long _tmpIntimacy_value;
                _tmpIntimacy_value = _cursor.getLong(_cursorIndexOfIntimacyValue);
                _item.setIntimacy_value(_tmpIntimacy_value);
                final String _tmpEncryption_type;
                _tmpEncryption_type = _cursor.getString(_cursorIndexOfEncryptionType);
                _item.setEncryption_type(_tmpEncryption_type);
                _result.add(_item);
            }
            // No matching rows gives an empty list, never null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateContent(String content, String msg_id) {
        __db.assertNotSuspendingTransaction();
        // Checked out here; the matching release is in the finally block below.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContent.acquire();
        // A null content sets the column to SQL NULL rather than skipping the update.
        if (content == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, content);
        }
        // A null msg_id makes msg_id = NULL, which is never true, so no row is updated.
        if (msg_id == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, msg_id);
        }
        __db.beginTransaction();
        try {
            // No rows changing is not treated as an error; the count is discarded and the
            // transaction still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateContent.release(_stmt);
        }
    }

    @Override
    public void insert(MsgBean ent) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same INSERT OR REPLACE as insertAll, but for one bean in its own transaction.
            __insertionAdapterOfMsgBean.insert(ent);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public MsgBean findTextMessage(String chat_id, String send_uid) {
        // Matches only rows whose sub_type is one of the six names listed here; a message with any
        // other sub_type is never returned. LIMIT 1 with no ORDER BY means that, if several rows
        // match, which one comes back is not fixed.
        final String _sql = "SELECT * FROM msg where conversation_id=? and send_uid=? and sub_type in ('TextDef','BothSideTextDef','ImageDef','ImageNeedAuditDef','ImageEmojiDef','ConsumeRecordDef') limit 1";
        // Two bind arguments: index 1 is the conversation, index 2 is the sender.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        if (chat_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, chat_id);
        }
        // A null send_uid makes the send_uid = NULL test never true, so the result is null.
        if (send_uid == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, send_uid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMsgId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
            final int _cursorIndexOfSeqId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seq_id");
            final int _cursorIndexOfConversationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
            final int _cursorIndexOfSendUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "send_uid");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfSubType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
            final int _cursorIndexOfContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfMsgPreview = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msg_preview");
            final int _cursorIndexOfIntimacyLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "intimacy_level");
            final int _cursorIndexOfIntimacyValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "intimacy_value");
            final int _cursorIndexOfEncryptionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "encryption_type");
            final MsgBean _result;
            // With LIMIT 1, at most one row exists. False here means no match and yields null.
            if(_cursor.moveToFirst()) {
                _result = new MsgBean();
                final String _tmpMsg_id;
                _tmpMsg_id = _cursor.getString(_cursorIndexOfMsgId);
                _result.setMsg_id(_tmpMsg_id);
                final int _tmpSeq_id;
                _tmpSeq_id = _cursor.getInt(_cursorIndexOfSeqId);
                _result.setSeq_id(_tmpSeq_id);
                final String _tmpConversation_id;
                _tmpConversation_id = _cursor.getString(_cursorIndexOfConversationId);
                _result.setConversation_id(_tmpConversation_id);
                final String _tmpSend_uid;
                _tmpSend_uid = _cursor.getString(_cursorIndexOfSendUid);
                _result.setSend_uid(_tmpSend_uid);
                final long _tmpCreated_at;
                _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt);
                _result.setCreated_at(_tmpCreated_at);
                final String _tmpSub_type;
                _tmpSub_type = _cursor.getString(_cursorIndexOfSubType);
                _result.setSub_type(_tmpSub_type);
                final String _tmpContent;
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
                _result.setContent(_tmpContent);
                final String _tmpMsg_preview;
                _tmpMsg_preview = _cursor.getString(_cursorIndexOfMsgPreview);
                _result.setMsg_preview(_tmpMsg_preview);
                final int _tmpIntimacy_level;
                _tmpIntimacy_level = _cursor.getInt(_cursorIndexOfIntimacyLevel);
                _result.setIntimacy_level(_tmpIntimacy_level);
                final long _tmpIntimacy_value;
                _tmpIntimacy_value = _cursor.getLong(_cursorIndexOfIntimacyValue);
                _result.setIntimacy_value(_tmpIntimacy_value);
                final String _tmpEncryption_type;
                _tmpEncryption_type = _cursor.getString(_cursorIndexOfEncryptionType);
                _result.setEncryption_type(_tmpEncryption_type);
            } else {
                // Callers must handle null when the conversation has no such message from this
                // sender.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public MsgBean findByMsgId(String msgid) {
        // Only the first row read is mapped. If more than one row had this msg_id, the rest would
        // be ignored.
        final String _sql = "SELECT * FROM msg WHERE msg_id =?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (msgid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, msgid);
        }
        // Checked after binding, as in the other reads, but before any database access.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMsgId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
            final int _cursorIndexOfSeqId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seq_id");
            final int _cursorIndexOfConversationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
            final int _cursorIndexOfSendUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "send_uid");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfSubType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
            final int _cursorIndexOfContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfMsgPreview = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msg_preview");
            final int _cursorIndexOfIntimacyLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "intimacy_level");
            final int _cursorIndexOfIntimacyValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "intimacy_value");
            final int _cursorIndexOfEncryptionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "encryption_type");
            final MsgBean _result;
            // A null or unknown msgid leaves the cursor empty, so this is false and the result is
            // null.
            if(_cursor.moveToFirst()) {
                _result = new MsgBean();
                final String _tmpMsg_id;
                _tmpMsg_id = _cursor.getString(_cursorIndexOfMsgId);
                _result.setMsg_id(_tmpMsg_id);
                final int _tmpSeq_id;
                _tmpSeq_id = _cursor.getInt(_cursorIndexOfSeqId);
                _result.setSeq_id(_tmpSeq_id);
                final String _tmpConversation_id;
                _tmpConversation_id = _cursor.getString(_cursorIndexOfConversationId);
                _result.setConversation_id(_tmpConversation_id);
                final String _tmpSend_uid;
                _tmpSend_uid = _cursor.getString(_cursorIndexOfSendUid);
                _result.setSend_uid(_tmpSend_uid);
                final long _tmpCreated_at;
                _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt);
                _result.setCreated_at(_tmpCreated_at);
                final String _tmpSub_type;
                _tmpSub_type = _cursor.getString(_cursorIndexOfSubType);
                _result.setSub_type(_tmpSub_type);
                final String _tmpContent;
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
                _result.setContent(_tmpContent);
                final String _tmpMsg_preview;
                _tmpMsg_preview = _cursor.getString(_cursorIndexOfMsgPreview);
                _result.setMsg_preview(_tmpMsg_preview);
                final int _tmpIntimacy_level;
                _tmpIntimacy_level = _cursor.getInt(_cursorIndexOfIntimacyLevel);
                _result.setIntimacy_level(_tmpIntimacy_level);
                final long _tmpIntimacy_value;
                _tmpIntimacy_value = _cursor.getLong(_cursorIndexOfIntimacyValue);
                _result.setIntimacy_value(_tmpIntimacy_value);
                final String _tmpEncryption_type;
                _tmpEncryption_type = _cursor.getString(_cursorIndexOfEncryptionType);
                // encryption_type is the last of the eleven columns copied. The bean then holds
                // every column the insert adapter writes.
                _result.setEncryption_type(_tmpEncryption_type);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing and releasing run on every exit path, including when a getColumnIndexOrThrow
            // call above throws.
            _cursor.close();
            _statement.release();
        }
    }
}
