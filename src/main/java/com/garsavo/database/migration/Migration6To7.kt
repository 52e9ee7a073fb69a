/*
 * Moves the Room schema from 6 to 7, adding a nullable note_name text column to member.
 */
package com.garsavo.database.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import logging.Logger

class Migration6To7 : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Any SQLiteException is logged and swallowed, so migrate returns normally even when, for
        // example, the column already exists.
        try {
            database.execSQL(
                "ALTER TABLE member ADD COLUMN note_name TEXT"
            )
            Logger.d("AppDatabase", "migration6_7 :: success")
        } catch (e: SQLiteException) {
            e.printStackTrace()
            Logger.d("AppDatabase", "migration6_7 :: exception = ${e.message}")
        }
    }
}
