package com.evtalix.app.model.js

/**
 * Target of a plan page link: uniId is the paper or article id.
 */
data class BeanJsPlanTo(
    val uniId: String,
    val actionType: Int?,
    val teamId: String?
)
