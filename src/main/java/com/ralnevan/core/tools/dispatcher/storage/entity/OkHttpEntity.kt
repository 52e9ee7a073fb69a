package com.ralnevan.core.tools.dispatcher.storage.entity

/**
 * A row of the APM table `okhttp`.
 */
class OkHttpEntity(
    var id: Int,
    var recordTime: Long,
    var url: String?,
    var requestSize: Long,
    var responseSize: Long,
    var startTime: Long,
    var costTime: Long,
    var responseCode: Int,
    var exJson: String?
)
