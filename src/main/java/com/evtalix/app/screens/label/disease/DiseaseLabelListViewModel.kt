/*
 * Loads the disease type list from the information API and reshapes each KDisableTypeList into a
 * DictBizList.Children, so the shared refresh list and checkbox adapter can use it. Results go to
 * the base onSuccess wrapped in a BeanList, and failures go to the base onFail.
 */
package com.evtalix.app.screens.label.disease

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.data.DictBizList
import com.evtalix.app.model.data.KDisableTypeList

/**
 * 疾病标签ViewModel
 **/
class DiseaseLabelListViewModel : BaseRefreshViewModel<DictBizList.Children>() {

    override fun loadListData() {
        loading(RetrofitClient.informationApi.getDiseaseTypeList(), object : ResponseObserver<List<KDisableTypeList>>{
            override fun onSuccess(bean: List<KDisableTypeList>) {
                val data = mutableListOf<DictBizList.Children>()
                bean.forEach {
                    // Puts id and name into the second and third constructor slots and fills every
                    // other slot with an empty string.
                    data.add(DictBizList.Children("", it.id, it.name, "", "", "", "", "", "", "", ""))
                }
                this@DiseaseLabelListViewModel.onSuccess(BeanList(data))
            }
            override fun onFail(code: Int, message: String?) {
                onListFail(code, message)
            }
        })

    }

    /**
     * Lets the observer's onFail reach the base class's onFail. Inside the anonymous object,
     * onFail would resolve to the observer's own override.
     */
    fun onListFail(code: Int, message: String?) {
        super.onFail(code, message)
    }

}
