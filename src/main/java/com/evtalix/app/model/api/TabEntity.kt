package com.evtalix.app.model.api

import com.tamsiree.rxui.view.tablayout.listener.TabLayoutModel

/**
 * One tab of a TTabLayout.
 */
data class TabEntity(
    val title: String,
    val selectedIcon: Int,
    val unSelectedIcon: Int
) : TabLayoutModel {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
