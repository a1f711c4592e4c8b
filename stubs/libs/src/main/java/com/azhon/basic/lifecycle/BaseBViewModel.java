// Stand-in for the azhon MVVM base view model: dialog/loading/error LiveData for the page, and the
// Rx disposables that are cleared with the view model.
package com.azhon.basic.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.azhon.basic.bean.DialogBean;
import com.azhon.basic.bean.LoadingBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseBViewModel extends ViewModel {
    protected final DialogLiveData showDialog = new DialogLiveData();
    protected final LoadingLiveData loading = new LoadingLiveData();
    protected final MutableLiveData<Object> error = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Disposes every disposable added so far; the view model stays usable. */
    public void dispose() {
        disposables.clear();
    }

    public void getShowDialog(LifecycleOwner owner, Observer<DialogBean> observer) {
        showDialog.observe(owner, observer);
    }

    public void getShowLoading(LifecycleOwner owner, Observer<LoadingBean> observer) {
        loading.observe(owner, observer);
    }

    public void getError(LifecycleOwner owner, Observer<Object> observer) {
        error.observe(owner, observer);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
