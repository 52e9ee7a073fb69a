/*
 * Declares the APM's Room database: thirteen entity classes, each with a DAO getter, kept in
 * apm_database.db at schema version 1 with no exported schema. getInstance keeps one shared
 * database object and builds it on first use, and ApmDatabase_Impl supplies the table definitions
 * behind it.
 */
package com.ralnevan.core.tools.dispatcher.storage.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ralnevan.core.tools.dispatcher.storage.db.dao.*
import com.ralnevan.core.tools.dispatcher.storage.entity.*

/**
 * The APM's local database, apm_database.db; ApmDatabase_Impl creates its tables.
 */
@Database(
    version = 1,
    entities = [BlockEntity::class, DBEntity::class, EventEntity::class, FpsEntity::class, FunctionEntity::class, InflateEntity::class, LocalDataEntity::class, OkHttpEntity2::class, OkHttpEntity3::class, OkHttpEntity::class, RenderEntity::class, StartupEntity2::class, StartupEntity::class],
    exportSchema = false
)
abstract class ApmDatabase : RoomDatabase() {
    abstract fun blockDao(): BlockDao
    abstract fun dBDao(): DBDao
    abstract fun eventDao(): EventDao
    abstract fun fpsDao(): FpsDao
    abstract fun functionDao(): FunctionDao
    abstract fun inflateDao(): InflateDao
    abstract fun localDataDao(): LocalDataDao
    abstract fun okHttp2Dao(): OkHttp2Dao
    abstract fun okHttp3Dao(): OkHttp3Dao
    abstract fun okHttpDao(): OkHttpDao
    abstract fun renderDao(): RenderDao
    abstract fun startup2Dao(): Startup2Dao
    abstract fun startupDao(): StartupDao

    companion object {
        @Volatile
        private var instance: ApmDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance is set, and
         * the second check inside synchronized stops two racing callers from building two
         * databases. Using applicationContext keeps a passed activity from being held.
         */
        fun getInstance(context: Context): ApmDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, ApmDatabase::class.java, "apm_database.db")
                .build().also { instance = it }
        }
    }
}
