/*
 * Reads the clock in milliseconds or seconds, formats timestamps as dates or as a minutes:seconds
 * countdown, compares calendar days in GMT+8, and splits a timestamp into day, hour and minute.
 * The pattern constants are meant for formatTime and formatCurrentTime, which build a new
 * SimpleDateFormat on each call.
 */
package com.didi.sdk.tools.utils

import com.didichuxing.security.safecollector.SafeCollector
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeUtil {

    companion object {

        /**
         * Separates a millisecond clock value from a seconds value: current epoch milliseconds are
         * far above it, and epoch seconds are below it.
         */
        private const val MILLISECOND_SPEC = 100000000000.0

        private const val TIME_THRESHOLD = 1000

        /**
         * 可配置展示 格式化日期接口
         */
        const val YYMD = "yyyy年MM月dd日"

        /**
         * 毫秒级格式化 yyyy-MM-dd HH:mm:ss.SSS
         */
        const val YMD_HMSS = "yyyy-MM-dd HH:mm:ss.SSS"

        // 秒 yyyy-MM-dd HH:mm:ss
        const val YMD_HMS = "yyyy-MM-dd HH:mm:ss"

        const val YMD = "yyyy-MM-dd"

        const val HM = "HH:mm"

        const val MDHM = "MM月dd日 HH:mm"

        const val MD_HMS = "MM-dd HH:mm:ss"

        const val MD_OR_HM = "MM/dd HH:mm"

        const val MS = "mm分ss秒"

        const val MD = "MM月dd日"

        const val MD_HM = "MM-dd HH:mm"


        @JvmStatic
        fun currentTimeMillis(): Long {
            val currentTimeMillis = System.currentTimeMillis()
            val isMilliseconds = currentTimeMillis >= MILLISECOND_SPEC
            // A value below the threshold is taken as seconds and scaled by 1000, so the result is
            // in milliseconds.
            return if (isMilliseconds) currentTimeMillis else currentTimeMillis * 1000
        }

        /**
         * 获取当前时间，单位为秒
         */
        @JvmStatic
        fun currentTimeSeconds(): Long {
            val currentTime = System.currentTimeMillis()
            // Divides only when the clock reads above the threshold, so a value already in seconds
            // comes back unchanged.
            return if (currentTime > MILLISECOND_SPEC) {
                currentTime / 1000
            } else {
                currentTime
            }
        }

        /**
         * 获取当前时区
         */
        @JvmStatic
        fun getCurrentTimeZone(): String? =
            SafeCollector.getTimeZone().toString()

        /**
         * @param ms 倒计时，单位为毫秒
         */
        @JvmStatic
        fun getFormattedCountdown(ms: Long): String {
            val timeSeconds = ms / 1000
            val sec = timeSeconds % 60
            // Hours are dropped because minutes are taken modulo 60: 3,725,000 ms gives 3725 s,
            // sec 5 and min 2, which prints 02:05.
            val min = timeSeconds / 60 % 60

            return String.format(Locale.getDefault(), "%02d:%02d", min, sec)
        }

        /**
         * @param format 格式化方式，为空时返回空字符串
         */
        @JvmStatic
        fun formatTime(ms: Long, format: String?): String? {
            // A pattern that StringUtils treats as empty yields an empty string.
            if (StringUtils.isEmpty(format)) return ""
            // This constructor uses the default locale and the default time zone.
            return SimpleDateFormat(format).format(Date(ms))
        }

        /**
         * @param format 格式化方式
         */
        @JvmStatic
        fun formatCurrentTime(format: String?): String? {
            return formatTime(currentTimeMillis(), format)
        }

        /**
         * 判断是否是同一天，以GMT+8时区为标准
         * @param millisec1 与millisec2不区分先后顺序
         * @param millisec2
         */
        @JvmStatic
        fun isSameDay(millisec1: Long, millisec2: Long): Boolean {
            val calendar1 = Calendar.getInstance()
            calendar1.timeZone = TimeZone.getTimeZone("GMT+08:00")
            calendar1.timeInMillis = millisec1
            val calendar2 = Calendar.getInstance()
            calendar2.timeZone = TimeZone.getTimeZone("GMT+08:00")
            calendar2.timeInMillis = millisec2

            // Both calendars are set to GMT+8, so each instant is read as a date in that zone
            // whatever the device zone is; a matching year and day of year means the same date.
            return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                    && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
        }

        /**
         * 时间戳转天，时，分，天在Calendar.DAY_OF_MONTH是从1开始，HH从0开始
         *
         * @param time 时间戳
         * @return int int[]{day, hour, min}
         */
        @JvmStatic
        fun getDayHourMinFromTimeStamp(time: Long): IntArray? {
            val arr = IntArray(3)
            val c = Calendar.getInstance()
            // Uses the device's default time zone, unlike isSameDay.
            c.timeInMillis = time
            val day = c[Calendar.DAY_OF_MONTH]
            val hour = c[Calendar.HOUR_OF_DAY]
            val minute = c[Calendar.MINUTE]
            arr[0] = day
            arr[1] = hour
            arr[2] = minute
            return arr
        }
    }
}
