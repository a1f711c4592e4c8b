// Stand-in for the azhon MVVM base's gloading adapter: a full-size view with a spinner (loading),
// the message and a tap-to-retry (failed), or the message (empty).
package com.azhon.basic.view.gloading;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class GlobalAdapter implements AppGloading.Adapter {
    @Override
    public View getView(AppGloading.Holder holder, View convertView, int status) {
        LinearLayout view = (LinearLayout) convertView;
        if (view == null) {
            view = new LinearLayout(holder.getContext());
            view.setOrientation(LinearLayout.VERTICAL);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.WHITE);
            view.setClickable(true);
            view.addView(new ProgressBar(holder.getContext()));
            TextView text = new TextView(holder.getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextColor(0xFF999999);
            view.addView(text);
        }
        view.getChildAt(0).setVisibility(status == AppGloading.STATUS_LOADING ? View.VISIBLE : View.GONE);
        String msg = holder.getMessage();
        TextView text = (TextView) view.getChildAt(1);
        final Runnable retry = holder.getRetryTask();
        if (status == AppGloading.STATUS_LOAD_FAILED) {
            text.setText((TextUtils.isEmpty(msg) ? "加载失败" : msg) + "\n点击重试");
            view.setOnClickListener(retry == null ? null : v -> retry.run());
        } else {
            text.setText(TextUtils.isEmpty(msg) ? (status == AppGloading.STATUS_EMPTY_DATA ? "暂无数据" : "") : msg);
            view.setOnClickListener(null);
        }
        view.setClickable(true);
        return view;
    }
}
