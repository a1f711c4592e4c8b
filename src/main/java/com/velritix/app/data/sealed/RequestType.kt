/*
 * Distinguishes dialog, view and empty request kinds as singleton objects.
 */
package com.velritix.app.data.sealed

sealed class RequestType {
    object Dialog: RequestType()

    object View: RequestType()

    object Empty: RequestType()
}
