/*
 * Adds nothing to BaseViewModel; the main screen keeps no state of its own.
 */
package com.evtalix.app.screens.followPackage.main

import com.evtalix.app.base.BaseViewModel

class FollowPackageMainViewModel : BaseViewModel() {


}
