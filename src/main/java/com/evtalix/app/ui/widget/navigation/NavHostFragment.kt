package com.evtalix.app.ui.widget.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/**
 * 页面导航容器（R.id.nav_fragment）
 */
open class NavHostFragment : androidx.navigation.fragment.NavHostFragment() {

    companion object {
        /**
         * The NavController of the nearest navigation host above the fragment.
         */
        fun findNavController(fragment: Fragment): NavController =
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
    }
}
