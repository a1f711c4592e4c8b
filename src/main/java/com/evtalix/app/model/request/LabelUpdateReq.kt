/*
 * Holds one non-null name, the same shape as LabelAddReq.
 */
package com.evtalix.app.model.request

data class LabelUpdateReq(val name: String)
