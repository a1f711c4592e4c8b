/*
 * Runs Rx requests for view models and reports their progress through LiveData. The loading,
 * loadingView and loadingDialog overloads each pick a loading type and decide whether failures are
 * pushed to error, then call requestLoading. requestLoading signals the start, sends the stream
 * through exceptionTransformer, and on the main thread signals success or failure and calls the
 * ResponseObserver. Because exceptionTransformer turns an unsuccessful BeanResponse or any
 * upstream error into a BusinessException, request failures reach the error branch as that type.
 */
package com.evtalix.app.base;

import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.lifecycle.BaseBViewModel;
import com.evtalix.app.callback.ResponseObserver;
import com.evtalix.app.exception.BusinessException;
import com.evtalix.app.exception.ExceptionHandler;
import com.evtalix.app.model.api.BeanResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseViewModel extends BaseBViewModel {
    /**
     * Loading types: EMPTY changes no indicator, DIALOG toggles showDialog, and VIEW posts loading
     * state 1 on start, 2 on success and 3 with the message on failure.
     */
    private static final int LOADING_TYPE_EMPTY = 1;
    private static final int LOADING_TYPE_DIALOG = 2;
    private static final int LOADING_TYPE_VIEW = 3;
    /**
     * Posted true when a failed request carries code 401; nothing in this class resets it.
     */
    public MutableLiveData<Boolean> userSigExpired = new MutableLiveData<>();

    private void showLoading(int loadingType) {
        if (LOADING_TYPE_DIALOG == loadingType) {
            showDialog.postValue(true);
        } else if (LOADING_TYPE_VIEW == loadingType) {
            this.loading.postValue(1);
        }
    }

    private void loadSuccess(int loadingType) {
        if (LOADING_TYPE_DIALOG == loadingType) {
            showDialog.postValue(false);
        } else if (LOADING_TYPE_VIEW == loadingType) {
            this.loading.postValue(2);
        }
    }

    /**
     * The showDialog parameter only decides whether msg goes to error, while this.showDialog is
     * the dialog LiveData, so the two must not be confused. setValue needs the main thread, which
     * holds because the failure handler runs after observeOn(mainThread).
     */
    private void loadFail(int loadingType, String msg, boolean showDialog) {
        if (showDialog) {
            this.error.setValue(msg);
        }
        if (LOADING_TYPE_DIALOG == loadingType) {
            this.showDialog.postValue(false);
        } else if (LOADING_TYPE_VIEW == loadingType) {
            this.loading.postValue(3, msg);
        }
    }

    protected <T> void loading(boolean showDialog, Observable<BeanResponse<T>> observable, ResponseObserver<T> observer) {
        requestLoading(LOADING_TYPE_EMPTY, showDialog, observable, observer);
    }

    protected <T> void loading(Observable<BeanResponse<T>> observable, ResponseObserver<T> observer) {
        loading(false, observable, observer);
    }

    protected <T> void loadingView(boolean showDialog, Observable<BeanResponse<T>> observable, ResponseObserver<T> observer) {
        requestLoading(LOADING_TYPE_VIEW, showDialog, observable, observer);
    }

    protected <T> void loadingView(Observable<BeanResponse<T>> observable, ResponseObserver<T> observer) {
        loadingView(false, observable, observer);
    }

    protected <T> void loadingDialog(boolean showDialog, Observable<BeanResponse<T>> observable, ResponseObserver<T> observer) {
        requestLoading(LOADING_TYPE_DIALOG, showDialog, observable, observer);
    }

    protected <T> void loadingDialog(Observable<BeanResponse<T>> observable, ResponseObserver<T> observer) {
        // Dialog requests default to posting the failure message to error, while loading and
        // loadingView default to false.
        loadingDialog(true, observable, observer);
    }

    @SuppressWarnings("unchecked")
    protected <T> void requestLoading(int loadingType, boolean showDialog, Observable<BeanResponse<T>> observable, ResponseObserver<T> observer) {
        // The indicator is set before subscription on the calling thread, and postValue works from
        // any thread.
        showLoading(loadingType);
        addDisposable(observable.compose(exceptionTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(response -> {
                    loadSuccess(loadingType);
                    if (observer != null) {
                        // The cast is unchecked because exceptionTransformer is raw and emits
                        // Object; it holds when the response data is a T.
                        observer.onSuccess((T) response);
                    }
                }, throwable -> {
                    if (throwable instanceof BusinessException) {
                        BusinessException e = (BusinessException) throwable;
                        String msg = e.message;
                        int code = e.code;
                        if (observer != null) {
                            // The observer hears first, then the indicator is cleared and the
                            // message may be posted; a code of 401 also flags userSigExpired.
                            observer.onFail(code, msg);
                        }
                        loadFail(loadingType, msg, showDialog);
                        if (401 == code) {
                            userSigExpired.postValue(true);
                        }
                    } else {
                        ((Throwable) throwable).printStackTrace();
                    }
                }));
    }

    public static <T> ObservableTransformer exceptionTransformer() {
        // Example: a response with getSuccess() false, code 500 and msg m is thrown as
        // BusinessException(500, m) inside map; onErrorResumeNext sends it to handleException,
        // which returns it unchanged, so the observer gets 500 and m.
        return (ObservableTransformer<BeanResponse<T>, Object>) observable -> observable.map(response -> {
            if (!response.getSuccess()) {
                throw new BusinessException(response.getCode(), response.getMsg());
            }
            if (response.getData() == null) {
                return Observable.empty();
            }
            return response.getData();
        }).onErrorResumeNext(new HttpResponseFunc<>());
    }

    private static class HttpResponseFunc<T> implements Function<Throwable, Observable<T>> {
        @Override
        public Observable<T> apply(Throwable e) {
            return Observable.error(ExceptionHandler.handleException(e));
        }
    }
}
