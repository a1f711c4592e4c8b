/*
 * Adds nothing beyond what BaseViewModel already supplies.
 */
package com.evtalix.app.screens.mine

import com.evtalix.app.base.BaseViewModel

class MineMainViewModel : BaseViewModel() {
}
