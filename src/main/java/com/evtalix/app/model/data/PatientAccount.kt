/*
 * Patient account record where all fields but id default to null.
 */
package com.evtalix.app.model.data

data class PatientAccount(
    val id: String,
    val realName: String? = null,
    val birthday: String? = null,
    val sex:Int? = null,
    val diseaseLabel:String? = null,
    val diseaseName:String? = null,
    val sexValue:String? = null,
    val isFollowUp:Long? = null,
    val bindTime:String? = null
) {
    /**
     * Body property, so equals and copy ignore it.
     */
    var isChoose:Boolean = false
}
