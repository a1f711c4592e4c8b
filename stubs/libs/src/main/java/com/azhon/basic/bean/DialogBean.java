// Stand-in for the azhon MVVM base: whether the loading dialog shows, and its message.
package com.azhon.basic.bean;

public class DialogBean {
    private final boolean isShow;
    private final String msg;

    public DialogBean(boolean isShow, String msg) {
        this.isShow = isShow;
        this.msg = msg;
    }

    public boolean isShow() {
        return isShow;
    }

    public String getMsg() {
        return msg;
    }
}
