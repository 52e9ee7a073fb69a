/*
 * Formats epoch timestamps in the device's locale and time zone. It also tracks, per key, whether
 * the calendar day has changed since the last check, by storing yyyy-MM-dd strings in the default
 * cache.
 */
package app.common.util

import android.annotation.SuppressLint
import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import logging.Logger2

object DateUtils {
    /**
     * 将 UTC 时间转换为本地时间
     *
     * @param utc          utc 时间
     * @param format       时间格式, 为空时使用默认格式
     *                     dd/MM/yyyy HH:mm:ss
     */
    fun formatUnixTime(utc: Long?, format: String?): String {
        var format = format
        Logger2.log("CommonDateUtils", "convertUnix2Local :: utcTimestamp =$utc")
        if (utc == null) {
            return ""
        }
        if (format == null || format == "") {
            format = "dd/MM/yyyy HH:mm:ss"
        }
        // utc is read as milliseconds since the epoch, so a value of 1000 is one second after it,
        // not 1000 seconds.
        return SimpleDateFormat(format, Locale.getDefault()).format(Date(utc))
    }

    @SuppressLint("SimpleDateFormat")
    fun isNewDayForKey(prefsKey: String): Boolean {
        return try {
            val shred = app.storage.StorageManager2.getDefaultCache()
            val prefsDate = shred.getString(prefsKey, "2022-08-08")
            val currentDate = SimpleDateFormat("yyyy-MM-dd").format(Date())

            if (TextUtils.isEmpty(currentDate) || TextUtils.isEmpty(prefsDate)) {
                false
            } else if (prefsDate != currentDate) {
                // Storing today's date makes later calls with the same key return false until the
                // local date changes.
                shred.putString(prefsKey, currentDate)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            true
        }
    }
}
