package com.evtalix.app.event

import androidx.lifecycle.ViewModel
import com.evtalix.app.livedata.EventLiveData
import com.evtalix.app.model.data.DoctorPlace
import com.evtalix.app.model.data.Medicinal

/**
 * APP应用层级的页面间事件
 */
class EventViewModel : ViewModel() {

    //咨询团队有更新
    val workTeamUpdate = EventLiveData<Boolean>()

    //个人团队有更新
    val personalTeamUpdate = EventLiveData<Boolean>()

    //选择的药品
    val medicinalEvent = EventLiveData<List<Medicinal>>()

    //选择的执业地点
    val doctorPlaceSelect = EventLiveData<DoctorPlace>()
}
