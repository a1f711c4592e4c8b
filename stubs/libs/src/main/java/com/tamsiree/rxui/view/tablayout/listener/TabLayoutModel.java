// Stand-in for RxTool's RxUI tab model: the title and icons of one tab of TTabLayout.
package com.tamsiree.rxui.view.tablayout.listener;

public interface TabLayoutModel {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
