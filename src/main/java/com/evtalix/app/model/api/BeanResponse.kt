/*
 * Carries a typed response payload plus mutable code, success and msg fields.
 */
package com.evtalix.app.model.api

/**
 * description: 通用bean
 *
 */
data class BeanResponse<T>(
    val data: T
) {
    var code: Int = 0
    var success: Boolean = false
    var msg: String = ""
}
