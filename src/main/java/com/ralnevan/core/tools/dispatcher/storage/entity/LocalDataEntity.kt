/*
 * Holds one queued record of any DataType kind, with its process and properties text.
 */
package com.ralnevan.core.tools.dispatcher.storage.entity

import com.ralnevan.core.tools.dispatcher.storage.constant.DataType

/**
 * A row of the APM table `local_data`.
 */
class LocalDataEntity(
    var recordTime: Long,
    var type: DataType,
    var uuid: String?,
    var instanceId: String?,
    var process: String?,
    var properties: String?
) {
    /**
     * id, status and uploadTimes are not constructor parameters; each starts at 0 and is set
     * afterwards.
     */
    var id: Int = 0
    var status: Int = 0
    var uploadTimes: Int = 0
}
