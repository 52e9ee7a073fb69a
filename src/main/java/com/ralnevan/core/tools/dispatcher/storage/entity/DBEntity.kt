package com.ralnevan.core.tools.dispatcher.storage.entity

/**
 * A row of the APM table `db`.
 */
class DBEntity(
    var id: Int,
    var recordTime: Long,
    var dbName: String?,
    var version: Int,
    var tableName: String?,
    var sql: String?,
    var parameters: String?,
    var costTime: Float,
    var resultCount: Long,
    var stackInfo: String?,
    var exJson: String?
)
