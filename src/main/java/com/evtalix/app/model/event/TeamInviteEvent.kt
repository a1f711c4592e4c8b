/*
 * LiveEventBus payload carrying a mutable list of team invite members and an optional doctor team
 * id that defaults to null.
 */
package com.evtalix.app.model.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.evtalix.app.model.data.TeamInviteMember

class TeamInviteEvent(val doctorList: MutableList<TeamInviteMember>, val doctorTeamId: String? = null) :
    LiveEvent
