/*
 * Sealed set of four singleton load modes, allowing exhaustive when checks.
 */
package com.evtalix.app.screens.base.chat

sealed class ViewLoadType {
    object FirstLoad : ViewLoadType()
    object LazyLoad : ViewLoadType()
    object ResumeLoad : ViewLoadType()
    object AllLoad : ViewLoadType()
}
