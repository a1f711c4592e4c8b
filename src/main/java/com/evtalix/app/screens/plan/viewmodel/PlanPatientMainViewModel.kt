/*
 * Holds only the optional team id for the plan patient screen.
 */
package com.evtalix.app.screens.plan.viewmodel

import com.evtalix.app.base.BaseViewModel

class PlanPatientMainViewModel : BaseViewModel(){
    var teamId:String? = null
}
