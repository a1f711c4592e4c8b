/*
 * Mirrors Workstation's categories plus bound patients, each as a BindPatientTotal; only
 * prescriptionOrder may be null.
 */
package com.evtalix.app.model.data

data class WorkstationTotal(
    val bindPatient: BindPatientTotal,
    val medicinalOrder: BindPatientTotal,
    val followUpServiceOrder: BindPatientTotal,
    val consultationServiceOrder: BindPatientTotal,
    val prescriptionOrder: BindPatientTotal?
)
