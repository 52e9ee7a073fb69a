/*
 * Turns screen-off and close-system-dialogs broadcasts into a DesktopEvent(false) posted on
 * AppEventBus, using one shared receiver instance. registerScreenReceiver must run before any
 * broadcast arrives. It registers that instance for four actions and sets isRegistered, which
 * unregisterScreenReceiver checks before unregistering. onReceive records the latest state in
 * screenStatus, and hasGoBackground reads that state.
 */
package com.quararo.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import stack.ActivityStack as ActivityTracker
import com.quararo.common.data.event.DesktopEvent
import logging.LoggerProvider as FilterItem
import app.event.EventPoster as AppEventBus

class ScreenBroadcastReceiver : BroadcastReceiver() {
    companion object {
        private val logTag = ScreenBroadcastReceiver::class.java.simpleName


        /**
         * Set only after registerReceiver returns without throwing, so a failed registration
         * leaves it false.
         */
        var isRegistered = false

        /**
         * These are the codes stored in screenStatus; hasGoBackground treats only
         * statusCloseDialogs and statusScreenOff as background.
         */
        val statusDefault = 0
        val statusCloseDialogs = 1
        val statusScreenOff = 2

        // Last screen state seen by onReceive
        var screenStatus = statusDefault

        /**
         * Register and unregister both pass this same object, because unregisterReceiver needs the
         * exact instance that was registered.
         */
        val instance = ScreenBroadcastReceiver()

        /**
         * Returns true once onReceive has handled screen-off or close-system-dialogs, and stays
         * true afterwards because no branch sets statusDefault again.
         */
        fun hasGoBackground(): Boolean {
            val hasGoBg = (screenStatus == statusCloseDialogs ||
                    screenStatus == statusScreenOff)
            FilterItem.logger().d(logTag, "hasGoBackground::screenStatu = $hasGoBg")
            return hasGoBg
        }

        fun registerScreenReceiver(context: Context) {
            // Any exception from building the filter or registering is logged and swallowed, so
            // callers never see a throw.
            try {
                val filter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).apply {
                    addAction(Intent.ACTION_SCREEN_ON)
                    addAction(Intent.ACTION_SCREEN_OFF)
                    addAction(Intent.ACTION_USER_PRESENT)
                }
                context.registerReceiver(instance, filter)
                isRegistered = true
            } catch (e: Exception) {
                e.printStackTrace()
                FilterItem.logger().e(logTag, "registerScreenReceiver ::  exception  = $e ")
            }
        }

        fun unregisterScreenReceiver(context: Context) {
            try {
                if (isRegistered) {
                    // Cleared before the call, so if unregisterReceiver throws, the flag is still
                    // false and a repeated call does nothing.
                    isRegistered = false
                    context.unregisterReceiver(instance)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                FilterItem.logger().e(logTag, "unregisterScreenReceiver ::  exception  = $e ")
            }
        }
    }


    override fun onReceive(context: Context, intent: Intent) {
        //在主线程中执行  不要有耗时操作
        FilterItem.logger().i(logTag, "onReceive :: action = ${intent.action}  string   ${intent.extras?.toString()}")
        FilterItem.logger().i(logTag, "onReceive :: packageName = ${context.packageName} " +
                "topActivity =  ${ActivityTracker.topActivity()?.localClassName} ")

        context.let {
            when (intent.action) {
                android.content.Intent.ACTION_SCREEN_OFF -> { //黑屏
                    // The status is stored before posting, so a subscriber that calls
                    // hasGoBackground while handling the event already gets true.
                    screenStatus = statusScreenOff
                    postDesktopEvent(context)
                }

                Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> {//长按Home键或者 activity切换键
                    screenStatus = statusCloseDialogs
                    postDesktopEvent(context)
                }

                // User-present and screen-on are in the filter but take no action here;
                // screenStatus keeps its previous value.
                Intent.ACTION_USER_PRESENT -> {//解锁  亮屏

                }

                Intent.ACTION_SCREEN_ON -> {//亮屏

                }

            }
        }
    }

    /**
     * Both handled branches share this method, and each call posts a new DesktopEvent(false).
     */
    fun postDesktopEvent(context: Context) {
        FilterItem.logger().d(logTag, "handleBgVideo::post Event::RECEIVER_SCREEN_DESKTOP false")
        AppEventBus.post(DesktopEvent(false))

    }
}
