/*
 * Moves the Room schema from 1 to 2, adding an integer friend_ship column to member that defaults
 * to 0 for existing rows.
 */
package com.garsavo.database.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import logging.Logger

class Migration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // An SQLiteException is logged, not rethrown, so migrate returns normally.
        try {
            database.execSQL("ALTER TABLE member ADD COLUMN friend_ship INTEGER DEFAULT 0")
            Logger.d("AppDatabase", "migration1_2 :: success")
        } catch (e: SQLiteException) {
            e.printStackTrace()
            Logger.d("AppDatabase", "migration1_2 :: exception = ${e.message}")
        }
    }
}
