/*
 * Holds one clinic schedule slot that is a leaf node in a BaseNode tree and can be sent through an
 * Android Parcel. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them. hospitalTitle is mutable so a parent node can fill it in after creation.
 */
package com.evtalix.app.model.data

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseNode
import com.evtalix.app.ext.getClinicType
import com.evtalix.app.ext.getDayPeriod
import com.evtalix.app.ext.getWeekDay
import com.evtalix.app.util.DateUtil

data class ClinicSchedule(
    val id: String,
    /**
     * 预备排班日期
     */
    val orderTime: String,
    /**
     * 今日实际排班
     */
    val useClinicCount: String,
    /**
     * 原定号数，允许为空值
     */
    val clinicCount: Int? = 0,
    /**
     * 星期
     */
    val weekDay: Int,
    /**
     * 排班时间段
     */
    val dayPeriod: Int,
    /**
     * 门诊分类
     */
    val clinicType: Int,
    val clinicAddress: String,
    val createTime: String,
    val updateTime: String,
    /**
     * 从父Node 中获取的
     */
    var hospitalTitle: String?
) : BaseNode(), Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them. The non-null string slots use !!,
     * so a null in any of them throws. For clinicCount, a null count was written as a single 0 and
     * is read back as null with no second read, while 5 was written as 1 then 5 and is read back
     * as 5.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it != 0) parcel.readInt() else null } ,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderTime)
        parcel.writeString(useClinicCount)
        // 标记位 1 表示后面跟着号数，0 表示为空
        if (clinicCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(clinicCount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(weekDay)
        parcel.writeInt(dayPeriod)
        parcel.writeInt(clinicType)
        parcel.writeString(clinicAddress)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        // hospitalTitle may be null here, and the reader keeps it nullable because it reads it
        // without !!.
        parcel.writeString(hospitalTitle)
    }

    /**
     * 0 is the bitmask for no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /** 预定日期 */
    fun getOrderDate() = DateUtil.dateStringToYMD(orderTime)

    /**
     * 时间段的字符串
     */
    fun getDayPeriodStr() = getDayPeriod(dayPeriod)

    /**
     * 门诊类型的字符串
     */
    fun getClinicTypeStr() = getClinicType(clinicType)

    /**
     * 星期的字符串
     */
    fun getWeekDayStr() = getWeekDay(weekDay)

    /**
     * A schedule has no children, so it is always a leaf.
     */
    override val childNode: MutableList<BaseNode>? get() {
        return null
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel. newArray returns an array of
     * the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ClinicSchedule> {
        override fun createFromParcel(parcel: Parcel): ClinicSchedule {
            return ClinicSchedule(parcel)
        }

        override fun newArray(size: Int): Array<ClinicSchedule?> {
            return arrayOfNulls(size)
        }
    }

}
