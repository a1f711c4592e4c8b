// Stand-in for the azhon MVVM base: LiveData of LoadingBean with postValue(status[, msg]) shortcuts.
package com.azhon.basic.lifecycle;

import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.bean.LoadingBean;

public class LoadingLiveData extends MutableLiveData<LoadingBean> {
    public void postValue(int status) {
        postValue(status, null);
    }

    public void postValue(int status, String msg) {
        postValue(new LoadingBean(status, msg));
    }
}
