package com.evtalix.app.screens.paper.viewmodel

import com.evtalix.app.base.BaseViewModel

/**
 * Holds ids, teamId and selection flags only; it issues no request itself.
 */
class PaperMainViewModel : BaseViewModel(){
    var ids: String? = null
    var teamId: String? = null
    var isPlanItemAdd: Boolean = false
    var isChatSelect: Boolean = false
}
