/*
 * Bound service that hands out a new PtCM built around itself on each bind, and ends its whole
 * hosting process when destroyed.
 */
package com.norbemex.rs.pl

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Process
import binder.PtCM
import logging.LoggerProvider as LogHolder

class PtService : Service() {
    @JvmField
    val logTag: String = PtService::class.java.simpleName

    override fun onBind(intent: Intent): IBinder? {
        LogHolder.logger
        return PtCM(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogHolder.logger
        // Killing its own pid ends every component in this process, not just this service.
        Process.killProcess(Process.myPid())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogHolder.logger
        // START_STICKY has the system recreate the service after its process dies, so intent can
        // arrive null.
        return START_STICKY
    }

}
