package com.ralnevan.core.tools.dispatcher.storage.entity

/**
 * A row of the APM table `fps`.
 */
class FpsEntity(
    var id: Int,
    var recordTime: Long,
    var fps: Int,
    var duration: Float,
    var stackInfo: String?,
    var currentActivityName: String?,
    var currentFragmentName: String?,
    var exJson: String?
)
