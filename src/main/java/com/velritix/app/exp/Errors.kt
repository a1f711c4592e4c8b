/*
 * Defines an exception type that carries a numeric error code.
 */
package com.velritix.app.exp

sealed class Errors : Exception() {
    data class Error(val code: Int, override val message: String) : Errors()
}
