/*
 * Request body holding an isOpen flag and a maxNum limit, both Ints.
 */
package com.evtalix.app.model.request

data class PostSettingClinicScheduleReq(
    val isOpen: Int,
    val maxNum: Int
)
