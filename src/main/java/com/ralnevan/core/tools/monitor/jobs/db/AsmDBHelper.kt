/*
 * Records Room query timings and forwards the slow ones that match the configured databases and
 * tables to MonitorManager. recordQueryFunction reads the database name, schema version, cursor
 * row count and SQL on the calling thread. processData then builds a DBData on TaskScheduler,
 * derives the table name with SqlUtil, and applies the cost and configuration filters.
 */
package com.ralnevan.core.tools.monitor.jobs.db

import android.database.Cursor
import androidx.room.RoomDatabase
import com.ralnevan.core.ApmService
import com.ralnevan.core.logger
import com.ralnevan.core.tools.base.utils.TaskScheduler
import com.ralnevan.core.tools.monitor.MonitorManager
import androidx.sqlite.db.SupportSQLiteQuery

object AsmDBHelper {
    private const val TAG = "AsmDbHelper"
    @JvmStatic
    fun recordQueryFunction(
        startTime: Long,
        endTime: Long,
        db: RoomDatabase,
        cursor: Cursor,
        sqLiteQuery: SupportSQLiteQuery
    ) {
        val databaseName = db.openHelper.databaseName
        // Going through writableDatabase opens the database if it is not already open, just to
        // read its version.
        val version = db.openHelper.writableDatabase.version
        val resultCount = cursor.count
        val sql = sqLiteQuery.sql
        processData(databaseName, version, resultCount, sql, sqLiteQuery, endTime, startTime)
    }

    private fun processData(
        databaseName: String?,
        version: Int,
        resultCount: Int,
        sql: String?,
        sqLiteQuery: SupportSQLiteQuery,
        endTime: Long,
        startTime: Long
    ) {

        TaskScheduler.execute {
            val dbData = DBData()
            dbData.dbName = databaseName
            dbData.version = version
            dbData.resultCount = resultCount
            dbData.sql = sql
            dbData.tableName = SqlUtil.getTableName(sql)
            // Milliseconds or nanoseconds follow whatever unit the caller measured startTime and
            // endTime in; minTime must use the same unit.
            dbData.costTime = endTime - startTime
            val dbConfig = ApmService.config.collect.dbConfig
            val minTime = dbConfig.minTime
            // Both name checks are substring tests on the config lists' toString output. With
            // databases [app, logs], a database named app.db becomes app and passes. Table names
            // are matched the same way without any stripping.
            if (dbData.costTime > minTime && dbConfig.databases.toString()
                    .contains(dbData.dbName?.replace("\\.db".toRegex(), "") ?: "") && dbConfig.tables
                    .toString().contains(dbData.tableName ?: "")
            ) {
                // Parameters are read by reflection only for queries that pass every filter.
                dbData.parameters = SqlUtil.getParameters(sqLiteQuery)
                logger.d(TAG, "data = $dbData")
                MonitorManager.arrangeData(dbData)
            }
        }

    }
}
