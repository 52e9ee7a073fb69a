/*
 * Moves the Room schema from 3 to 4, adding a vip_expired_time text column to member; with no
 * default, existing rows hold NULL.
 */
package com.garsavo.database.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import logging.Logger

class Migration3To4 : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // A failing statement is only logged, and migrate still returns normally.
        try {
            database.execSQL("ALTER TABLE member ADD COLUMN vip_expired_time TEXT")
            Logger.d("AppDatabase", "migration3_4 :: success")
        } catch (e: SQLiteException) {
            e.printStackTrace()
            Logger.d("AppDatabase", "migration3_4 :: exception = ${e.message}")
        }
    }
}
