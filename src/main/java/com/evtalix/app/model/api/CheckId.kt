/*
 * Contract for types that expose a string checkId.
 */
package com.evtalix.app.model.api

interface CheckId {
    val checkId: String
}
