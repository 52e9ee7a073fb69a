/*
 * Files each monitor record under a DataType chosen by its class, then passes the type and the
 * record to the APM service's dataDispatcher.
 */
package com.ralnevan.core.tools.monitor

import com.ralnevan.core.ApmService
import com.ralnevan.core.tools.dispatcher.storage.constant.DataType
import com.ralnevan.core.tools.monitor.jobs.activity.render.RenderData
import com.ralnevan.core.tools.monitor.jobs.activity.startup2.StartupData2
import com.ralnevan.core.tools.monitor.jobs.block.BlockData
import com.ralnevan.core.tools.monitor.jobs.db.DBData

/**
 * Takes the monitors' records and queues them by their kind.
 */
object MonitorManager {
    fun arrangeData(data: Any) {
        // Only block, DB, startup2 and render records are queued; StartupData2 goes out as
        // DataType.STARTUP. Any other object returns here without dispatch, so a new record class
        // needs its own branch.
        val type = when (data) {
            is BlockData -> DataType.BLOCK
            is DBData -> DataType.DB
            is StartupData2 -> DataType.STARTUP
            is RenderData -> DataType.RENDER
            else -> return
        }
        ApmService.dataDispatcher.dispatch(type, data)
    }
}
