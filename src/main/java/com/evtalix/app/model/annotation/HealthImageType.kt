/*
 * ADD and DELETE are negative, which keeps them apart from the positive item codes 1 to 4. The
 * Type annotation lets lint check the values.
 */
package com.evtalix.app.model.annotation

import androidx.annotation.IntDef

object HealthImageType {
    @IntDef(
        ADD,
        DELETE,
        PATIENT,
        SYSTEM,
        DOCTOR,
        NORMAL
    )
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.TYPE)
    annotation class Type

    const val ADD = -1
    const val DELETE = -2
    const val PATIENT = 1
    const val SYSTEM = 2
    const val DOCTOR = 3
    const val NORMAL = 4
}
