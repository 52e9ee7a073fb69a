package com.ralnevan.core.tools.dispatcher

import com.ralnevan.core.ApmService
import com.ralnevan.core.tools.base.interfaces.IDataDispatcher
import com.ralnevan.core.tools.base.utils.TaskScheduler
import com.ralnevan.core.tools.dispatcher.storage.constant.DataType

/**
 * Saves each record through ApmService.storageManager on the APM's worker thread; records that
 * come before start are dropped.
 */
class DefaultDataDispatcher : IDataDispatcher {
    @Volatile
    private var started = false

    override fun start() {
        started = true
    }

    override fun dispatch(type: DataType, data: Any) {
        if (!started) return
        TaskScheduler.execute { ApmService.storageManager?.saveData(type, data) }
    }
}
