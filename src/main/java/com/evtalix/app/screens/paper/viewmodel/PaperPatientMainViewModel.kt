package com.evtalix.app.screens.paper.viewmodel

import com.evtalix.app.base.BaseViewModel

/**
 * Declares no members beyond those of BaseViewModel.
 */
class PaperPatientMainViewModel : BaseViewModel()
