/*
 * Holds one order record; every field is nullable and can be absent.
 */
package com.evtalix.app.model.data

data class OrderTask(
    val name: String?,
    val idCard: String?,
    val consultationId: Long?,
    val sex: String?,
    val createTime: String?
)
