/*
 * Carries no state or behaviour beyond what BaseViewModel provides.
 */
package com.evtalix.app.screens.team

import com.evtalix.app.base.BaseViewModel

class MainTeamViewModel : BaseViewModel() {
}
