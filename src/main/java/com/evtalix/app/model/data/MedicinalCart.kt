/*
 * Cart line whose info and quantity can change; the quantity starts at one.
 */
package com.evtalix.app.model.data

data class MedicinalCart(
    val id: String,
    val name: String,
    var info: String? = "",
    var number: Int = 1
)
