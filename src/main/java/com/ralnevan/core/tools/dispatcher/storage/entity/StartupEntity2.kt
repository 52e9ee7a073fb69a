package com.ralnevan.core.tools.dispatcher.storage.entity

/**
 * A row of the APM table `startup2`.
 */
class StartupEntity2(
    var id: Int,
    var recordTime: Long,
    var startType: Int,
    var functionMap: String?,
    var firstShownActivity: String?,
    var applicationStartAt: Long,
    var applicationOnCreateStartAt: Long,
    var applicationOnCreateEndAt: Long,
    var applicationEndAt: Long,
    var launchActivityStartAt: Long,
    var launchActivityRenderStartAt: Long,
    var firstScreenAt: Long,
    var exJson: String?
)
