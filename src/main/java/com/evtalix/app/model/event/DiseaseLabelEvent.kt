/*
 * LiveEventBus payload carrying disease label children; the mutable list is held by reference, not
 * copied.
 */
package com.evtalix.app.model.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.evtalix.app.model.data.DictBizList

class DiseaseLabelEvent(val labelList: MutableList<DictBizList.Children>) : LiveEvent
