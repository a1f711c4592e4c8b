/*
 * Holds the patient and optional team ids the plan tabs use.
 */
package com.evtalix.app.screens.patient.plan

import com.evtalix.app.base.BaseViewModel

class PatientPlanMainViewModel : BaseViewModel() {
    lateinit var patientUserId: String
    var teamId: String? = null

}
