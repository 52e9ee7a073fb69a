/*
 * Declares the sending side: initialize takes a Context, uploadData sends one set of properties
 * with common data to a project and log store, and uploadLocalData sends stored local-data rows.
 */
package com.ralnevan.core.tools.dispatcher.uploader

import android.content.Context
import com.ralnevan.core.reporter.upload.UploadDataCallback
import com.ralnevan.core.reporter.upload.UploadLocalDataCallback
import com.ralnevan.core.tools.dispatcher.storage.entity.LocalDataEntity

/**
 * Sends APM records to the log service.
 */
interface IUploader {
    fun initialize(context: Context)

    fun uploadData(
        project: String?,
        logStore: String,
        properties: MutableMap<String, String>,
        commonData: MutableMap<String, String>,
        callback: UploadDataCallback? = null
    )

    fun uploadLocalData(data: MutableList<LocalDataEntity>, callback: UploadLocalDataCallback?)
}
