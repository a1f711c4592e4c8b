package com.evtalix.app.callback;

/**
 * Receives the result of a request run through BaseViewModel. onSuccess gets the unwrapped data;
 * onFail gets the BusinessException's code and message and does nothing unless overridden.
 */
public interface ResponseObserver<T> {

    void onSuccess(T bean);

    default void onFail(int code, String message) {
    }
}
