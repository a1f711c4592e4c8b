/*
 * Holds no state or logic beyond BaseViewModel for the joined-teams screen.
 */
package com.evtalix.app.screens.team.joined

import com.evtalix.app.base.BaseViewModel

class JoinedTeamViewModel:BaseViewModel() {

}
