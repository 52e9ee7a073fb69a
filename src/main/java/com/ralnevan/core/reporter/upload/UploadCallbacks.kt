package com.ralnevan.core.reporter.upload

import com.ralnevan.core.tools.dispatcher.storage.entity.LocalDataEntity

/** Told whether one uploadData call was accepted. */
interface UploadDataCallback {
    fun onFinish(success: Boolean)
}

/** Told whether the records of one uploadLocalData call were accepted. */
interface UploadLocalDataCallback {
    fun onFinish(success: Boolean, data: MutableList<LocalDataEntity>)
}
