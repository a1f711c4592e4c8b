// Stand-in for the azhon MVVM base: a page loading state (1 loading, 2 success, 3 failed, 4 empty) and its message.
package com.azhon.basic.bean;

public class LoadingBean {
    private final int status;
    private final String msg;

    public LoadingBean(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
