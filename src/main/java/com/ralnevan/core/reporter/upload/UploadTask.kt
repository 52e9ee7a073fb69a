/*
 * Pulls the pending local records, locks them in the store, and hands them to the uploader. The
 * store learns the outcome through markResult, called from the uploader's callback with the flag
 * and list that the uploader passes back. Any Exception from fetching, locking or uploading is
 * caught and logged instead of escaping run.
 */
package com.ralnevan.core.reporter.upload

import com.ralnevan.core.logger
import com.ralnevan.core.tools.dispatcher.storage.IStorageManager
import com.ralnevan.core.tools.dispatcher.storage.entity.LocalDataEntity
import com.ralnevan.core.tools.dispatcher.uploader.IUploader

class UploadTask(private val uploader: IUploader, private val store: IStorageManager) : Runnable {

    private val TAG = UploadTask::class.java.simpleName

    override fun run() {
        try {
            val data = store.getData()
            if (data.isNotEmpty()) {
                store.lockData(data)
                uploader.uploadLocalData(data, object : UploadLocalDataCallback {
                    override fun onFinish(success: Boolean, data: MutableList<LocalDataEntity>) {
                        store.markResult(success, data)
                    }
                })
                logger.v(TAG, "run :: uploading : count = ${data.size} ")
            } else {
                logger.v(TAG, "run :: no local data")
            }
        } catch (e: Exception) {
            logger.e(TAG, "run :: error, exp = ${e.message}")
            e.printStackTrace()
        }
    }
}
