package com.ralnevan.core.tools.dispatcher.storage.entity

/**
 * A row of the APM table `okhttp2`.
 */
class OkHttpEntity2(
    var id: Int,
    var recordTime: Long,
    var url: String?,
    var requestSize: Long,
    var responseSize: Long,
    var startTime: Long,
    var costTime: Long,
    var responseCode: Int,
    var method: String?,
    var hostName: String?,
    var ipList: String?,
    var dnsCost: Long,
    var tcpCost: Long,
    var tlsCost: Long,
    var firstPackageCost: Long,
    var exJson: String?
)
