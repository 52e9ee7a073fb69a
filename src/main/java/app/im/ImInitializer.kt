/*
 * Connects the IM layer, keeps it logged in and turns kick-outs into an app logout. initialize
 * hands the app key and server to ImManager and comes first. login starts a self-rescheduling sync
 * loop on a Handler and registers the status listener. logout removes the listener and the pending
 * runnable before calling ImManager.logout. Kick-out statuses post LogoutEvent(true).
 */
package app.im

import android.content.Context
import android.os.Handler
import app.callback.ResultCallback
import app.common.util.CommonUtils2
import app.event.EventPoster
import app.event2.EventCallback
import app.im2.ImManager
import app.im2.state.ImConnectionState
import logging.Logger2
import user.UserManager
import app.util2.NetworkUtils
import com.core.im.common.bean.ImLoginBean
import com.core.member.event.LogoutEvent
import java.util.concurrent.TimeUnit

/**
 * Sets up the RongCloud IM connection, keeps the login alive and reacts to kick-out events.
 */
object ImInitializer {

    private val tag = javaClass.simpleName

    private val onlineStatusListener = OnlineStatusListener()

    /**
     * Uses the Looper of the thread that first touches this object, and syncNimLogin runs on that
     * thread.
     */
    private val handler = Handler()
    private val syncLoginRunnable = Runnable { this.syncNimLogin() }

    fun initialize(context: Context) {
        Logger2.info(tag, "ImInitializer initialize ::")
        // The app key depends on CommonUtils2.isTestMode(); the server host is the same in both
        // modes.
        val config = ImManager.ImConfig(
            rongAppKey = if (CommonUtils2.isTestMode()) "YOUR_RONG_APP_KEY_TEST" else "YOUR_RONG_APP_KEY_RELEASE",
            server = "navsg01.cn.ronghub.com"
        )
        ImManager.initialize(context, config)
    }

    fun login() {
        Logger2.info(tag, "ImInitializer login ::")
        // A zero delay runs the first connection check on the next pass of the handler's looper,
        // not inside this call.
        postSyncDelayed(0)
        ImManager.addStatusListener(onlineStatusListener)
    }

    fun logout(context: Context) {
        Logger2.info(tag, "logout ::")
        ImManager.removeStatusListener(onlineStatusListener)
        // Drops the pending check, ending the 30-second loop that would otherwise keep calling
        // ImManager.login while UserManager still reports a login.
        handler.removeCallbacks(syncLoginRunnable)
        ImManager.logout()
    }

    private class ReLoginCallback : ResultCallback<ImLoginBean> {
        override fun onSuccess(param: ImLoginBean?) {
            super.onSuccess(param)
            Logger2.debug(tag, "syncNimLoginRunnable :: reLogin :: success")
        }

        override fun onError() {
            super.onError()
        }
    }

    private class OnlineStatusListener : EventCallback<ImConnectionState> {
        override fun onEvent(status: ImConnectionState?) {
            // Only these two statuses end the session; in this branch status is non-null, so its
            // fields are read directly.
            if (status == ImConnectionState.KICKOUT || status == ImConnectionState.KICK_BY_OTHER_CLIENT) {
                Logger2.info(tag, "onlineStatusListener :: received KickOut event : code = ${status.value}, desc = ${status.desc}")
                EventPoster.post(LogoutEvent(true))
            } else {
                Logger2.info(tag, "onlineStatusListener :: received status change : code = ${status?.value}, desc = ${status?.desc}")
            }
        }
    }

    // Logs in again when the network is up but the IM connection is gone, then re-schedules itself every 30 seconds.
    private fun syncNimLogin() {
        Logger2.debug(tag, "syncNimLoginRunnable :: start")
        if (NetworkUtils.isNetworkConnected(CommonUtils2.getAppContext())) {
            if (ImManager.getStatus() == ImConnectionState.LOGINED) {
                Logger2.debug(tag, "syncNimLoginRunnable :: isLoggedIn :: status = ${ImManager.getStatus()}")
            } else {
                if (ImManager.getStatus() != ImConnectionState.LOGINED && UserManager.isLoggedIn()) {
                    ImManager.login(UserManager.getUserId(), UserManager.getToken(), false, true, ReLoginCallback())
                }
            }
        }
        // Reschedules whether the device was offline, already logged in or just retried, so the
        // loop runs until logout removes it.
        postSyncDelayed(TimeUnit.SECONDS.toMillis(30))
    }

    fun postSyncDelayed(delay: Long) {
        // Clearing first leaves at most one pending run, so repeated login calls don't start
        // parallel loops.
        handler.removeCallbacks(syncLoginRunnable)
        handler.postDelayed(syncLoginRunnable, delay)
    }
}
