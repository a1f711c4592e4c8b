package com.velritix.app.data.base;

/**
 * The response envelope as RxUtils reads it: whether it succeeded, its data, code and message.
 */
public abstract class BaseResponse<T> {

    public abstract boolean isSuccess();

    public abstract T getResponseData();

    public abstract int getResponseCode();

    public abstract String getResponseMsg();
}
