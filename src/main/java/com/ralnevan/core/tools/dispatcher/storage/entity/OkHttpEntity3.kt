package com.ralnevan.core.tools.dispatcher.storage.entity

/**
 * A row of the APM table `okhttp3`.
 */
class OkHttpEntity3(
    var id: Int,
    var recordTime: Long,
    var url: String?,
    var method: String?,
    var requestSize: Long,
    var responseSize: Long,
    var responseCode: Int,
    var hostName: String?,
    var ipList: String?,
    var startAt: Long,
    var dnsStartAt: Long,
    var dnsEndAt: Long,
    var tcpStartAt: Long,
    var tcpEndAt: Long,
    var tlsStartAt: Long,
    var tlsEndAt: Long,
    var firstPackageStartAt: Long,
    var firstPackageEndAt: Long,
    var endAt: Long,
    var exJson: String?
)
