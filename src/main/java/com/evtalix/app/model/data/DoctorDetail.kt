/*
 * Holds a doctor's profile record and copies it by hand into an Android Parcel and back out.
 * writeToParcel writes the fields in declaration order, and createFromParcel reads them back in
 * exactly that order. The nested User, Hospital, Department and Assistant values are written
 * inline without null markers. Adding, removing or reordering a field therefore means changing
 * both methods the same way. String reads use !!, so a null in any non-null string slot throws
 * NullPointerException while unparcelling.
 */
package com.evtalix.app.model.data

import android.os.Parcel
import android.os.Parcelable
import com.evtalix.app.model.api.KeyValue
import kotlinx.parcelize.parcelableCreator

/**
 * averageStarLevel is the only nullable property, and it defaults to "" when a constructor call
 * leaves it out; every other property must be passed.
 */
data class DoctorDetail(
    val id: String,
    val status: Int,//  状态
    val statusValue: String,//  状态
    val isDutyDoctor: Int,// 是否值班医生
    val isDutyDoctorValue: String,// 是否值班医生
    val job: Int,// 职称
    val jobValue: String,// 职称
    val treatmentAreas: String,//  擅治疾病标签
    val treatmentAreasValue: List<KeyValue>,//  擅治疾病标签
    val goodIntro: String,//  擅长人群标签
    val goodLabels: List<DoctorGoodLabel>,//  擅长人群标签
    val teachingJobs: String,//  带教职称
    val teachingJobsValue: List<KeyValue>,//  带教职称
    val point: Int,//积分
    val income: Int,                   // 累计收益
    val account: User,//  医生账号信息
    val hospital: Hospital,//  所属医院
    val department: Department,//  所属科室
    val assistant: Assistant,//  所属助理
    val assistantBindTime: String,
    val intro: String,//  简介
    val idCards: String,//  身份证信息
    val titleCertificates: String,//  职称证信息
    val practiceCertificates: String,//  执业证信息
    val qualifications: String,//  资格证证信息
    val averageStarLevel: String?="",//  平均星级
    val memberStatusValue: String,// 会员状态
    val createTime: String,
    val updateTime: String,

) : Parcelable{

    /**
     * True only when qualifications has at least one non-whitespace character, so "" and "  " both
     * give false.
     */
    fun hasCard() = qualifications.isNotBlank()

    /**
     * Maps a null averageStarLevel to "" so callers always get a non-null String.
     */
    val averageStarLevelStr: String get() = averageStarLevel ?: ""

    /**
     * The flags argument is ignored, and every nested write passes 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeInt(this.status)
        parcel.writeString(this.statusValue)
        parcel.writeInt(this.isDutyDoctor)
        parcel.writeString(this.isDutyDoctorValue)
        parcel.writeInt(this.job)
        parcel.writeString(this.jobValue)
        parcel.writeString(this.treatmentAreas)

        // The count goes first so the reader knows how many KeyValue items to read; an empty list
        // writes just 0.
        parcel.writeInt(this.treatmentAreasValue.size)
        treatmentAreasValue.forEach { it.writeToParcel(parcel, 0) }

        parcel.writeString(this.goodIntro)

        parcel.writeInt(this.goodLabels.size)
        goodLabels.forEach { it.writeToParcel(parcel, 0) }

        parcel.writeString(this.teachingJobs)

        parcel.writeInt(this.teachingJobsValue.size)
        teachingJobsValue.forEach { it.writeToParcel(parcel, 0) }

        parcel.writeInt(this.point)
        parcel.writeInt(this.income)
        // Each nested object writes its own fields straight into the stream with no type tag, so
        // createFromParcel must use the matching creator at this same position.
        this.account.writeToParcel(parcel, 0)
        this.hospital.writeToParcel(parcel, 0)
        this.department.writeToParcel(parcel, 0)
        this.assistant.writeToParcel(parcel, 0)
        parcel.writeString(this.assistantBindTime)
        parcel.writeString(this.intro)
        parcel.writeString(this.idCards)
        parcel.writeString(this.titleCertificates)
        parcel.writeString(this.practiceCertificates)
        parcel.writeString(this.qualifications)
        // A null here is recorded by writeString, and the reader reads this slot without !!, so
        // null survives the round trip.
        parcel.writeString(this.averageStarLevel)
        parcel.writeString(this.memberStatusValue)
        parcel.writeString(this.createTime)
        parcel.writeString(this.updateTime)
    }

    /**
     * 0 means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    /**
     * A companion named CREATOR becomes a static CREATOR field on the class, which is where
     * Android looks for a Parcelable's creator.
     */
    companion object CREATOR : Parcelable.Creator<DoctorDetail> {
        /**
         * Department and Assistant are rebuilt through parcelableCreator, while User and Hospital
         * use their CREATOR objects directly.
         */
        override fun createFromParcel(parcel: Parcel): DoctorDetail {
            // Lists are read as a count followed by that many items, in argument order
            return DoctorDetail(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { KeyValue.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                List(parcel.readInt()) { DoctorGoodLabel.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                List(parcel.readInt()) { KeyValue.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                parcel.readInt(),
                User.CREATOR.createFromParcel(parcel),
                Hospital.CREATOR.createFromParcel(parcel),
                parcelableCreator<Department>().createFromParcel(parcel),
                parcelableCreator<Assistant>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        /**
         * Returns an array of the given size with every slot null, for Parcel to fill when reading
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<DoctorDetail?> = arrayOfNulls(size)
    }
}
