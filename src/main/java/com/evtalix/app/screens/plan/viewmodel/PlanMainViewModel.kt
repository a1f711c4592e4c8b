/*
 * Holds the team id and chat-select flag for the plan main screen.
 */
package com.evtalix.app.screens.plan.viewmodel

import com.evtalix.app.base.BaseViewModel

class PlanMainViewModel : BaseViewModel(){
    var teamId:String? = null
    var isChatSelect = false
}
