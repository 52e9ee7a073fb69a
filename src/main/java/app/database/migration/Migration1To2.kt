/*
 * Room migration from schema version 1 to 2 that adds a non-null integer target_role column and a
 * nullable text target_avatar_mark column to the conversation table. It catches any
 * SQLiteException from either statement, prints it and logs it rather than rethrowing it.
 */
package app.database.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import logging.Logger

class Migration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // SQLite only accepts a NOT NULL added column when it has a non-null default, so
            // existing rows get target_role 0.
            database.execSQL(
                "ALTER TABLE conversation ADD COLUMN target_role INTEGER NOT NULL DEFAULT 0"
            )
            database.execSQL(
                "ALTER TABLE conversation ADD COLUMN target_avatar_mark TEXT"
            )
            Logger.log(
                "AppDatabase",
                "migration1_2 :: success"
            )
        } catch (e: SQLiteException) {
            e.printStackTrace()
            Logger.log(
                "AppDatabase",
                "migration1_2 :: exception = " + e.message
            )
        }
    }
}
