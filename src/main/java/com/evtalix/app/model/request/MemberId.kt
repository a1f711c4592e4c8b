/*
 * Pairs a member id with a flag marking whether that member is an expert.
 */
package com.evtalix.app.model.request

data class MemberId(
    val isExpert: Boolean,
    val id: String
)
