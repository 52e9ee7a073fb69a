/*
 * Keeps the APM records as local_data rows through the LocalDataDao and moves each row between
 * three status values during upload. saveData inserts a waiting row. getData returns up to 100
 * waiting rows, and lockData marks them uploading so later getData calls skip them. markResult
 * sets them to done or back to waiting and counts the attempt. cleanup passes a cut-off one week
 * back to the DAO.
 */
package com.ralnevan.core.tools.dispatcher.storage

import android.app.Application
import android.content.Context
import app.util2.JsonUtils
import com.ralnevan.core.reporter.utils.ApmUuid
import com.ralnevan.core.tools.dispatcher.storage.constant.DataType
import com.ralnevan.core.tools.dispatcher.storage.db.ApmDatabase
import com.ralnevan.core.tools.dispatcher.storage.entity.LocalDataEntity

/**
 * The record queue in the local_data table of apm_database.db. Status 1 waits for upload, 2 is
 * being uploaded, 0 is done (cleanup removes it, and anything older than a week).
 */
class StorageManager(context: Context) : IStorageManager {
    private val dao = ApmDatabase.getInstance(context).localDataDao()

    /**
     * Each row gets the current time, a fresh uuid, this run's instance id, the process name and
     * the data as JSON text from JsonUtils.
     */
    override fun saveData(type: DataType, data: Any) {
        val entity = LocalDataEntity(System.currentTimeMillis(), type, ApmUuid.nextUuid(), ApmUuid.instanceId,
            Application.getProcessName(), JsonUtils.toJson(data))
        entity.status = STATUS_WAITING
        dao.insert(entity)
    }

    override fun getData(): MutableList<LocalDataEntity> = dao.getByStatus(STATUS_WAITING, BATCH)

    override fun lockData(data: MutableList<LocalDataEntity>) {
        data.forEach { it.status = STATUS_UPLOADING }
        dao.update(data)
    }

    override fun markResult(success: Boolean, data: MutableList<LocalDataEntity>) {
        data.forEach {
            // A failed batch goes back to waiting, so the next getData picks it up again;
            // uploadTimes grows on every attempt either way.
            it.status = if (success) STATUS_DONE else STATUS_WAITING
            it.uploadTimes++
        }
        dao.update(data)
    }

    override fun cleanup() {
        dao.cleanup(System.currentTimeMillis() - KEEP_MILLIS)
    }

    companion object {
        const val STATUS_DONE = 0
        const val STATUS_WAITING = 1
        const val STATUS_UPLOADING = 2
        private const val BATCH = 100
        /**
         * 7 × 24 × 3600 × 1000 = 604,800,000 ms, one week, held as a Long.
         */
        private const val KEEP_MILLIS = 7 * 24 * 3600 * 1000L
    }
}
