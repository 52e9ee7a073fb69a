/*
 * Builds, checks, opens and empties a Room-managed SQLite store, and hands out lazily built DAO
 * objects. createOpenHelper wraps an anonymous RoomOpenHelper.Delegate that Room drives:
 * createAllTables or a migration shapes the file, onValidateSchema compares each live table with
 * the expected layout, and onOpen stores the database and starts the invalidation tracker before
 * user callbacks run. Each DAO getter builds at most one instance per database object, using
 * double-checked locking on this object, and filterDao returns the same object as videoDao.
 * clearAllTables deletes every row in one transaction, then checkpoints the write-ahead log and
 * vacuums.
 */
package com.garsavo.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import app.conversation.dao.ConversationDao;
import app.conversation.dao.ConversationDaoImpl;
import app.conversation.dao.LastMsgIdDao;
import app.conversation.dao.LastMsgIdDaoImpl;
import app.conversation.dao.LastPageDao;
import app.conversation.dao.LastPageDaoImpl;
import app.conversation.dao.MsgDao;
import app.conversation.dao.MsgDaoImpl;
import com.garsavo.database.dao.FilterDao;
import com.garsavo.database.dao.VideoDao;
import com.garsavo.database.dao.VideoDaoImpl;

/**
 * Room database over six tables, at schema version 6. The table SQL, the validation in
 * onValidateSchema and the table list in createInvalidationTracker must describe the same schema;
 * changing one without the others makes opening fail or leaves changes unobserved.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO instances, each null until its getter first runs. They are volatile so that an
     * instance written inside the synchronized block is fully visible to threads that read it on
     * the lock-free fast path.
     */
    public volatile ConversationDao _conversationBeanDao;
    public volatile LastMsgIdDao _lastMsgIdBeanDao;
    public volatile LastPageDao _lastPageBeanDao;
    public volatile MsgDao _msgBeanDao;
    public volatile VideoDao _videoBeanDao;

    /**
     * Room calls this once to get the helper that opens the file. The helper runs the delegate
     * below on first creation, on a version change and on every open.
     */
    @Override // RoomDatabase
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 6 is the schema version. The first hash string after the delegate must equal the one
        // written into room_master_table in createAllTables.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
            // Runs only when the file has no schema yet. The CREATE statements use IF NOT EXISTS,
            // so they do not fail if a table already exists. This SQL must agree column by column
            // with onValidateSchema, or validation rejects the file.
            @Override // RoomOpenHelper.Delegate
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // NOT NULL columns here appear as notNull true in onValidateSchema and plain TEXT
                // columns as false; conversation_id is the sole primary-key column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`conversation_id` TEXT NOT NULL, `target_uid` TEXT, `target_avatar_url` TEXT, `target_nick_name` TEXT, `target_sex` INTEGER NOT NULL, `target_role` INTEGER NOT NULL, `target_avatar_mark` TEXT, `couple_type` TEXT, `rank` INTEGER NOT NULL, `openTranslate` INTEGER NOT NULL, `showQuickMsg` INTEGER NOT NULL, `conversation_type` TEXT, `target_read_at` INTEGER NOT NULL, `member_read_at` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `last_msg_at` INTEGER NOT NULL, `preview` TEXT, `unreadCount` INTEGER NOT NULL, `intimacy_level` INTEGER NOT NULL, `intimacy_value` INTEGER NOT NULL, `say_hello` INTEGER NOT NULL, `encryption_type` TEXT, PRIMARY KEY(`conversation_id`))");
                // Validation expects this unique index on conversation_id, so removing it here
                // makes a fresh database fail the check.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_conversation_conversation_id` ON `conversation` (`conversation_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `msg` (`msg_id` TEXT NOT NULL, `seq_id` INTEGER NOT NULL, `conversation_id` TEXT, `send_uid` TEXT, `created_at` INTEGER NOT NULL, `sub_type` TEXT, `content` TEXT, `msg_preview` TEXT, `intimacy_level` INTEGER NOT NULL, `intimacy_value` INTEGER NOT NULL, `encryption_type` TEXT, PRIMARY KEY(`msg_id`))");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_msg_msg_id` ON `msg` (`msg_id`)");
                // Here intimacy_level has no NOT NULL, unlike in conversation and msg, and
                // validation expects it nullable for this table only.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `member_id` INTEGER NOT NULL, `nick_name` TEXT, `sex` INTEGER NOT NULL, `age` INTEGER NOT NULL, `avatar_url` TEXT, `intimacy_level` INTEGER, PRIMARY KEY(`id`))");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_id` ON `user` (`id`)");
                // lastMsg and lastPage have no extra indices, which matches the empty index sets
                // expected for them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `lastMsg` (`id` INTEGER NOT NULL, `lastId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `lastPage` (`id` INTEGER NOT NULL, `lastPage` INTEGER NOT NULL, `isOver` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // video_fb as Migration5To6 creates it.
                db.execSQL("CREATE TABLE IF NOT EXISTS video_fb('id' TEXT NOT NULL PRIMARY KEY, 'videoUrl' TEXT, 'videoPlayTime' INTEGER NOT NULL DEFAULT 0, 'isPlayComplete' INTEGER NOT NULL DEFAULT 0)");
                // Room keeps its schema fingerprint in this table. On later opens RoomOpenHelper
                // compares the stored hash with the one passed to its constructor to detect a
                // schema that no longer matches.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d0f3c9a7e21b846c1f2a0e9d3b7c615')");
            }

            // Room calls this on a destructive migration, before createAllTables builds the tables
            // again, so every row in all six tables is lost.
            @Override // RoomOpenHelper.Delegate
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // No table declares a foreign key (every expected foreign-key set is empty), so
                // the drop order has no constraint effect.
                db.execSQL("DROP TABLE IF EXISTS `conversation`");
                db.execSQL("DROP TABLE IF EXISTS `msg`");
                db.execSQL("DROP TABLE IF EXISTS `user`");
                db.execSQL("DROP TABLE IF EXISTS `lastMsg`");
                db.execSQL("DROP TABLE IF EXISTS `lastPage`");
                db.execSQL("DROP TABLE IF EXISTS `video_fb`");
                // Callbacks are optional. When present, each one is told about the drop after all
                // six tables are gone, in list order.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            // Runs after createAllTables on a newly made file and lets registered callbacks seed
            // data. With no callbacks it does nothing.
            @Override // RoomOpenHelper.Delegate
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override // RoomOpenHelper.Delegate
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // mDatabase is set and the tracker started before callbacks run, so a callback's
                // onOpen can already query through this database and its writes are observed.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override // RoomOpenHelper.Delegate
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Runs before any migration step. It drops the full-text-search sync triggers that
                // Room would otherwise keep firing while tables are altered.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            // Left empty; nothing is restored after migration.
            @Override // RoomOpenHelper.Delegate
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            }

            // Called after a migration, and on open when only the legacy hash is available, to
            // confirm the real tables match the expected layout. A false result makes Room refuse
            // to open the database.
            @Override // RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Capacity 22 equals the number of conversation columns listed next.
                HashMap hashMap = new HashMap(22);
                // Column arguments are name, declared type, notNull, position in the primary key
                // (1 for the key column, 0 for the rest) and default value, which is null when the
                // SQL declares no DEFAULT.
                hashMap.put("conversation_id", new androidx.room.util.TableInfo.Column("conversation_id", "TEXT", true, 1, null, 1));
                hashMap.put("target_uid", new androidx.room.util.TableInfo.Column("target_uid", "TEXT", false, 0, null, 1));
                hashMap.put("target_avatar_url", new androidx.room.util.TableInfo.Column("target_avatar_url", "TEXT", false, 0, null, 1));
                hashMap.put("target_nick_name", new androidx.room.util.TableInfo.Column("target_nick_name", "TEXT", false, 0, null, 1));
                hashMap.put("target_sex", new androidx.room.util.TableInfo.Column("target_sex", "INTEGER", true, 0, null, 1));
                hashMap.put("target_role", new androidx.room.util.TableInfo.Column("target_role", "INTEGER", true, 0, null, 1));
                hashMap.put("target_avatar_mark", new androidx.room.util.TableInfo.Column("target_avatar_mark", "TEXT", false, 0, null, 1));
                hashMap.put("couple_type", new androidx.room.util.TableInfo.Column("couple_type", "TEXT", false, 0, null, 1));
                hashMap.put("rank", new androidx.room.util.TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
                hashMap.put("openTranslate", new androidx.room.util.TableInfo.Column("openTranslate", "INTEGER", true, 0, null, 1));
                hashMap.put("showQuickMsg", new androidx.room.util.TableInfo.Column("showQuickMsg", "INTEGER", true, 0, null, 1));
                hashMap.put("conversation_type", new androidx.room.util.TableInfo.Column("conversation_type", "TEXT", false, 0, null, 1));
                hashMap.put("target_read_at", new androidx.room.util.TableInfo.Column("target_read_at", "INTEGER", true, 0, null, 1));
                hashMap.put("member_read_at", new androidx.room.util.TableInfo.Column("member_read_at", "INTEGER", true, 0, null, 1));
                hashMap.put("created_at", new androidx.room.util.TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap.put("last_msg_at", new androidx.room.util.TableInfo.Column("last_msg_at", "INTEGER", true, 0, null, 1));
                hashMap.put("preview", new androidx.room.util.TableInfo.Column("preview", "TEXT", false, 0, null, 1));
                hashMap.put("unreadCount", new androidx.room.util.TableInfo.Column("unreadCount", "INTEGER", true, 0, null, 1));
                hashMap.put("intimacy_level", new androidx.room.util.TableInfo.Column("intimacy_level", "INTEGER", true, 0, null, 1));
                hashMap.put("intimacy_value", new androidx.room.util.TableInfo.Column("intimacy_value", "INTEGER", true, 0, null, 1));
                hashMap.put("say_hello", new androidx.room.util.TableInfo.Column("say_hello", "INTEGER", true, 0, null, 1));
                hashMap.put("encryption_type", new androidx.room.util.TableInfo.Column("encryption_type", "TEXT", false, 0, null, 1));
                // The first set holds expected foreign keys (none); the second holds expected
                // indices.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new androidx.room.util.TableInfo.Index("index_conversation_conversation_id", true, Arrays.asList("conversation_id")));
                androidx.room.util.TableInfo expectedConversation = new androidx.room.util.TableInfo("conversation", hashMap, hashSet, hashSet2);
                // Reads the columns, foreign keys and indices that SQLite reports for the live
                // table.
                androidx.room.util.TableInfo existingConversation = androidx.room.util.TableInfo.read(db, "conversation");
                // The first mismatch returns at once, so later tables go unchecked. For example,
                // if msg lacked encryption_type, conversation would pass, msg would fail, and user
                // through video_fb would never be read. The message names the table, its bean
                // class and both layouts.
                if (!expectedConversation.equals(existingConversation)) {
                    return new RoomOpenHelper.ValidationResult(false, "conversation(com.garsavo.database.bean.ConversationBean).\n Expected:\n" + expectedConversation + "\n Found:\n" + existingConversation);
                }
                // Capacity 11 equals the msg column count.
                HashMap hashMap2 = new HashMap(11);
                hashMap2.put("msg_id", new androidx.room.util.TableInfo.Column("msg_id", "TEXT", true, 1, null, 1));
                hashMap2.put("seq_id", new androidx.room.util.TableInfo.Column("seq_id", "INTEGER", true, 0, null, 1));
                hashMap2.put("conversation_id", new androidx.room.util.TableInfo.Column("conversation_id", "TEXT", false, 0, null, 1));
                hashMap2.put("send_uid", new androidx.room.util.TableInfo.Column("send_uid", "TEXT", false, 0, null, 1));
                hashMap2.put("created_at", new androidx.room.util.TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap2.put("sub_type", new androidx.room.util.TableInfo.Column("sub_type", "TEXT", false, 0, null, 1));
                hashMap2.put("content", new androidx.room.util.TableInfo.Column("content", "TEXT", false, 0, null, 1));
                hashMap2.put("msg_preview", new androidx.room.util.TableInfo.Column("msg_preview", "TEXT", false, 0, null, 1));
                hashMap2.put("intimacy_level", new androidx.room.util.TableInfo.Column("intimacy_level", "INTEGER", true, 0, null, 1));
                hashMap2.put("intimacy_value", new androidx.room.util.TableInfo.Column("intimacy_value", "INTEGER", true, 0, null, 1));
                hashMap2.put("encryption_type", new androidx.room.util.TableInfo.Column("encryption_type", "TEXT", false, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(1);
                hashSet4.add(new androidx.room.util.TableInfo.Index("index_msg_msg_id", true, Arrays.asList("msg_id")));
                androidx.room.util.TableInfo expectedMsg = new androidx.room.util.TableInfo("msg", hashMap2, hashSet3, hashSet4);
                androidx.room.util.TableInfo existingMsg = androidx.room.util.TableInfo.read(db, "msg");
                if (!expectedMsg.equals(existingMsg)) {
                    return new RoomOpenHelper.ValidationResult(false, "msg(com.garsavo.database.bean.MsgBean).\n Expected:\n" + expectedMsg + "\n Found:\n" + existingMsg);
                }
                HashMap hashMap3 = new HashMap(7);
                hashMap3.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap3.put("member_id", new androidx.room.util.TableInfo.Column("member_id", "INTEGER", true, 0, null, 1));
                hashMap3.put("nick_name", new androidx.room.util.TableInfo.Column("nick_name", "TEXT", false, 0, null, 1));
                hashMap3.put("sex", new androidx.room.util.TableInfo.Column("sex", "INTEGER", true, 0, null, 1));
                hashMap3.put("age", new androidx.room.util.TableInfo.Column("age", "INTEGER", true, 0, null, 1));
                hashMap3.put("avatar_url", new androidx.room.util.TableInfo.Column("avatar_url", "TEXT", false, 0, null, 1));
                // notNull is false for this column only, matching its CREATE without NOT NULL.
                hashMap3.put("intimacy_level", new androidx.room.util.TableInfo.Column("intimacy_level", "INTEGER", false, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(1);
                hashSet6.add(new androidx.room.util.TableInfo.Index("index_user_id", true, Arrays.asList("id")));
                androidx.room.util.TableInfo expectedUser = new androidx.room.util.TableInfo("user", hashMap3, hashSet5, hashSet6);
                androidx.room.util.TableInfo existingUser = androidx.room.util.TableInfo.read(db, "user");
                if (!expectedUser.equals(existingUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "user(com.garsavo.database.bean.UserBean).\n Expected:\n" + expectedUser + "\n Found:\n" + existingUser);
                }
                // lastMsg and lastPage have integer primary keys and, like createAllTables, no
                // expected indices.
                HashMap hashMap4 = new HashMap(2);
                hashMap4.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap4.put("lastId", new androidx.room.util.TableInfo.Column("lastId", "INTEGER", true, 0, null, 1));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                androidx.room.util.TableInfo expectedLastMsg = new androidx.room.util.TableInfo("lastMsg", hashMap4, hashSet7, hashSet8);
                androidx.room.util.TableInfo existingLastMsg = androidx.room.util.TableInfo.read(db, "lastMsg");
                if (!expectedLastMsg.equals(existingLastMsg)) {
                    return new RoomOpenHelper.ValidationResult(false, "lastMsg(com.garsavo.database.bean.LastMsgIdBean).\n Expected:\n" + expectedLastMsg + "\n Found:\n" + existingLastMsg);
                }
                HashMap hashMap5 = new HashMap(3);
                hashMap5.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap5.put("lastPage", new androidx.room.util.TableInfo.Column("lastPage", "INTEGER", true, 0, null, 1));
                hashMap5.put("isOver", new androidx.room.util.TableInfo.Column("isOver", "INTEGER", true, 0, null, 1));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                androidx.room.util.TableInfo expectedLastPage = new androidx.room.util.TableInfo("lastPage", hashMap5, hashSet9, hashSet10);
                androidx.room.util.TableInfo existingLastPage = androidx.room.util.TableInfo.read(db, "lastPage");
                if (!expectedLastPage.equals(existingLastPage)) {
                    return new RoomOpenHelper.ValidationResult(false, "lastPage(com.garsavo.database.bean.LastPageBean).\n Expected:\n" + expectedLastPage + "\n Found:\n" + existingLastPage);
                }
                HashMap hashMap6 = new HashMap(4);
                hashMap6.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap6.put("videoUrl", new androidx.room.util.TableInfo.Column("videoUrl", "TEXT", false, 0, null, 1));
                // Default "0" mirrors DEFAULT 0 in the video_fb CREATE, for both videoPlayTime and
                // isPlayComplete.
                hashMap6.put("videoPlayTime", new androidx.room.util.TableInfo.Column("videoPlayTime", "INTEGER", true, 0, "0", 1));
                hashMap6.put("isPlayComplete", new androidx.room.util.TableInfo.Column("isPlayComplete", "INTEGER", true, 0, "0", 1));
                // video_fb is expected to have no foreign keys and no named indices.
                androidx.room.util.TableInfo expectedVideo = new androidx.room.util.TableInfo("video_fb", hashMap6, new HashSet(0), new HashSet(0));
                androidx.room.util.TableInfo existingVideo = androidx.room.util.TableInfo.read(db, "video_fb");
                if (!expectedVideo.equals(existingVideo)) {
                    return new RoomOpenHelper.ValidationResult(false, "video_fb(com.garsavo.database.bean.VideoBean).\n Expected:\n" + expectedVideo + "\n Found:\n" + existingVideo);
                }
                // Reached only when all six tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5d0f3c9a7e21b846c1f2a0e9d3b7c615", "e4e130525b94bcbfd6ff40f4aa031154");
        // The RoomOpenHelper is passed as the SQLite callback, so create, upgrade and open events
        // reach the delegate above. The file name and context come from the Room configuration.
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configuration = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build();
        // The configured factory builds the SupportSQLiteOpenHelper that Room then uses for every
        // read and write.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    /**
     * The tracker records writes to the listed tables so that observing queries on any of them are
     * run again.
     */
    @Override // RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views. Only the six named
        // tables are observed, so a new table must also be listed here.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "conversation", "msg", "user", "lastMsg", "lastPage", "video_fb");
    }

    /**
     * Empties all six tables but keeps the schema and the room_master_table row.
     */
    @Override // RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread, unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back,
        // so no table is left half cleared.
        try {
            // All six deletes share one transaction, so either every table is emptied or none is.
            super.beginTransaction();
            db.execSQL("DELETE FROM `conversation`");
            db.execSQL("DELETE FROM `msg`");
            db.execSQL("DELETE FROM `user`");
            db.execSQL("DELETE FROM `lastMsg`");
            db.execSQL("DELETE FROM `lastPage`");
            db.execSQL("DELETE FROM `video_fb`");
            super.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure, always closing the transaction this method began.
            super.endTransaction();
            // A full checkpoint writes pending log pages into the main file, so that the VACUUM
            // below can shrink it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction. If a caller's outer transaction is still
            // open, the rows are deleted but the file is not compacted.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Lock-free fast path when the DAO exists; otherwise it locks this object and checks again, so
     * two racing threads still create only one ConversationDaoImpl.
     */
    @Override // com.garsavo.database.AppDatabase
    public ConversationDao getConversationDao() {
        ConversationDao conversationDao;
        if (this._conversationBeanDao != null) {
            return this._conversationBeanDao;
        }
        synchronized (this) {
            // Re-checked under the lock because another thread may have set the field after the
            // first check.
            if (this._conversationBeanDao != null) {
                conversationDao = this._conversationBeanDao;
            } else {
                // The DAO is given this database, so its queries go through this instance's helper
                // and tracker.
                this._conversationBeanDao = new ConversationDaoImpl(this);
                conversationDao = this._conversationBeanDao;
            }
        }
        return conversationDao;
    }

    /**
     * Returns the single LastMsgIdDaoImpl, built by the same double-checked pattern.
     */
    @Override // com.garsavo.database.AppDatabase
    public LastMsgIdDao getUserDao() {
        LastMsgIdDao lastMsgIdDao;
        if (this._lastMsgIdBeanDao != null) {
            return this._lastMsgIdBeanDao;
        }
        synchronized (this) {
            if (this._lastMsgIdBeanDao != null) {
                lastMsgIdDao = this._lastMsgIdBeanDao;
            } else {
                this._lastMsgIdBeanDao = new LastMsgIdDaoImpl(this);
                lastMsgIdDao = this._lastMsgIdBeanDao;
            }
        }
        return lastMsgIdDao;
    }

    /**
     * Returns the single LastPageDaoImpl, built by the same double-checked pattern.
     */
    @Override // com.garsavo.database.AppDatabase
    public LastPageDao getLastPageDao() {
        LastPageDao lastPageDao;
        if (this._lastPageBeanDao != null) {
            return this._lastPageBeanDao;
        }
        synchronized (this) {
            if (this._lastPageBeanDao != null) {
                lastPageDao = this._lastPageBeanDao;
            } else {
                this._lastPageBeanDao = new LastPageDaoImpl(this);
                lastPageDao = this._lastPageBeanDao;
            }
        }
        return lastPageDao;
    }

    /**
     * Returns the single MsgDaoImpl, built by the same double-checked pattern.
     */
    @Override // com.garsavo.database.AppDatabase
    public MsgDao getMsgDao() {
        MsgDao msgDao;
        if (this._msgBeanDao != null) {
            return this._msgBeanDao;
        }
        synchronized (this) {
            if (this._msgBeanDao != null) {
                msgDao = this._msgBeanDao;
            } else {
                this._msgBeanDao = new MsgDaoImpl(this);
                msgDao = this._msgBeanDao;
            }
        }
        return msgDao;
    }

    @Override // com.garsavo.database.AppDatabase
    public VideoDao videoDao() {
        // Same double-checked creation as getConversationDao.
        if (this._videoBeanDao != null) {
            return this._videoBeanDao;
        }
        synchronized (this) {
            if (this._videoBeanDao == null) {
                this._videoBeanDao = new VideoDaoImpl(this);
            }
            return this._videoBeanDao;
        }
    }

    /**
     * The return compiles only because VideoDaoImpl is a FilterDao. Both getters yield one shared
     * object, created by whichever of them is called first.
     */
    @Override // com.garsavo.database.AppDatabase
    public FilterDao filterDao() {
        // The video DAO reads the filter too.
        return (VideoDaoImpl) videoDao();
    }
}
