/*
 * Reports whether this is the first call on the current local date, and records the date so that
 * later calls on the same day return false.
 */
package app.common.util

import app.storage.StorageManager2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import v4.StringUtils

object LaunchDateChecker {
    // 首次启动APP的事件是今天 return true
    fun isFirstLaunchToday(): Boolean {
        val storage = StorageManager2.getDefaultCache()
        val saveDate = storage.getString("save_last_launch_date", "")
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // An empty stored value, as before any launch, also counts as a new day.
        return if (StringUtils.isEmpty(saveDate) || saveDate != date) {
            storage.putString("save_last_launch_date", date)
            true
        } else {
            false
        }
    }
}
