// Stand-in for the azhon MVVM base: LiveData of DialogBean with postValue(show[, msg]) shortcuts.
package com.azhon.basic.lifecycle;

import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.bean.DialogBean;

public class DialogLiveData extends MutableLiveData<DialogBean> {
    public void postValue(boolean isShow) {
        postValue(isShow, null);
    }

    public void postValue(boolean isShow, String msg) {
        postValue(new DialogBean(isShow, msg));
    }
}
