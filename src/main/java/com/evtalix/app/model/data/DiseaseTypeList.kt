/*
 * Holds one disease type as a numeric id and its name.
 */
package com.evtalix.app.model.data

data class DiseaseTypeList(
    val id: Long,
    val name: String
)
