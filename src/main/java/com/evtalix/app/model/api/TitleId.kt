/*
 * Contract for items that expose a string id and title.
 */
package com.evtalix.app.model.api

interface TitleId {
    val id: String

    val title: String
}
