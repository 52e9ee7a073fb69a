package com.ralnevan.core.tools.dispatcher.storage.entity

/**
 * A row of the APM table `startup`.
 */
class StartupEntity(
    var id: Int,
    var recordTime: Long,
    var startAt: Long,
    var costTime: Long,
    var startType: Int,
    var entry: String?,
    var exJson: String?
)
