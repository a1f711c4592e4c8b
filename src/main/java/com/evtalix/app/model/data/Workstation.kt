/*
 * Groups a doctor and a text-held bound-patient count with four order totals; prescriptionOrder
 * may be null.
 */
package com.evtalix.app.model.data

data class Workstation(
    val bindPatientTotalCount: String,
    val doctor: DoctorDetail,
    val medicinalOrder: OrderTotal,
    val followUpServiceOrder: OrderTotal,
    val consultationServiceOrder: OrderTotal,
    val prescriptionOrder: OrderTotal?
)
