package com.evtalix.app.screens.plan.viewmodel

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.PlanSystem
import com.evtalix.app.model.data.PlanTemplate

class PlanSystemListViewModel : BaseRefreshViewModel<PlanSystem>() {

    /**
     * teamId is not sent with getSystemPlanList.
     */
    var teamId:String? = null
    override fun loadListData() {
        loading(RetrofitClient.followApi.getSystemPlanList(page),this)
    }

    // flattens each system into a header entry followed by its plan templates
    fun toPlanTempleList(fromList:List<PlanSystem>):List<PlanTemplate>{
        val pList = arrayListOf<PlanTemplate>()
        fromList.forEach{
            // A header is marked isMore when its system has three or more templates. Two
            // templates give false, and three give true.
            pList.add(PlanTemplate(id = it.id, title = it.name,isMore = it.followUpPlanTemplates.size >= 3  ))
            val fList = it.followUpPlanTemplates.map { planTemplate ->
                PlanTemplate(planTemplate)
            }
            pList.addAll(fList)
        }
        return pList
    }
}
