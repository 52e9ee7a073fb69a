/*
 * Moves the Room schema from 7 to 8, adding a NOT NULL integer showQuickMsg column to
 * conversation.
 */
package com.garsavo.database.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import logging.Logger

class Migration7To8 : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // DEFAULT 1 is required for NOT NULL on existing rows and sets them to 1, the integer
            // form Room uses for true.
            database.execSQL(
                "ALTER TABLE conversation ADD COLUMN showQuickMsg INTEGER NOT NULL DEFAULT 1"
            )
            Logger.d("AppDatabase", "migration7_8 :: success")
        } catch (e: SQLiteException) {
            e.printStackTrace()
            Logger.d("AppDatabase", "migration7_8 :: exception = ${e.message}")
        }
    }
}
