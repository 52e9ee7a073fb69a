package com.ralnevan.core.tools.monitor.jobs.db

/**
 * One slow database query: the database, table, SQL with its arguments, rows and time taken.
 */
class DBData {
    var recordTime = System.currentTimeMillis()
    var dbName: String? = null
    var version = 0
    var tableName: String? = null
    var sql: String? = null
    var parameters: String? = null
    var costTime = 0L
    var resultCount = 0

    override fun toString() = "DBData(dbName=$dbName, tableName=$tableName, sql=$sql, costTime=$costTime)"
}
