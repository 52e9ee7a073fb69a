package com.ralnevan.core.tools.dispatcher.storage.entity

/**
 * A row of the APM table `render`.
 */
class RenderEntity(
    var id: Int,
    var recordTime: Long,
    var activityName: String?,
    var loadCost: Long,
    var renderCost: Long,
    var isFirstRender: Boolean,
    var exJson: String?
)
