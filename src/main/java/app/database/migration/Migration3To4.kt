/*
 * Room migration from schema version 3 to 4 that adds a non-null say_hello integer, defaulting to
 * 0, to the conversation table.
 */
package app.database.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import logging.Logger

class Migration3To4 : Migration(3, 4) {

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL(
                "ALTER TABLE conversation ADD COLUMN say_hello INTEGER NOT NULL DEFAULT 0"
            )
            Logger.log(
                "AppDatabase",
                "migration3_4 :: success"
            )
        } catch (e: SQLiteException) {
            // Because the exception is only logged, migrate returns normally even when the column
            // was not added.
            e.printStackTrace()
            Logger.log(
                "AppDatabase",
                "migration3_4 :: exception = " + e.message
            )
        }
    }
}
