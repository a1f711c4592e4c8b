/*
 * Loads the weekly clinic schedule into seven day entries for the screen and posts edits back.
 * getClinicSettingList also stores maxNum and isOpen from the response. changeOpen and postAddNum
 * later read and submit those same fields, so values sent before a load are just the defaults 0
 * and false. Each request's success sets its own Boolean LiveData to true, which the screen can
 * observe.
 */
package com.evtalix.app.screens.clinic.setting

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.ClinicSetting
import com.evtalix.app.model.data.ClinicSettingDay
import com.evtalix.app.model.request.ClinicScheduleReq
import com.evtalix.app.model.request.PostSettingClinicScheduleReq

class ClinicSettingViewModel: BaseViewModel() {

    val clinicSettingList = MutableLiveData<List<ClinicSettingDay>>()
    val clinicSettingSuccess = MutableLiveData<Boolean>()

    val changeSuccess = MutableLiveData<Boolean>()

    /**
     * The property clinicSettingList already produces a JVM getter named getClinicSettingList, so
     * this function needs a different JVM name to avoid a signature clash.
     */
    @JvmName("getClinicSettingList_2")
    fun getClinicSettingList() {
        loadingView(RetrofitClient.workApi.getClinicSettingList(), object : ResponseObserver<ClinicSetting> {

            override fun onSuccess(bean: ClinicSetting) {
                // One entry per weekday (1..7); details are placed into the matching day's morning or afternoon slot
                val list = mutableListOf(ClinicSettingDay(1), ClinicSettingDay(2), ClinicSettingDay(3), ClinicSettingDay(4), ClinicSettingDay(5), ClinicSettingDay(6), ClinicSettingDay(7))
                bean.details.forEach {
                    // The lookup uses a fresh ClinicSettingDay, so it matches only if equals
                    // compares weekDay. A detail whose weekDay is outside 1..7, such as 0, yields
                    // -1 and is dropped.
                    val index = list.indexOf(ClinicSettingDay(it.weekDay))
                    if (index > -1) {
                        // If two details share a day and half of the day, the later one overwrites
                        // the earlier.
                        if (it.isMorning()) {
                            list[index].morning = it
                        } else {
                            list[index].afternoon = it
                        }
                    }
                }
                maxNum = bean.maxNum
                isOpen = bean.isOpen()

                clinicSettingList.value = list;
            }

        })
    }
    /**
     * These hold the values from the last load. changeOpen updates isOpen, and postAddNum sends
     * both.
     */
    var maxNum = 0
    var isOpen = false

    fun postClinicSchedule(list: List<ClinicSettingDay>) {
        val scheduleList = arrayListOf<ClinicScheduleReq>()
        // Days with neither slot add nothing, so a list where every slot is null posts an empty
        // schedule.
        list.forEach {
            if (it.morning != null) {
                scheduleList.add(ClinicScheduleReq(it.morning!!))
            }
            if (it.afternoon != null) {
                scheduleList.add(ClinicScheduleReq(it.afternoon!!))
            }
        }
        loadingDialog(RetrofitClient.workApi.clinicScheduleOpen(scheduleList), object : ResponseObserver<Any> {

            override fun onSuccess(bean: Any) {
                clinicSettingSuccess.value = true;
            }

        })
    }


    fun postAddNum() {
        // When closed, maxNum is zeroed before sending, so the request is type 0 with count 0. The
        // stored count stays 0 until the next load. When open, it sends type 1 with the current
        // maxNum.
        val type = if (isOpen) {
            1
        } else {
            maxNum = 0
            0
        }
        loadingDialog(RetrofitClient.workApi.clinicAddNum(PostSettingClinicScheduleReq(type, maxNum)), object : ResponseObserver<Any> {

            override fun onSuccess(bean: Any) {
                changeSuccess.value = true;
            }

        })
    }

    fun changeOpen(b: Boolean) {
        isOpen = b
    }

}
