/*
 * Date helpers for formatting and parsing with SimpleDateFormat, building shifted Calendars,
 * testing whether a time falls in the current day, week or month, and rendering relative "time
 * ago" text. Most methods create a new formatter per call rather than sharing one. Several methods
 * delegate parsing, formatting and unit conversion to RxTimeTool. The string overload of
 * friendlyTime parses first and then hands off to the millisecond overload. getIntervalByNow feeds
 * the current time string into getIntervalTime.
 */
package com.evtalix.app.util

import com.tamsiree.rxkit.RxConstTool
import com.tamsiree.rxkit.RxTimeTool
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

 object DateUtil {

     const val DATE_FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss"
     const val DATE_FORMAT_YMD = "yyyy-MM-dd"
     const val DATE_FORMAT_YM = "yyyy-MM"
     const val DATE_FORMAT_YMD_CN = "yyyy年MM月dd日"
     const val DATE_FORMAT_YMDHMS_CN = "yyyy年MM月dd日 HH:mm:ss"

     const val DATE_TYPE_YEAR = 1
     const val DATE_TYPE_MONTH = 2
     const val DATE_TYPE_DAY = 3
     const val DATE_TYPE_SECOND = 4

    /**
     *
     *Date对象转换为字符串
     */
    fun dateToString(
        date: Date = Date(),
        dateType: String = DATE_FORMAT_YMDHMS
    ): String {
        // Uses the default locale, and both the date and the pattern default to now and the full
        // date-time format.
        return SimpleDateFormat(dateType, Locale.getDefault()).format(date)
    }

    /**
     * @description 字符串转换为Date对象
     * @param dateStr 字符串
     * @param format  需要转换的日期格式（如："yyyy-MM-dd HH:mm:ss"等）
     * @return Date 日期对象
     */
    fun stringToDate(dateStr: String, format : String = DATE_FORMAT_YMDHMS) : Date?{
        // Blank input and unparseable input both return null; parse failures only print a stack
        // trace.
        if (dateStr.isBlank()) {
            return null
        }
        val formatter = SimpleDateFormat(format)
        var date: Date? = null
        formatter.also {
            try {
                date = it.parse(dateStr)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        return date
    }

     /***
      *  @description  获取时间
      *  @param isCurrentDate 是否以当前时间为基准
      *  @param year 年代移 正数移到以后时间，负数移到之前时间
      *  @param monday 月份移动
      *  @param day 天数移动
      *  @return  Calendar 时间对象
      *
      */
    fun getCalendarDate(
        isCurrentDate: Boolean = true,
        year: Int=0,
        monday: Int=0,
        day: Int=0): Calendar {
            // Calendar.getInstance is lenient, so out-of-range fields roll over, e.g. December
            // plus two months lands in February of the next year. In both branches the time of day
            // stays at the current time.
            return Calendar.getInstance().apply {
              if(isCurrentDate) {
                  set(
                      get(Calendar.YEAR) + year,
                      get(Calendar.MONTH) + monday,
                      get(Calendar.DATE) + day
                  )
              }else{
                  set(year, monday, day)
              }
            }
        }

    /**
     * 是否是今天
     * **/
    fun isToday(time: Long): Boolean {
        // Compares both times formatted as yyyy-MM-dd, so this means the same calendar day in the
        // default time zone.
        return isThisTime(time, "yyyy-MM-dd")
    }

    /**
     * 是否是本周 使用Calendar
     */
    fun isThisWeek(time: Long): Boolean {
        val calendar = Calendar.getInstance()
        // WEEK_OF_YEAR is compared, and the two times must also lie within 8 days of each other,
        // so the same week number in another year does not match.
        val now = calendar.timeInMillis
        val currentWeek = calendar[Calendar.WEEK_OF_YEAR]
        calendar.time = Date(time)
        val paramWeek = calendar[Calendar.WEEK_OF_YEAR]
        return paramWeek == currentWeek && Math.abs(time - now) < 8 * 24 * 3600 * 1000L
    }

    /**
     * 是否是当月
     */
    fun isThisMonth(time: Long): Boolean {
        // Same yyyy-MM comparison, so the month and the year must both match.
        return isThisTime(time, "yyyy-MM")
    }

    /**
     * 按给定格式判断时间是否与当前时间相同
     */
    fun isThisTime(time: Long, pattern: String): Boolean {
        return try {
            val sdf = SimpleDateFormat(pattern)
            // Two times match when their formatted strings are equal, so the pattern's coarsest
            // unit decides the granularity.
            val param = sdf.format(Date(time))
            param == sdf.format(Date())
        } catch (e: ParseException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 将日期字符串转换为“yyyy年MM月dd日”格式
     */
    fun dateStringToYMD(dateStr: String): String {
        val date = RxTimeTool.string2Date(dateStr)
        val sdf = SimpleDateFormat(DATE_FORMAT_YMD_CN, Locale.getDefault())
        return RxTimeTool.date2String(date, sdf)
    }

     /**
      * 格式化用户发布时间
      * 如：12秒前，2天前，3月前
      */
     fun friendlyTime(dateStr: String): String {
         // The string is parsed by RxTimeTool's default format before the millisecond overload is
         // used.
         val milliseconds = RxTimeTool.string2Milliseconds(dateStr)
         return friendlyTime(milliseconds)
     }

     /**
      * 格式化用户发布时间
      * 如：12秒前，2天前，3月前
      */
     fun friendlyTime(currentMillis: Long): String {
         // Elapsed whole seconds, truncated. A future time gives a negative value and falls back
         // to an absolute date string.
         val time = ((System.currentTimeMillis() - currentMillis) / 1000).toInt()
         return when {
             time < 0 -> RxTimeTool.milliseconds2String(currentMillis)
             time == 0 -> {
                 "刚刚"
             }
             1 <= time && 59 >= time -> {
                 "${time}秒前"
             }
             60 <= time && 3599 >= time -> {
                 "${(time / 60).coerceAtLeast(1)}分钟前"
             }
             3600 <= time && 86399 >= time -> {
                 "${time / 3600}小时前"
             }
             86400 <= time && 2591999 >= time -> {
                 "${time / 86400}天前"
             }
             // A month is counted as 30 days and a year, below, as 360 days, e.g. 7200 s gives
             // "2小时前" and 2592000 s gives "1月前".
             2592000 <= time && 31103999 >= time -> {
                 "${time / 2592000}月前"
             }
             else -> {
                 "${time / 31104000}年前"
             }
         }
     }

        /**
         * 计算时间差，计算至现在
         * @param time          时间字符串
         * @param unit          时间单位， 天 秒 分 时 等等
         * @param format        输入的时间格式，例如 RxTimeTool.DEFAULT_SDF
         */
     @JvmStatic
     fun getIntervalByNow(
         time: String?,
         unit: RxConstTool.TimeUnit?,
         format: SimpleDateFormat = RxTimeTool.DEFAULT_SDF
     ): Long {
         // The current time is passed as time0, so the result is time minus now, and a past time
         // gives a negative interval.
         return getIntervalTime(RxTimeTool.getCurTimeString(), time, unit, format)
     }

     /**
      * 计算时间差
      * @param time0         较小时间
      * @param time1         较大时间
      * @param unit          时间单位， 天 秒 分 时 等等
      * @param format        输入的时间格式，例如 RxTimeTool.DEFAULT_SDF
      */
     @JvmStatic
     fun getIntervalTime(
         time0: String?,
         time1: String?,
         unit: RxConstTool.TimeUnit?,
         format: SimpleDateFormat
     ): Long {
         // Subtracts the parsed milliseconds, time1 minus time0, then converts the difference into
         // the requested unit.
         return RxTimeTool.milliseconds2Unit(
             RxTimeTool.string2Milliseconds(time1, format) - RxTimeTool.string2Milliseconds(
                 time0,
                 format
             ), unit
         )
     }

}
