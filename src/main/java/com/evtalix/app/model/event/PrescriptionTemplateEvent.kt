/*
 * LiveEventBus payload with optional remark and diagnosis result text, both null when omitted.
 */
package com.evtalix.app.model.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class PrescriptionTemplateEvent(
    val remark: String? = null,
    val diagnosisResults: String? = null
) : LiveEvent
