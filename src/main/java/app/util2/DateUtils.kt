/*
 * Converts between Date or millisecond values and display strings, parses text back into Date,
 * checks whether a value falls on today, formats durations and computes year differences. Most
 * helpers build a new SimpleDateFormat on each call and turn any exception into "", false or null
 * instead of throwing. isToday, isTodayString and getToday all compare against formatDate(Date(),
 * "yyyy-MM-dd"), so "today" follows the device's default time zone. formatMillisToDate is the most
 * involved: it rescales its input, splits it into six fields and chooses which to print from
 * numeric format and lineType codes.
 */
package app.util2

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import v4.StringUtils
import logging.Logger2

/**
 * 日期工具类
 */
@SuppressLint("SimpleDateFormat")
object DateUtils {

    @JvmField
    val TAG = DateUtils::class.java.simpleName

    /**
     * Locale.ENGLISH keeps month names and digits independent of the device locale; a null date,
     * or a null or invalid pattern (whose exception is caught), yields "".
     */
    @JvmStatic
    fun formatDate(date: Date?, format: String?): String {
        if (date == null) return ""
        try {
            return SimpleDateFormat(format, Locale.ENGLISH).format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    @JvmStatic
    fun formatDateUtc(date: Date?, format: String?): String {
        if (date == null) return ""
        try {
            // Same as formatDate, except the pattern is rendered in UTC rather than the device's
            // default zone.
            val sdf = SimpleDateFormat(format, Locale.ENGLISH)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            return sdf.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取当前日期 格式为 yyyy-MM-dd HH:mm:ss
     */
    @JvmStatic
    fun getCurrentDateTime(): String {
        // Uses the default locale and zone, unlike formatDate, which fixes Locale.ENGLISH.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(Date())
    }

    /**
     * 判断日期是否为当天
     */
    @JvmStatic
    fun isTodayString(today: String): Boolean {
        try {
            // Plain string equality, so the argument must use the zero-padded yyyy-MM-dd form
            // exactly.
            val currentDay = formatDate(Date(), "yyyy-MM-dd")
            return currentDay == today
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 判断日期是否为当天
     */
    @JvmStatic
    fun isToday(today: Date?): Boolean {
        try {
            // A null argument becomes "", which never equals the current day, so the result is
            // false.
            val day = formatDate(today, "yyyy-MM-dd")
            val currentDay = formatDate(Date(), "yyyy-MM-dd")
            return day == currentDay
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 时间毫秒数转成[hh:mm:ss]格式的字符串
     */
    @JvmStatic
    fun formatClock(millis: Long): String {
        // Rounds to the nearest second (1499 ms gives 1, 1500 ms gives 2); 3725000 ms gives 3725
        // s, printed as 01:02:05. Hours are not wrapped at 24.
        val second = (millis / 1000.0 + 0.5).toInt()
        val sec = second % 60
        val min = second / 60 % 60
        val hour = second / 60 / 60
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec)
    }

    /**
     * 根据毫秒数，转为日期字符串
     */
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun formatMillisToDate(millis: Long, format: Int, lineType: Int): String {
        // A value of 0 means the current time. Otherwise it is multiplied by 10 once per digit it
        // has fewer than the current millisecond count, so a 10-digit seconds value is scaled by
        // 1000 against a 13-digit current time.
        var mMillis = millis
        val currMillis = System.currentTimeMillis()
        Logger2.log(TAG, "millisToDateStr :: currMillis = $currMillis, millis = $mMillis")
        if (millis == 0L) {
            mMillis = currMillis
        } else {
            var length = "$currMillis".length - "$mMillis".length
            Logger2.log(TAG, "millisToDateStr :: length = $length")
            if (length > 0) {
                while (length-- != 0) {
                    mMillis *= 10
                }
            }
        }
        Logger2.log(TAG, "millisToDateStr :: millis = $mMillis")
        val dateFormat = "yyyy-MM-dd-HH-mm-ss"
        var line = ""
        // lineType 1 separates with "-", 2 with "/", and anything else uses the unit characters 年,
        // 月 and 日.
        line = when (lineType) {
            1 -> "-"
            2 -> "/"
            else -> ""
        }
        val dateStr = StringBuilder()
        try {
            @SuppressLint("SimpleDateFormat")
            val sdf = SimpleDateFormat(dateFormat)
            // The Long is accepted as a Number; splitting on "-" gives six fields in order: year,
            // month, day, hour, minute, second.
            val str = sdf.format(mMillis)
            val year = formatDate(Date(), "yyyy")
            val day = formatDate(Date(), "yyyy-MM-dd")
            Logger2.log(TAG, "millisToDateStr :: str = $str, year = $year, day = $day")
            val strings = str.split(Regex("-"))
            for ((i, s) in strings.withIndex()) {
                Logger2.log(TAG, "millisToDateStr :: i = $i, s = $s, dateStr = $dateStr")
                when (i) {
                    0 -> {
                        // The year is printed only when it differs from the current year, and only
                        // for format 5, 0 or 1.
                        if (year != s) {
                            if (format == 5 || format == 0 || format == 1) {
                                dateStr.append(s).append(if ("" == line) "年" else line)
                            }
                        }
                    }
                    1 -> {
                        // Month and day are left out when the formatted string starts with today's
                        // yyyy-MM-dd.
                        if (!str.startsWith(day)) {
                            // Month is printed for format 5, 0 or 1; a leading zero is stripped
                            // unless the separator is "-".
                            if (format == 5 || format == 0 || format == 1) {
                                val newS: String = if ("-" == line) {
                                    s
                                } else {
                                    if (s.length == 2 && s.startsWith("0")) s.substring(1) else s
                                }
                                dateStr.append(newS).append(if ("" == line) "月" else line)
                            }
                        }
                    }
                    2 -> {
                        if (!str.startsWith(day)) {
                            // Day is printed only for format 5 or 0; with "-" or "/" no trailing
                            // separator is added after it. Example: lineType 0, format 5, a time
                            // this year on another day gives "3月5日 9:07".
                            if (format == 5 || format == 0) {
                                val newS: String = if ("-" == line) {
                                    s
                                } else {
                                    if (s.length == 2 && s.startsWith("0")) s.substring(1) else s
                                }
                                dateStr.append(newS).append(if ("" == line) "日" else "")
                            }
                        }
                    }
                    3 -> {
                        // Hour is printed for format 3, 4 or 5 without a leading zero, preceded by
                        // a space only when date text already exists.
                        if (format == 3 || format == 4 || format == 5) {
                            val newS: String = if (s.length == 2 && s.startsWith("0")) s.substring(1) else s
                            dateStr.append(if (StringUtils.isEmpty(dateStr.toString())) "" else " ").append(newS)
                        }
                    }
                    4 -> {
                        if (format == 3 || format == 4 || format == 5) {
                            val newS: String = if (s.length == 1) "0$s" else s
                            dateStr.append(":").append(newS)
                        }
                    }
                    5 -> {
                        // Seconds are printed only for format 3.
                        if (format == 3) {
                            val newS: String = if (s.length == 1) "0$s" else s
                            dateStr.append(":").append(newS)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Logger2.log(TAG, "millisToDateStr :: dateStr = $dateStr")
        return dateStr.toString()
    }

    /**
     * 根据字符串的日期，解析成Date对象
     */
    @JvmStatic
    fun parseDate(date: String, format: String?): Date? {
        try {
            if (!StringUtils.isEmpty(date)) {
                // Uses the default locale and zone; text that StringUtils.isEmpty reports empty, a
                // null pattern or unparsable text all yield null.
                val sdf = SimpleDateFormat(format)
                return sdf.parse(date)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 时间秒数转成[01h30m10s]格式的字符串
     */
    @JvmStatic
    fun formatHourMinuteSecond(seconds: Long): String {
        // Example: 5410 seconds gives 01h30m10s; hours are not wrapped at 24.
        val second = seconds.toInt()
        val sec = second % 60
        val min = second / 60 % 60
        val hour = second / 60 / 60
        return String.format(Locale.CHINA, "%02dh%02dm%02ds", hour, min, sec)
    }

    /**
     * 获取当天的日期字符串 格式yyyy-MM-dd
     */
    @JvmStatic
    fun getToday(): String {
        return formatDate(Date(), "yyyy-MM-dd")
    }

    /**
     * 根据出生日期的毫秒值，计算周岁年龄
     */
    fun getAge(millis: Long): Int {
        // Starts from the calendar-year difference and subtracts one when the current month, or
        // the same month with an earlier day of month, precedes the birth date; born on the 20th
        // of a month, on the 10th of that month the count is one lower.
        val currentDate = Calendar.getInstance()
        currentDate.timeInMillis = System.currentTimeMillis()

        val birthDate = Calendar.getInstance()
        birthDate.timeInMillis = millis

        var age = currentDate.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)
        if (currentDate.get(Calendar.MONTH) < birthDate.get(Calendar.MONTH)) {
            age -= 1 // 减去一年，若还没过生日
        } else if (currentDate.get(Calendar.MONTH) == birthDate.get(Calendar.MONTH) &&
            currentDate.get(Calendar.DAY_OF_MONTH) < birthDate.get(Calendar.DAY_OF_MONTH)
        ) {
            age -= 1 // 减去一年，若还没过生日
        }
        return age
    }

    /**
     * 根据毫秒值获取年份的差值
     */
    fun getYearsDiff(millis: Long): Int {
        // Only the calendar years are compared, so the result rises by one each January regardless
        // of month and day.
        val currentDate = Calendar.getInstance()
        currentDate.timeInMillis = System.currentTimeMillis()

        val birthYear = Calendar.getInstance()
        birthYear.timeInMillis = millis

        return currentDate.get(Calendar.YEAR) - birthYear.get(Calendar.YEAR)
    }

}
