/*
 * Moves the Room schema from 4 to 5, adding a NOT NULL integer openTranslate column to
 * conversation.
 */
package com.garsavo.database.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import logging.Logger

class Migration4To5 : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // SQLite refuses a NOT NULL column without a default on a populated table, so DEFAULT
            // 1 is needed and also fills every existing row.
            database.execSQL("ALTER TABLE conversation ADD COLUMN openTranslate INTEGER NOT NULL DEFAULT 1")
            Logger.d("AppDatabase", "migration4_5 :: success")
        } catch (e: SQLiteException) {
            e.printStackTrace()
            Logger.d("AppDatabase", "migration4_5 :: exception = ${e.message}")
        }
    }
}
