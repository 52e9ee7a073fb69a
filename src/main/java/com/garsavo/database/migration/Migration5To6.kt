/*
 * Moves the Room schema from 5 to 6 by creating the video_fb table, keyed by a text id, with a
 * nullable videoUrl and zero-defaulted videoPlayTime and isPlayComplete integers.
 */
package com.garsavo.database.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import logging.Logger

class Migration5To6 : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // IF NOT EXISTS leaves an existing table untouched, and SQLite reads the single-quoted
            // names as identifiers.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS video_fb(" +
                        "'id' TEXT NOT NULL PRIMARY KEY, 'videoUrl' TEXT, 'videoPlayTime' INTEGER NOT NULL DEFAULT 0," +
                        " 'isPlayComplete' INTEGER NOT NULL DEFAULT 0" +
                        ")"
            )
            Logger.d("AppDatabase", "migration5_6 :: success")
        } catch (e: SQLiteException) {
            e.printStackTrace()
            Logger.d("AppDatabase", "migration5_6 :: exception = ${e.message}")
        }
    }
}
