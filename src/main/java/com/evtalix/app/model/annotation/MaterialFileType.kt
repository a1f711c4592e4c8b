/*
 * Codes 1 to 3 for material file items. Here ADD is 1 and DELETE is 2, not the negatives used in
 * HealthImageType.
 */
package com.evtalix.app.model.annotation

import androidx.annotation.IntDef

object MaterialFileType {

    @IntDef(
        ADD,
        DELETE,
        NORMAL
    )
    @Retention(
        AnnotationRetention.SOURCE
    )
    @Target(
        AnnotationTarget.TYPE
    )
    annotation class Type

    const val ADD = 1
    const val DELETE = 2
    const val NORMAL = 3
}
