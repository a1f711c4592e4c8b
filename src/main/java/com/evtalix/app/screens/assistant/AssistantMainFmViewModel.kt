/*
 * Declares an assistant view model that adds nothing to BaseViewModel.
 */
package com.evtalix.app.screens.assistant

import com.evtalix.app.base.BaseViewModel

class AssistantMainFmViewModel : BaseViewModel()
