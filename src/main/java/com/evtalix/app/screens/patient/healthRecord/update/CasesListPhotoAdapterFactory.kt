/*
 * Supplies a new HealthPhotoAdapter, built with true, each time it is invoked as a function.
 */
package com.evtalix.app.screens.patient.healthRecord.update

import com.evtalix.app.screens.patient.healthRecord.HealthPhotoAdapter

internal object CasesListPhotoAdapterFactory : Function0<HealthPhotoAdapter> {
    override fun invoke(): HealthPhotoAdapter {
        return HealthPhotoAdapter(true)
    }
}
