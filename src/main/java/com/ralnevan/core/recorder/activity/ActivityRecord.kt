/*
 * Keeps the lifecycle history of one activity. Each pushed op is stamped with
 * SystemClock.elapsedRealtime, becomes currentOp and joins an ordered set that holds at most one
 * entry per op. The activity is held weakly and matched by its hash code, and the render cost is
 * read back from the stored INIT and RESUME times.
 */
package com.ralnevan.core.recorder.activity

import android.app.Activity
import android.os.SystemClock
import com.ralnevan.core.logger
import java.lang.ref.WeakReference

class ActivityRecord(activity: Activity) {

    private val TAG = ActivityRecord::class.java.simpleName

    private val mActivityRef = WeakReference(activity)
    private val mOpRecord = LinkedHashSet<OpRecord>()

    val activityName: String = activity.javaClass.name

    val name: String = activity.javaClass.simpleName

    val taskId: Int = activity.hashCode()

    var currentOp: OpRecord = OpRecord.NONE

    var isFullyDrawn: Boolean = false
        private set

    fun getOpInfo(op: ActivityOps): OpRecord? {
        return mOpRecord.firstOrNull {
            it.op == op
        }
    }

    fun getRenderCost(): Long {
        val initOp = getOpInfo(ActivityOps.INIT)
        val resumeOp = getOpInfo(ActivityOps.RESUME)
        // The cost is only computed while RESUME is the latest op and both times exist; for
        // example, INIT at 1000 and RESUME at 1320 give 320, and any other case gives -1.
        return if (currentOp.op == ActivityOps.RESUME && initOp != null && resumeOp != null) {
            val cost = resumeOp.at - initOp.at
            logger.i(
                TAG,
                "getRenderCost :: lastOp = ${currentOp.op} initAt = ${initOp.at}, resumeAt = ${resumeOp.at}, cost = $cost"
            )
            cost
        } else {
            logger.v(TAG, "getRenderCost :: lastOp = ${currentOp.op}, not match requirement")
            -1
        }
    }

    fun isDestroyed() = currentOp.op == ActivityOps.DESTROY

    fun isSame(activity: Activity) = taskId == activity.hashCode()

    fun pushOp(op: ActivityOps) {
        val newOp = OpRecord(op, SystemClock.elapsedRealtime())
        currentOp = newOp
        if (op == ActivityOps.RESUME) {
            isFullyDrawn = true
        } else if (op == ActivityOps.STOP) {
            isFullyDrawn = false
        }
        // A repeated op drops itself and every op that compares at or after it. So a second RESUME
        // removes the old RESUME and anything later before the new one is appended.
        if (mOpRecord.any { it.op == op }) {
            mOpRecord.removeAll { it.op >= op }
        }
        mOpRecord.add(newOp)
    }

    override fun toString(): String {
        return "$name/$taskId(${mOpRecord.joinToString(
            separator = ", ",
            prefix = "",
            postfix = ""
        ) {
            it.op.toString()
        }})"
    }

}
