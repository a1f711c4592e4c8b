/*
 * LiveEventBus payload holding an integer tab position for the main bottom tab bar.
 */
package com.evtalix.app.model.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class MainBottomTabEvent(val positionTab: Int) : LiveEvent
