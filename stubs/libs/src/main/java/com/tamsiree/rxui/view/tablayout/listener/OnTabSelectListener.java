// Stand-in for RxTool's RxUI tab listener: told when a tab is tapped.
package com.tamsiree.rxui.view.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
