/*
 * Splits a count of seconds into days, hours, minutes and seconds, then renders them in Chinese
 * units. The four fields are shared object state, reset on each initData call, and getCurrentTime
 * reads them afterwards.
 */
package com.evtalix.app.util

/**
 * 倒数计时器
 */
object CountDownUtils {
    private var day: Long = 0
    private var hour: Long = 0
    private var minute: Long = 0
    private var second: Long = 0
    fun initData(totalSeconds: Long):String{
        day = 0
        hour = 0
        minute = 0
        second = 0
        // For example, 90061 gives 1 day, 1 hour, 1 minute and 1 second. Zero or negative input
        // leaves every field at 0.
        if (totalSeconds > 0) {
            second = totalSeconds
            if (totalSeconds >= 60) {
                minute = totalSeconds / 60
                second = totalSeconds % 60
                if (minute >= 60) {
                    hour = minute / 60
                    minute = minute % 60
                    if (hour >= 24) {
                        day = hour / 24
                        hour = hour % 24
                    }
                }
            }
        }
        return getCurrentTime()
    }

    private fun getCurrentTime() : String{
        // Once the largest nonzero unit is chosen, all smaller units print even when zero, e.g.
        // 3600 gives "1小时 0分钟 0秒"; all zeros give "".
        return if (day > 0) {
            day.toString() + "天 " + hour + "小时 " + minute + "分钟 " + second + "秒"
        } else if (hour > 0) {
            hour.toString() + "小时 " + minute + "分钟 " + second + "秒"
        } else if (minute > 0) {
            minute.toString() + "分钟 " + second + "秒"
        } else if (second > 0) second.toString() + "秒" else ""
    }

}
