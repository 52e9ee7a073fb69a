package com.ralnevan.core.tools.dispatcher.storage.entity

/**
 * A row of the APM table `inflate`.
 */
class InflateEntity(
    var id: Int,
    var recordTime: Long,
    var pageName: String?,
    var pageType: String?,
    var inflateCost: Long,
    var isFirstInflate: Boolean,
    var exJson: String?
)
