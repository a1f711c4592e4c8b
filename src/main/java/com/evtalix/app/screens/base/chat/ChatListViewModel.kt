package com.evtalix.app.screens.base.chat

/**
 * Shared page size of 20 messages.
 */
const val MSG_PAGE_COUNT = 20
