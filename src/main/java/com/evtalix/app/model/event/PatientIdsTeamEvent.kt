/*
 * LiveEventBus payload carrying a mutable list of patient details and an optional doctor team id
 * that defaults to null.
 */
package com.evtalix.app.model.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.evtalix.app.model.data.PatientDetail

class PatientIdsTeamEvent(val patientList: MutableList<PatientDetail>, val doctorTeamId: String? = null) :
    LiveEvent
