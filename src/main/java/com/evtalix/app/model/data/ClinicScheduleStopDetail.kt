/*
 * Holds one clinic stop entry, either a single time point or a time span, each end tagged with a
 * period code where 1 is morning and 2 is afternoon. Whether the entry is a span depends only on
 * endDayPeriod being non-null. The validation and display helpers all read the same mutable
 * fields.
 */
package com.evtalix.app.model.data

/**
 * 包车计划搽药部分停诊时间。
 */
data class ClinicScheduleStopDetail(
    /* 主键 */
    val id: String = "",
    /* 停诊开始时间: 15:00 */
    var startTime: String = "",
    /* 上下午: 1:上午，2:下午 */
    var startDayPeriod: Int = 1,
    /* 停诊结束时间，为null时，为 停诊单个 一个时间点的，不为null时， 为停诊一个时间段的 */
    var endTime: String? = null,
    var startDayPeriodValue: String = "",

    /* 上下午: 1:上午，2:下午；不为null时为停诊一个时间段 */
    var endDayPeriod: Int? = null,
    var endDayPeriodValue: String = "",

    /* 创建时间 */
    val createTime: String = "",
    /* 更新时间 */
    val updateTime: String = ""
) {

     /**
      * Null or any code other than 1 or 2 gives an empty string.
      */
     fun getDayPeriodvalue(dayPeriod: Int? = null): String{
        dayPeriod?.let {
            return  when (it) {
                1 -> "上午"
                2 -> "下午"
                else -> ""
            }
        }
        return ""
    }



    /**
     * The caller passes isSingle rather than it being taken from isTimePeriod. For a span, all
     * four values must be valid, so endTime "16:00" with endDayPeriod null counts as empty.
     */
    fun isEmpty(isSingle: Boolean): Boolean {
        return if (isSingle) {
            startTime.isNullOrBlank() || !checkDayPeriod(startDayPeriod)
        } else {
            startTime.isNullOrBlank() || !checkDayPeriod(startDayPeriod) || endTime.isNullOrBlank() || !checkDayPeriod(
                endDayPeriod
            )
        }
    }

    fun checkDayPeriod(dayPeriod: Int? = null): Boolean {
        dayPeriod?.let {
            return  when (it) {
                1, 2 -> {
                    true
                }
                else -> false
            }
        }
        return false
    }

    /**
     * An entry counts as a span even when endTime is still blank.
     */
    fun isTimePeriod(): Boolean {
        endDayPeriod?.let {
            return true
        }
        return false
    }

    /**
     * A blank startTime gives a prompt chosen by span or point. Otherwise, for example, "15:00"
     * with period 2 gives "15:00 下午".
     */
    fun getStartTimeStr(): String {
        return if(startTime.isNullOrBlank()){
            if(isTimePeriod()){
                "请设置停诊开始时间"
            }else{
                "请设置停诊时间点"
            }
        }else{
            startTime + " "  + getDayPeriodvalue(startDayPeriod)
        }
    }

    fun getEndTimeStr(): String {
        return if(endTime.isNullOrBlank()){
            "请设置停诊结束时间"
        }else{
            endTime + " " + getDayPeriodvalue(endDayPeriod)
        }
    }

    /**
     * The start label comes from the stored startDayPeriodValue, while the end label is computed
     * from endDayPeriod.
     */
    fun getTimeStr(): String {
        return if(isTimePeriod()){
            "${startTime} ${startDayPeriodValue} - ${endTime} ${getDayPeriodvalue(endDayPeriod)}"
        }else{
            "${startTime} ${startDayPeriodValue}"
        }
    }

}
