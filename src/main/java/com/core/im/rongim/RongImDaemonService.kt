/*
 * A bound service that, while bound, keeps a connection-state listener registered with ImManager
 * and only writes a log line for each state change. onBind registers the listener and hands back
 * an empty Binder, and onDestroy removes the same listener before calling super.
 */
package com.core.im.rongim

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import l7.ImListener
import o7.ConnectionState
import p7.ImManager
import p7.LogHolder

class RongImDaemonService : Service() {
    /**
     * A plain Binder with no methods of its own, so a client gains only the binding itself.
     */
    private val binder: Binder = Binder()
    private val tag = RongImDaemonService::class.java.simpleName

    override fun onBind(intent: Intent?): IBinder {
        LogHolder.logPrinter.d(tag, "ImDaemonService :: onBind")
        ImManager().addListener(rongImObserver)
        return binder
    }

    override fun onDestroy() {
        LogHolder.logPrinter.d(tag, "ImDaemonService :: onDestroy")
        // The same listener object is removed that onBind added, before super.onDestroy runs.
        ImManager().removeListener(rongImObserver)
        super.onDestroy()
    }

    /**
     * 融云IM状态变更监听
     */
    private val rongImObserver = object : ImListener<ConnectionState>() {
        // Sorts states into four log messages. LOGINING is logged as logged in, just like LOGINED.
        // Any state not listed falls to the empty else and logs nothing.
        override fun onEvent(connectionState: ConnectionState) {
            when (connectionState) {
                ConnectionState.LOGINING, ConnectionState.LOGINED -> {
                    LogHolder.logPrinter.d(tag, "rongImObserver :: 融云IM已登录")
                }
                ConnectionState.KICKOUT, ConnectionState.KICK_BY_OTHER_CLIENT -> {
                    LogHolder.logPrinter.d(tag, "nimImObserver :: 融云IM异地登录")
                }
                ConnectionState.SIGN_OUT -> {
                    LogHolder.logPrinter.d(tag, "rongImObserver :: 融云IM退出登录")
                }
                ConnectionState.UNLOGIN, ConnectionState.INVALID,
                ConnectionState.NET_BROKEN, ConnectionState.FORBIDDEN, ConnectionState.TIMEOUT
                -> {
                    LogHolder.logPrinter.d(tag, "rongImObserver :: 融云IM掉线")
                }
                else -> {}
            }
        }
    }
}
