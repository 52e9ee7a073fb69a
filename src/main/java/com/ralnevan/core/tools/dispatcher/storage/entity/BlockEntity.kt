package com.ralnevan.core.tools.dispatcher.storage.entity

/**
 * A row of the APM table `block`.
 */
class BlockEntity(
    var id: Int,
    var recordTime: Long,
    var blockCost: Long,
    var checkInterval: Long,
    var checkTimes: Long,
    var reason: String?,
    var stackInfo: String?,
    var anrInfo: String?,
    var msgId: String?,
    var currentActivityName: String?,
    var currentFragmentName: String?,
    var exJson: String?
)
