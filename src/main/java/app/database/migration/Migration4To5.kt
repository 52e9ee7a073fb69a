/*
 * Room migration from schema version 4 to 5 that adds a non-null isOver integer, defaulting to 0,
 * to lastPage and a nullable couple_type text column to conversation. Failures are printed and
 * logged, not rethrown.
 */
package app.database.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import logging.Logger

class Migration4To5 : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL(
                "ALTER TABLE lastPage ADD COLUMN isOver INTEGER NOT NULL DEFAULT 0"
            )

            // There is no default here, so existing conversation rows read couple_type as NULL.
            database.execSQL(
                "ALTER TABLE conversation ADD COLUMN couple_type TEXT"
            )

            Logger.log(
                "AppDatabase",
                "migration4_5 :: success"
            )
        } catch (e: SQLiteException) {
            e.printStackTrace()
            Logger.log(
                "AppDatabase",
                "migration4_5 :: exception = " + e.message
            )
        }
    }
}
