package com.ralnevan.core.tools.monitor.jobs.block

/**
 * A main-thread message that ran too long, with the stack and the page shown then.
 */
class BlockData {
    var recordTime = System.currentTimeMillis()
    var blockCost = 0L
    var stackInfo: String? = null
    var currentActivityName: String? = null
    var currentFragmentName: String? = null
}
