/*
 * Holds one non-null name for adding a label.
 */
package com.evtalix.app.model.request

data class LabelAddReq(val name: String)
