package com.core.common.utils

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import app.common.util.CommonUtils2
import app.storage.StorageManager2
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

    /** The launcher entries the member can pick from (the manifest's MainActivity and its aliases). */
    private val APP_ICONS = listOf("com.zaldanor.MainActivity", "com.zaldanor.Replace1Activity",
        "com.zaldanor.Replace2Activity", "com.zaldanor.Replace3Activity")

    /** The launcher entry in use (its component name). */
    fun getAppIcon(): String = StorageManager2.getNotClearCache().getString("app_icon", APP_ICONS[0]) ?: APP_ICONS[0]

    /** Shows [key]'s icon and name on the launcher: its entry is enabled, the others disabled. */
    fun setAppIcon(key: String) {
        StorageManager2.getNotClearCache().putString("app_icon", key)
        val context = getContext()
        for (icon in APP_ICONS) {
            context.packageManager.setComponentEnabledSetting(
                ComponentName(context, icon),
                if (icon == key) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }
}
