/*
 * Detects main-thread stalls by timing each message the main Looper dispatches, using its
 * message-logging hook and a dedicated background thread. start() creates the HandlerThread and
 * its Handler before installing the Printer, so every post from the Printer lands on that thread.
 * A dispatch line schedules the report runnable and the matching finish line cancels it, so the
 * report runs only for long messages. The report collects the main stack and the shown activity
 * and fragment names and passes them to MonitorManager.
 */
package com.ralnevan.core.tools.monitor.jobs.block

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Printer
import com.ralnevan.core.ApmService
import com.ralnevan.core.tools.base.utils.CommonUtils
import com.ralnevan.core.tools.monitor.MonitorManager
import com.ralnevan.core.tools.monitor.base.BaseMonitor
import com.ralnevan.core.tools.monitor.jobs.activity.AsmActivityHelper

class BlockMonitor : BaseMonitor() {

    var mBlockHandler: Handler? = null
    /**
     * Read once when the monitor is constructed, so config changes made later are not seen here.
     */
    var blockConfig = ApmService.config.collect.blockConfig
    /**
     * Runs on the BlockMonitor thread while the main thread is still stuck. blockCost holds the
     * configured threshold, not a measured time: a 200 ms setting reports 200 for a stall of any
     * length.
     */
    var runnable = Runnable {
        BlockData().apply {
            blockCost = blockConfig.minBlockMills
            stackInfo = CommonUtils.getMainStack()
            currentActivityName = AsmActivityHelper.currentShownActivityName
            currentFragmentName = AsmActivityHelper.currentShownFragmentName
        }.also { MonitorManager.arrangeData(it) }
    }
    override fun start() {
        super.start()
        val blockThread = HandlerThread("BlockMonitor")
        blockThread.start()
        mBlockHandler = Handler(blockThread.looper)
        // The main looper logs before and after every dispatched message; the report
        // only fires if a message is still running after minBlockMills.
        Looper.getMainLooper().setMessageLogging(object : Printer {
            override fun println(x: String?) {
                if (x == null) return
                if (!canWork) return
                if (x.startsWith(">>>>> Dispatching to ")) {
                    // The same runnable instance is posted each time, so the removeCallbacks on
                    // the finish line cancels every pending copy of it.
                    mBlockHandler?.postDelayed(runnable, blockConfig.minBlockMills)
                } else if (x.startsWith("<<<<< Finished to ")) {
                    mBlockHandler?.removeCallbacks(runnable)
                }
            }
        })
    }
}
