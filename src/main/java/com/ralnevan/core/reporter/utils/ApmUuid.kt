package com.ralnevan.core.reporter.utils

import java.util.UUID

/**
 * Ids of the APM records: one instance id per process run, and a new uuid per record.
 */
object ApmUuid {
    val instanceId: String = UUID.randomUUID().toString()

    fun nextUuid(): String = UUID.randomUUID().toString()
}
