package com.core.common.utils

import android.content.Context
import app.common.util.CommonUtils2
import logging.Logger

/**
 * App-wide switches and handles: the application context, the app logger, whether ads may show.
 */
object AppSwitches {
    fun getContext(): Context = CommonUtils2.appContext
    fun appContext(): Context = CommonUtils2.appContext
    fun logger(): Logger = Logger.get()

    /** Rewarded-video ads are on; only the ad SDK's own checks stop one. */
    fun isAdEnabled(): Boolean = true
}
