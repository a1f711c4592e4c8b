// Stand-in for the azhon MVVM base activity: onCreate() gives the layout, then initView() and initData()
// run; showDialog/dismissDialog drive a LoadingDialog.
package com.azhon.basic.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.azhon.basic.view.LoadingDialog;

public abstract class BaseNoModelActivity extends AppCompatActivity {
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreate());
        initView();
        initData();
    }

    /** The layout id of the page. */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    public void showDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setLoadingMsg(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }
}
