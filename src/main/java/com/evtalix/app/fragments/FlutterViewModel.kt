/*
 * Plain holder for the team, team id and patient id that fragments fill from their arguments.
 */
package com.evtalix.app.fragments

import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.model.data.Team

class FlutterViewModel: BaseViewModel() {
    fun loadData() {

    }

    var teamId:String? = ""
    var patientId:String? = ""
    var team: Team? = null
}
