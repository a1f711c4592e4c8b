package com.evtalix.app.screens.paper.viewmodel

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.PaperSystem
import com.evtalix.app.model.data.PaperTemplate

class PaperSystemListViewModel : BaseRefreshViewModel<PaperSystem>(){
    var ids: String? = null
    var teamId: String? = null
    override fun loadListData() {
        loading(RetrofitClient.paperApi.getPaperSystemList(page) ,this)
    }
    /**
     * 内部数据结构转模板数据结构
     */
    fun toPaperTempleList(fromList : List<PaperSystem>):List<PaperTemplate>{
        val toList: ArrayList<PaperTemplate> = ArrayList()
        for (item in fromList){
            // Flattens each category into a header row followed by its papers. For example, a
            // category with 4 papers yields 5 rows. The header flag is true once a category has 3
            // or more papers.
            toList.add(PaperTemplate(item.id,item.name, item.paperVOList.size >= 3))
            toList.addAll(item.paperVOList.map { PaperTemplate(it) })
        }
        return toList
    }

}
