/*
 * Moves the Room schema from 2 to 3, adding a nullable text quick_gift column to conversation that
 * existing rows leave as NULL.
 */
package com.garsavo.database.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import logging.Logger

class Migration2To3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // An SQLiteException is logged, not rethrown, so migrate returns normally.
        try {
            database.execSQL("ALTER TABLE conversation ADD COLUMN quick_gift TEXT  DEFAULT NULL")
            Logger.d("AppDatabase", "migration2_3 :: success")
        } catch (e: SQLiteException) {
            e.printStackTrace()
            Logger.d("AppDatabase", "migration2_3 :: exception = ${e.message}")
        }
    }
}
