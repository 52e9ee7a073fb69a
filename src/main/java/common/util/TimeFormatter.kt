/*
 * Turns a millisecond epoch timestamp string into a short display label, choosing by how recent it
 * is: clock time for today, month and day for the current year, a full date for any other year.
 * format tries formatTime, formatMonthDay and formatDate in that order and returns the first
 * non-empty result. Each helper returns "" when its case does not apply or the string is not a
 * number, which lets the chain fall through. formatDuration stands apart and renders a second
 * count as HH:mm:ss.
 */
package common.util

import app.util2.DateUtils
import java.util.Calendar
import java.util.Date
import v4.StringUtils

object TimeFormatter {
    fun format(timestamp: String?): String {
        // A "0" timestamp is treated as no time at all, so it yields "" rather than a date at the
        // epoch.
        if (StringUtils.isEmpty(timestamp) || "0" == timestamp) return ""
        val time = formatTime(timestamp)
        if (!StringUtils.isEmpty(time)) return time
        val date = formatMonthDay(timestamp)
        if (!StringUtils.isEmpty(date)) return date
        val date2 = formatDate(timestamp)
        if (!StringUtils.isEmpty(date2)) return date2
        return ""
    }

    /** Seconds as HH:mm:ss, e.g. 3725 gives "01:02:05"; a negative count gives "00:00:00". */
    fun formatDuration(seconds: Int): String {
        val s = seconds.coerceAtLeast(0)
        // Minutes are taken within the hour, e.g. 3725 / 60 = 62 and 62 % 60 = 2. Hours are not
        // capped, so 90000 gives "25:00:00".
        return String.format(java.util.Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
    }

    fun formatDate(timestamp: String?): String {
        //跨年
        try {
            val mLong = timestamp?.toLongOrNull()
            if (mLong != null) {
                // The current year as a decimal string is compared with the date's "yyyy" text, so
                // the check works on strings.
                val now = Calendar.getInstance().get(Calendar.YEAR).toString()
                val mDate = Date(mLong)
                val onceADay = DateUtils.formatDate(mDate, "yyyy")
                // Any year other than the current one, whether past or future, gets the full
                // yyyy-MM-dd form.
                if (onceADay != now) {
                    return DateUtils.formatDate(mDate, "yyyy-MM-dd")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun formatMonthDay(timestamp: String?): String {
        //月日
        try {
            val mLong = timestamp?.toLongOrNull()
            if (mLong != null) {
                val now = Calendar.getInstance().get(Calendar.YEAR).toString()
                val mDate = Date(mLong)
                val onceADay = DateUtils.formatDate(mDate, "yyyy")
                if (onceADay == now) {
                    return DateUtils.formatDate(mDate, "MM-dd")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun formatTime(timestamp: String?): String {
        //今天的时间
        try {
            // toLongOrNull turns non-numeric text into null, so such input returns "" without
            // reaching the catch.
            val mGroupTime = timestamp?.toLongOrNull()
            if (mGroupTime != null) {
                val mDate = Date(mGroupTime)
                if (DateUtils.isToday(mDate))
                {
                    return DateUtils.formatDate(mDate, "HH:mm")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
