// Stand-in for CoCo (com.qw.photo): the result callback of a CoCo request.
package com.qw.photo.callback;

public abstract class CoCoAdapter<T> {
    public void onSuccess(T result) {
    }

    public void onFailed(Exception e) {
    }
}
