/*
 * Holds records until upload: saveData queues one, getData returns a batch still waiting, lockData
 * marks a batch as being uploaded, markResult records the outcome, and cleanup removes old rows.
 */
package com.ralnevan.core.tools.dispatcher.storage

import com.ralnevan.core.tools.dispatcher.storage.constant.DataType
import com.ralnevan.core.tools.dispatcher.storage.entity.LocalDataEntity

/**
 * The local queue of APM records waiting for upload.
 */
interface IStorageManager {
    fun saveData(type: DataType, data: Any)
    fun getData(): MutableList<LocalDataEntity>
    fun lockData(data: MutableList<LocalDataEntity>)
    fun markResult(success: Boolean, data: MutableList<LocalDataEntity>)
    fun cleanup()
}
