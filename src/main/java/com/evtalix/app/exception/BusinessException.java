package com.evtalix.app.exception;

/**
 * A failed request: the server's code and msg, or one of ExceptionHandler's codes with the
 * transport error as cause. ExceptionHandler fills message after building it from a cause.
 */
public class BusinessException extends Exception {
    public int code;
    public String message;

    public BusinessException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public BusinessException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
