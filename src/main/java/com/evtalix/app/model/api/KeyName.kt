/*
 * Pairs a string key with a display name.
 */
package com.evtalix.app.model.api

data class KeyName(val key: String, val name: String)
