/*
 * Sets how many conversations getConversationList requests per call.
 */
package com.evtalix.app.ui.viewmodel

const val CHAT_COUNT = 100
