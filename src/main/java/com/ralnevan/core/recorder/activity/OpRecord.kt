/*
 * Pairs a lifecycle op with its elapsedRealtime time; NONE marks that no op has happened yet.
 */
package com.ralnevan.core.recorder.activity

data class OpRecord(val op: ActivityOps, val at: Long) {

    companion object {
        val NONE = OpRecord(ActivityOps.NONE, 0)
    }

}
