/*
 * Has no members; it only gives the withdrawal fragment its view model type.
 */
package com.evtalix.app.screens.withdrawal

import com.evtalix.app.base.BaseViewModel

class WithdrawalMainViewModel : BaseViewModel() {
}
