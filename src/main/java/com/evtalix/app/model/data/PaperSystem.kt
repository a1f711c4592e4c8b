/*
 * Named group holding a list of papers.
 */
package com.evtalix.app.model.data

data class PaperSystem(
    val id: String,
    val name: String,
    val paperVOList: List<Paper>
)
