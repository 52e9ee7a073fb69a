package com.ralnevan.core.tools.monitor.jobs.event

import com.ralnevan.core.ApmService
import com.ralnevan.core.tools.dispatcher.storage.constant.DataType

/**
 * Queues a tracked event for the next upload.
 */
object EventHelper {
    fun recordData(props: HashMap<String, String>) {
        ApmService.dataDispatcher.dispatch(DataType.EVENT, props)
    }
}
