/*
 * Carries one home banner entry with every field nullable and mutable, so any value may be
 * missing; the Information object and informationId are kept side by side with nothing checking
 * that they match.
 */
package com.evtalix.app.model.data

data class HomeBanner(
    var coverImg: String?,
    var createDept: String?,
    var createTime: String?,
    var createUser: String?,
    var id: String?,
    var information: Information?,
    var informationId: String?,
    var intro: String?,
    var isDeleted: Int?,
    var isOpen: Boolean?,
    var isPost: Boolean?,
    var position: Int?,
    var positionValue: String?,
    var resource: Int?,
    var resourceValue: String?,
    var sort: Int?,
    var status: Int?,
    var subtitle: String?,
    var tenantId: String?,
    var title: String?,
    var updateTime: String?,
    var updateUser: String?
)
