/*
 * A source-only IntDef for fields and parameters that allows only the seven top-level notice
 * codes, 1 to 7. Combining them as flags is not allowed.
 */
package com.evtalix.app.model.annotation

import androidx.annotation.IntDef

@Target(allowedTargets = [AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER])
@IntDef(
    value = [ARTICLE, INCOME, ORDER, TEAM, CONSULTATION, BIND, FOLLOW_UP],
    flag = false
)
@Retention(
    AnnotationRetention.SOURCE
)
annotation class NoticeType
