/*
 * Room migration from schema version 2 to 3 that adds a non-null intimacy_value integer,
 * defaulting to 0, to both the conversation and msg tables. An SQLiteException is printed and
 * logged, then swallowed.
 */
package app.database.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import logging.Logger

class Migration2To3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL(
                "ALTER TABLE conversation ADD COLUMN intimacy_value INTEGER NOT NULL DEFAULT 0"
            )
            // If this statement throws, the conversation column added just before is not undone by
            // this method.
            database.execSQL(
                "ALTER TABLE msg ADD COLUMN intimacy_value INTEGER NOT NULL DEFAULT 0"
            )
            Logger.log(
                "AppDatabase",
                "migration2_3 :: success"
            )
        } catch (e: SQLiteException) {
            e.printStackTrace()
            Logger.log(
                "AppDatabase",
                "migration2_3 :: exception = " + e.message
            )
        }
    }
}
