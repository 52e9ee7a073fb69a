/*
 * Sets the app's launcher badge count through whichever mechanism the device brand supports.
 * updateBadge is the entry point. It skips work once badgeSupported is false or the brand is one
 * of the two excluded brands, then hands off to applyBadgeNum. applyBadgeNum picks a per-brand
 * sender by the lowercase brand string and stores that sender's result back into badgeSupported.
 * The brand and launcher class come from the device unless brandOverride or launcherClassName are
 * set, and every sender reads the application context from CommonUtils2.
 */
package app.message2

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import app.common.util.CommonUtils2
import logging.LoggerProvider
import v4.StringUtils
import java.util.Locale

object BadgeManager {
    @JvmField
    val TAG: String = BadgeManager::class.java.simpleName
    @JvmField
    var brandOverride: String? = null
    @JvmField
    var launcherClassName: String? = null
    @JvmField
    var badgeSupported = true

    @JvmStatic
    fun updateBadge(count: Int) {
        if (!badgeSupported) {
            return
        }
        // The excluded-brand check is repeated inside applyBadgeNum, so direct callers of
        // applyBadgeNum are also skipped for those brands.
        val brand = getBrand()
        if (isXiaomiBrand(brand)) {
            return
        }
        applyBadgeNum(count)
    }

    fun getBrand(): String? {
        // Build.BRAND is lowercased with Locale.ROOT, so matching against the lowercase constants
        // does not depend on the device locale.
        return if (StringUtils.isEmpty(brandOverride)) Build.BRAND.lowercase(Locale.ROOT) else brandOverride
    }

    fun getLauncherClassName(): String? {
        val context = CommonUtils2.getAppContext()
        return if (StringUtils.isEmpty(launcherClassName)) {
            // The class comes from the launch intent's component. The result is null when the
            // package manager, the launch intent or its component is missing.
            context.packageManager?.getLaunchIntentForPackage(context.packageName)?.component?.className
        } else {
            launcherClassName
        }
    }

    fun isXiaomiBrand(brand: String?): Boolean {
        // The comparison is exact and case-sensitive, and a null brand yields false.
        return BRAND_XIAOMI == brand || BRAND_REDMI == brand
    }

    fun applyBadgeNum(count: Int) {
        LoggerProvider.logger().i(TAG, "setBadgeNum :: num -> $count")
        val brand = getBrand()
        if (isXiaomiBrand(brand)) {
            return
        }
        // A brand with no matching branch yields false. For example, an unlisted brand string
        // disables every later updateBadge call after its first attempt.
        badgeSupported = when (brand) {
            BRAND_HUAWEI -> setHuaweiBadgeNum(count)
            BRAND_HONOR -> setHuaweiBadgeNum(count)
            BRAND_SAMSUNG -> setSamsungBadgeNum(count)
            BRAND_OPPO -> setOppoBadgeNum(count)
            BRAND_VIVO -> setVivoBadgeNum(count)
            BRAND_LENOVO -> setLenovoBadgeNum(count)
            else -> false
        }
    }

    fun setHuaweiBadgeNum(count: Int): Boolean {
        return try {
            val context = CommonUtils2.getAppContext()
            val bundle = Bundle()
            bundle.putString("package", context.packageName)
            bundle.putString("class", getLauncherClassName())
            bundle.putInt("badgenumber", count)
            val contentResolver = context.contentResolver
            // The returned Bundle is ignored, so success here only means the call did not throw. A
            // null contentResolver skips the call and still yields true.
            contentResolver?.call(
                Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                "change_badge",
                null,
                bundle
            )
            true
        } catch (e: Exception) {
            false
        }
    }

    fun setSamsungBadgeNum(count: Int): Boolean {
        return try {
            val context = CommonUtils2.getAppContext()
            val intent = Intent(ACTION_BADGE_COUNT_UPDATE)
            intent.putExtra(EXTRA_BADGE_COUNT, count)
            intent.putExtra(EXTRA_BADGE_COUNT_PACKAGE_NAME, context.packageName)
            intent.putExtra(EXTRA_BADGE_COUNT_CLASS_NAME, getLauncherClassName())
            // A broadcast gives no delivery result, so this reports true once sendBroadcast
            // returns without throwing.
            context.sendBroadcast(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun setVivoBadgeNum(badgeNumber: Int): Boolean {
        LoggerProvider.logger().i(TAG, "setVivoBadgeNum :: num -> $badgeNumber")
        return try {
            val context = CommonUtils2.getAppContext()
            val intent = Intent(ACTION_VIVO)
            intent.putExtra(EXTRA_PACKAGE_NAME, context.packageName)
            intent.putExtra(EXTRA_CLASS_NAME, getLauncherClassName())
            intent.putExtra(EXTRA_NOTIFICATION_NUM, badgeNumber)
            context.sendBroadcast(intent)
            true
        } catch (e: Exception) {
            LoggerProvider.logger().e(TAG, "setVivoBadgeNum :: e -> " + e.message)
            e.printStackTrace()
            false
        }
    }

    fun setLenovoBadgeNum(count: Int): Boolean {
        return try {
            val context = CommonUtils2.getAppContext()
            val bundle = Bundle()
            // An empty shortcut id list is sent along with the count.
            bundle.putStringArrayList("app_shortcut_custom_id", ArrayList())
            bundle.putInt("app_badge_count", count)
            val uri = Uri.parse("content://com.android.badge/badge")
            // This sender is the only one that counts success by a non-null Bundle coming back
            // from the provider call.
            context.contentResolver.call(uri, "setAppBadgeCount", null, bundle) != null
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun setOppoBadgeNum(count: Int): Boolean {
        // This always returns false, so that brand sets badgeSupported to false on its first
        // applyBadgeNum call.
        return false
    }

    /**
     * All brand values are lowercase to match getBrand's lowercased device brand.
     */
    private const val BRAND_XIAOMI = "xiaomi"
    private const val BRAND_REDMI = "redmi"
    private const val BRAND_HUAWEI = "huawei"
    private const val BRAND_HONOR = "honor"
    private const val BRAND_SAMSUNG = "samsung"
    private const val BRAND_OPPO = "oppo"
    private const val BRAND_VIVO = "vivo"
    private const val BRAND_LENOVO = "lenovo"

    private const val ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE"

    private const val EXTRA_BADGE_COUNT = "badge_count"
    private const val EXTRA_BADGE_COUNT_PACKAGE_NAME = "badge_count_package_name"
    private const val EXTRA_BADGE_COUNT_CLASS_NAME = "badge_count_class_name"
    private const val ACTION_VIVO = "launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM"
    private const val EXTRA_PACKAGE_NAME = "packageName"
    private const val EXTRA_CLASS_NAME = "className"
    private const val EXTRA_NOTIFICATION_NUM = "notificationNum"
}
