/*
 * Gives ApmDatabase its SQLite side for Room. createOpenHelper hands Room a version-1 delegate
 * that creates, drops and opens the thirteen record tables plus room_master_table, and wraps it in
 * the configured open-helper factory under config.name. createInvalidationTracker lists the same
 * tables so Room can tell observers which ones changed, and clearAllTables empties all of them in
 * one transaction. Each DAO getter builds its *_Impl against this database on its first call and
 * caches it, so later calls from any thread get the same object.
 */
package com.ralnevan.core.tools.dispatcher.storage.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralnevan.core.tools.dispatcher.storage.db.dao.*;

import java.util.HashMap;

/**
 * Room implementation of ApmDatabase: the tables its DAOs write, at schema version 1.
 */
public final class ApmDatabase_Impl extends ApmDatabase {
    /**
     * Each field stays null until its getter first runs, then holds that DAO for the life of this
     * database object.
     */
    private volatile BlockDao _blockDao;
    private volatile DBDao _dBDao;
    private volatile EventDao _eventDao;
    private volatile FpsDao _fpsDao;
    private volatile FunctionDao _functionDao;
    private volatile InflateDao _inflateDao;
    private volatile LocalDataDao _localDataDao;
    private volatile OkHttp2Dao _okHttp2Dao;
    private volatile OkHttp3Dao _okHttp3Dao;
    private volatile OkHttpDao _okHttpDao;
    private volatile RenderDao _renderDao;
    private volatile Startup2Dao _startup2Dao;
    private volatile StartupDao _startupDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 given to the delegate is the schema version, matching version = 1 in ApmDatabase's
        // @Database annotation.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Times, counts and costs are INTEGER NOT NULL, while text fields such as
                // stackInfo and exJson may be null. Each table's id autoincrements, so SQLite
                // assigns it on insert.
                db.execSQL("CREATE TABLE IF NOT EXISTS `block` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `blockCost` INTEGER NOT NULL, `checkInterval` INTEGER NOT NULL, `checkTimes` INTEGER NOT NULL, `reason` TEXT, `stackInfo` TEXT, `anrInfo` TEXT, `msgId` TEXT, `currentActivityName` TEXT, `currentFragmentName` TEXT, `exJson` TEXT)");
                // costTime here is REAL, so database timings keep fractions, unlike the INTEGER
                // costs of block, function and inflate.
                db.execSQL("CREATE TABLE IF NOT EXISTS `db` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `dbName` TEXT, `version` INTEGER NOT NULL, `tableName` TEXT, `sql` TEXT, `parameters` TEXT, `costTime` REAL NOT NULL, `resultCount` INTEGER NOT NULL, `stackInfo` TEXT, `exJson` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `event` TEXT, `exJson` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `fps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `fps` INTEGER NOT NULL, `duration` REAL NOT NULL, `stackInfo` TEXT, `currentActivityName` TEXT, `currentFragmentName` TEXT, `exJson` TEXT)");
                // function and local_data are the only tables without an exJson column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `function` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `clsName` TEXT, `funcName` TEXT, `cost` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `inflate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `pageName` TEXT, `pageType` TEXT, `inflateCost` INTEGER NOT NULL, `isFirstInflate` INTEGER NOT NULL, `exJson` TEXT)");
                // local_data backs StorageManager's queue: status holds 0, 1 or 2, and
                // upload_times counts upload attempts. Its id comes after the data columns but is
                // still the autoincrementing primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `local_data` (`record_time` INTEGER NOT NULL, `type` TEXT, `uuid` TEXT, `instance_id` TEXT, `process` TEXT, `properties` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` INTEGER NOT NULL, `upload_times` INTEGER NOT NULL)");
                // okhttp2 keeps per-phase durations (dnsCost, tcpCost, tlsCost, firstPackageCost),
                // while okhttp3 below keeps each phase's start and end instead.
                db.execSQL("CREATE TABLE IF NOT EXISTS `okhttp2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `url` TEXT, `requestSize` INTEGER NOT NULL, `responseSize` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `costTime` INTEGER NOT NULL, `requestCode` INTEGER NOT NULL, `method` TEXT, `hostName` TEXT, `ipList` TEXT, `dnsCost` INTEGER NOT NULL, `tcpCost` INTEGER NOT NULL, `tlsCost` INTEGER NOT NULL, `firstPackageCost` INTEGER NOT NULL, `exJson` TEXT)");
                // A phase length here is its EndAt minus its StartAt; for example, a dnsEndAt of
                // 1,050 and a dnsStartAt of 1,020 give 30.
                db.execSQL("CREATE TABLE IF NOT EXISTS `okhttp3` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `url` TEXT, `method` TEXT, `requestSize` INTEGER NOT NULL, `responseSize` INTEGER NOT NULL, `requestCode` INTEGER NOT NULL, `hostName` TEXT, `ipList` TEXT, `startAt` INTEGER NOT NULL, `dnsStartAt` INTEGER NOT NULL, `dnsEndAt` INTEGER NOT NULL, `tcpStartAt` INTEGER NOT NULL, `tcpEndAt` INTEGER NOT NULL, `tlsStartAt` INTEGER NOT NULL, `tlsEndAt` INTEGER NOT NULL, `firstPackageStartAt` INTEGER NOT NULL, `firstPackageEndAt` INTEGER NOT NULL, `endAt` INTEGER NOT NULL, `exJson` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `okhttp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `url` TEXT, `requestSize` INTEGER NOT NULL, `responseSize` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `costTime` INTEGER NOT NULL, `requestCode` INTEGER NOT NULL, `exJson` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `render` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `activityName` TEXT, `loadCost` INTEGER NOT NULL, `renderCost` INTEGER NOT NULL, `isFirstRender` INTEGER NOT NULL, `exJson` TEXT)");
                // startup2 stores one timestamp per start-up stage, from applicationStartAt to
                // firstScreenAt, while startup below keeps only startAt and a total costTime.
                db.execSQL("CREATE TABLE IF NOT EXISTS `startup2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `startType` INTEGER NOT NULL, `functionMap` TEXT, `firstShownActivity` TEXT, `applicationStartAt` INTEGER NOT NULL, `applicationOnCreateStartAt` INTEGER NOT NULL, `applicationOnCreateEndAt` INTEGER NOT NULL, `applicationEndAt` INTEGER NOT NULL, `launchActivityStartAt` INTEGER NOT NULL, `launchActivityRenderStartAt` INTEGER NOT NULL, `firstScreenAt` INTEGER NOT NULL, `exJson` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `startup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `startAt` INTEGER NOT NULL, `costTime` INTEGER NOT NULL, `startType` INTEGER NOT NULL, `entryMap` TEXT, `exJson` TEXT)");
                // Room's own bookkeeping table is created next to the record tables, and
                // dropAllTables does not drop it.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The single row with id 42 stores the identity hash, the same string the helper
                // is given below; INSERT OR REPLACE keeps exactly one such row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a5f0c2e1d7b94c3e8f6a1b2c3d4e5f60')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops exactly the thirteen tables that createAllTables makes; IF EXISTS lets it
                // run on a file that lacks some of them.
                db.execSQL("DROP TABLE IF EXISTS `block`");
                db.execSQL("DROP TABLE IF EXISTS `db`");
                db.execSQL("DROP TABLE IF EXISTS `event`");
                db.execSQL("DROP TABLE IF EXISTS `fps`");
                db.execSQL("DROP TABLE IF EXISTS `function`");
                db.execSQL("DROP TABLE IF EXISTS `inflate`");
                db.execSQL("DROP TABLE IF EXISTS `local_data`");
                db.execSQL("DROP TABLE IF EXISTS `okhttp2`");
                db.execSQL("DROP TABLE IF EXISTS `okhttp3`");
                db.execSQL("DROP TABLE IF EXISTS `okhttp`");
                db.execSQL("DROP TABLE IF EXISTS `render`");
                db.execSQL("DROP TABLE IF EXISTS `startup2`");
                db.execSQL("DROP TABLE IF EXISTS `startup`");
            }

            // Nothing extra is written when the file is first created, because the tables come
            // from createAllTables.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The RoomDatabase takes this connection before the invalidation tracker is set up
                // on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            // No steps run around migrations; at version 1 there are none to run.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a5f0c2e1d7b94c3e8f6a1b2c3d4e5f60", "a5f0c2e1d7b94c3e8f6a1b2c3d4e5f60");
        // Passes the delegate to the configured open-helper factory under config.name, which is
        // apm_database.db when the database is built through ApmDatabase.getInstance.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openHelper).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views; the listed names are
        // the tables whose changes Room tracks, the same thirteen as above.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "block", "db", "event", "fps", "function", "inflate", "local_data", "okhttp2", "okhttp3", "okhttp", "render", "startup2", "startup");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes below block on disk.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        // The transaction makes all thirteen DELETEs commit together or not at all.
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `block`");
            db.execSQL("DELETE FROM `db`");
            db.execSQL("DELETE FROM `event`");
            db.execSQL("DELETE FROM `fps`");
            db.execSQL("DELETE FROM `function`");
            db.execSQL("DELETE FROM `inflate`");
            // This removes every queued local_data row whatever its status, so waiting records are
            // lost as well.
            db.execSQL("DELETE FROM `local_data`");
            db.execSQL("DELETE FROM `okhttp2`");
            db.execSQL("DELETE FROM `okhttp3`");
            db.execSQL("DELETE FROM `okhttp`");
            db.execSQL("DELETE FROM `render`");
            db.execSQL("DELETE FROM `startup2`");
            db.execSQL("DELETE FROM `startup`");
            // Marks the transaction for commit only after the last DELETE; if any execSQL throws,
            // this is skipped and endTransaction rolls everything back.
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a delete throws, so the transaction is always closed.
            super.endTransaction();
        }
    }

    @Override
    public synchronized BlockDao blockDao() {
        // The getter is synchronized, so two threads calling at once still create one
        // BlockDao_Impl; each DAO getter below works the same way.
        if (_blockDao == null) _blockDao = new BlockDao_Impl(this);
        return _blockDao;
    }

    @Override
    public synchronized DBDao dBDao() {
        if (_dBDao == null) _dBDao = new DBDao_Impl(this);
        return _dBDao;
    }

    @Override
    public synchronized EventDao eventDao() {
        if (_eventDao == null) _eventDao = new EventDao_Impl(this);
        return _eventDao;
    }

    @Override
    public synchronized FpsDao fpsDao() {
        if (_fpsDao == null) _fpsDao = new FpsDao_Impl(this);
        return _fpsDao;
    }

    @Override
    public synchronized FunctionDao functionDao() {
        if (_functionDao == null) _functionDao = new FunctionDao_Impl(this);
        return _functionDao;
    }

    @Override
    public synchronized InflateDao inflateDao() {
        if (_inflateDao == null) _inflateDao = new InflateDao_Impl(this);
        return _inflateDao;
    }

    @Override
    public synchronized LocalDataDao localDataDao() {
        // StorageManager reaches the local_data table through this DAO.
        if (_localDataDao == null) _localDataDao = new LocalDataDao_Impl(this);
        return _localDataDao;
    }

    @Override
    public synchronized OkHttp2Dao okHttp2Dao() {
        if (_okHttp2Dao == null) _okHttp2Dao = new OkHttp2Dao_Impl(this);
        return _okHttp2Dao;
    }

    @Override
    public synchronized OkHttp3Dao okHttp3Dao() {
        if (_okHttp3Dao == null) _okHttp3Dao = new OkHttp3Dao_Impl(this);
        return _okHttp3Dao;
    }

    @Override
    public synchronized OkHttpDao okHttpDao() {
        if (_okHttpDao == null) _okHttpDao = new OkHttpDao_Impl(this);
        return _okHttpDao;
    }

    @Override
    public synchronized RenderDao renderDao() {
        if (_renderDao == null) _renderDao = new RenderDao_Impl(this);
        return _renderDao;
    }

    @Override
    public synchronized Startup2Dao startup2Dao() {
        if (_startup2Dao == null) _startup2Dao = new Startup2Dao_Impl(this);
        return _startup2Dao;
    }

    @Override
    public synchronized StartupDao startupDao() {
        if (_startupDao == null) _startupDao = new StartupDao_Impl(this);
        return _startupDao;
    }
}
