/*
 * Holds the medicinal screen's state: the chosen category id, the select-mode flag, and the
 * category list as LiveData. List paging comes from BaseRefreshViewModel, and loadListData builds
 * each page request from the inherited page and the current categoryId.
 */
package com.evtalix.app.screens.medicinal

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.data.Medicinal
import com.evtalix.app.model.data.MedicinalCategory

class MedicinalViewModel : BaseRefreshViewModel<Medicinal>() {

    /**
     * Read when each request is built, so it must be set before refresh is called.
     */
    var categoryId: String? = null

    var isSelect = false

    var medicinalCategory = MutableLiveData<BeanList<MedicinalCategory>>()


    fun loadMedicinalCategory() {
        loadingView(RetrofitClient.workApi.getMedicinalCategoryList(),
                object : ResponseObserver<BeanList<MedicinalCategory>> {
                    override fun onSuccess(bean: BeanList<MedicinalCategory>) {
                        // Setting this fires the fragment's observer, which selects the first
                        // category and refreshes the list.
                        medicinalCategory.value = bean
                    }

                    override fun onFail(code: Int, message: String) {
                        super.onFail(code, message)
                    }
                })
    }

    override fun loadListData() {
        loading(RetrofitClient.workApi.getMedicinalList(page, categoryId = categoryId), this)
    }


}
