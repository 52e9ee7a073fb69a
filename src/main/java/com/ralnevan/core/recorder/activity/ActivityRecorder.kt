/*
 * Follows activity lifecycles across the process so that startup is reported once per launch. Each
 * record() call gets or creates the ActivityRecord for the activity and pushes the op; on DESTROY
 * it drops the record instead. The first RESUME after process start reports an "initial" or "cold"
 * start. Once all records are gone, a later INIT arms a "warn" start, which the next RESUME
 * reports. The report is built from the earliest fully drawn record and AsmActivityHelper's
 * application timestamps, then passed to MonitorManager.
 */
package com.ralnevan.core.recorder.activity

import android.app.Activity
import com.ralnevan.core.ApmService
import com.ralnevan.core.logger
import com.ralnevan.core.tools.monitor.MonitorManager
import com.ralnevan.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.ralnevan.core.tools.monitor.jobs.activity.startup2.StartupData2
import com.ralnevan.core.tools.monitor.jobs.function.AsmFunctionHelper
import com.ralnevan.core.utils.toFixed

object ActivityRecorder {

    private val TAG = ActivityRecorder::class.java.simpleName

    /**
     * Insertion order matters: firstOrNull() yields the oldest live activity, which serves both as
     * the launcher candidate and as the warm-start origin.
     */
    private val mRecords = LinkedHashSet<ActivityRecord>()

    @Volatile
    private var isColdStarted = false

    /**
     * 后台逻辑可能导致app异常关闭， 再次启动后， 就成了Warn Start 了
     * 此时会收到完全陌生的Activity record 通知
     * 该情况下重置warn 可以让过程完全记录
     */
    @Volatile
    private var isWarnStarted = true

    private fun getCurrentStack(): String {
        return mRecords.joinToString(separator = ",") {
            "${it.activityName}(${it.currentOp})"
        }
    }

    private fun getFirstResumedRecord(): ActivityRecord? {
        // Returns the first record in insertion order that has resumed and not stopped, which need
        // not be the activity that just resumed.
        val launcher = mRecords.firstOrNull {
            it.isFullyDrawn
        }
        logger.v(TAG, "getFirstActivity :: launcher = $launcher")
        return launcher
    }

    private fun getOrCreateRecord(activity: Activity): ActivityRecord {
        var record = mRecords.firstOrNull {
            it.isSame(activity)
        }
        if (record == null) {
            record = ActivityRecord(activity)
            mRecords.add(record)
        }
        return record
    }

    private fun isRelaunch(): Boolean {
        return mRecords.isEmpty()
    }

    private fun removeRecord(activity: Activity) {
        mRecords.removeAll {
            it.isSame(activity)
        }
    }

    private fun reportColdStart(
        startType: String,
        record: ActivityRecord
    ) {
        val startupData = StartupData2()
        startupData.firstShownActivity = record.activityName
        startupData.stack = getCurrentStack()
        startupData.start_type = startType
        val firstResumeAt = record.getOpInfo(ActivityOps.RESUME)?.at ?: -1
        // Warm cost runs from the oldest record's INIT to the launcher's RESUME; for example, INIT
        // 5000 and RESUME 5600 give 600, and a missing INIT gives -1.
        startupData.cost = if (startupData.start_type == "warn") {
            val startActivity = mRecords.firstOrNull()?.getOpInfo(ActivityOps.INIT)?.at ?: -1
            if (startActivity <= 0) {
                -1
            } else {
                firstResumeAt - startActivity
            }
        } else {
            firstResumeAt - AsmActivityHelper.appStartAt
        }
        logger.i(
            TAG,
            "reportStartUp :: startType = ${startupData.start_type}, cost = ${startupData.cost}, name = ${record.activityName}"
        )
        startupData.applicationStartAt = AsmActivityHelper.appStartTimestamp
        // Application phases are stored as offsets from appStartAt, while applicationStartAt keeps
        // the raw timestamp.
        startupData.applicationOnCreateStartAt =
            AsmActivityHelper.appOnCreateStart - AsmActivityHelper.appStartAt
        startupData.applicationOnCreateEndAt =
            AsmActivityHelper.appOnCreateEnd - AsmActivityHelper.appStartAt
        startupData.applicationEndAt = AsmActivityHelper.appOnCreateEnd - AsmActivityHelper.appStartAt
        startupData.launchActivityStartAt =
            record.getOpInfo(ActivityOps.INIT)?.let { it.at - AsmActivityHelper.appStartAt } ?: -1
        startupData.launchActivityRenderStartAt =
            record.getOpInfo(ActivityOps.CREATE)?.let { it.at - AsmActivityHelper.appStartAt } ?: -1
        startupData.firstScreenAt = startupData.cost
        startupData.functionMap = AsmFunctionHelper.getStartupFunctionMap()
        MonitorManager.arrangeData(startupData)
    }

    fun record(activity: Activity, op: ActivityOps) {
        // DESTROY only removes the record and returns, so a destroyed activity can never be chosen
        // as launcher.
        if (op == ActivityOps.DESTROY) {
            removeRecord(activity)
            if (ApmService.config.debug) {
                logger.d(
                    TAG,
                    "record :: activity = ${activity.javaClass.name.toFixed(36)} op = ${
                        op.toString().toFixed(10)
                    } stack = ${
                        mRecords.joinToString(", ", "[", "]") {
                            it.toString()
                        }
                    }"
                )
            }
            return
        }
        // An empty set after cold start means every activity was destroyed while the process
        // lived, so this INIT begins a warm start.
        if (isColdStarted && op == ActivityOps.INIT && isRelaunch()) {
            isWarnStarted = false
            logger.i(
                TAG,
                "record :: reset warm start, activities = ${mRecords.joinToString(", ", "[", "]")}"
            )
            mRecords.clear()
        }
        val record = getOrCreateRecord(activity)
        record.pushOp(op)
        if (ApmService.config.debug) {
            logger.d(
                TAG,
                "record :: activity = ${activity.javaClass.name.toFixed(36)} op = ${
                    op.toString().toFixed(10)
                } stack = ${
                    mRecords.joinToString(", ", "[", "]") {
                        it.toString()
                    }
                }"
            )
        }
        if (op == ActivityOps.RESUME) {
            // 首次启动完成， 上报状态并且不再记录
            if (!isColdStarted || !isWarnStarted) {
                // 首屏算第一个resume的
                val launcher = getFirstResumedRecord()
                if (launcher != null) {
                    if (!isColdStarted) {
                        val startType = if (ApmService.isInitialStatUp) {
                            "initial"
                        } else "cold"
                        reportColdStart(startType, launcher)
                        isColdStarted = true
                        // Setting isWarnStarted together with isColdStarted keeps the same launch
                        // from also being reported as warm.
                        isWarnStarted = true
                    } else if (!isWarnStarted) {
                        // A warm start is reported only after a relaunch has reset isWarnStarted,
                        // and then just once.
                        reportColdStart("warn", launcher)
                        isWarnStarted = true
                    }
                }
            }

            // This runs on every RESUME, whether or not a startup report was made.
            UiTracer.traceDrawn(record)
        }
    }

}
