/*
 * LiveEventBus payload carrying a single optional message string that defaults to null.
 */
package com.evtalix.app.model.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class RemindMessageEvent(
    val message: String? = null,
) : LiveEvent
