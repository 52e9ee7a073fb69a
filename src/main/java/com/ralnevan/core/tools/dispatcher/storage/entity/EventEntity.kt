package com.ralnevan.core.tools.dispatcher.storage.entity

/**
 * A row of the APM table `event`.
 */
class EventEntity(
    var id: Int,
    var recordTime: Long,
    var event: String?,
    var exJson: String?
)
