/*
 * A source-only IntDef for fields and parameters that limits values to the six top-level member
 * codes, 1 to 6. The flag is off, so combined values are not allowed.
 */
package com.evtalix.app.model.annotation

import androidx.annotation.IntDef

@Target(allowedTargets = [AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER])
@IntDef(
    value = [ADMIN, DOCTOR, ASSISTANT, PATIENT, TIP_ASSISTANT, TIP_MEMBER],
    flag = false
)
@Retention(
    AnnotationRetention.SOURCE
)
annotation class MemberType
