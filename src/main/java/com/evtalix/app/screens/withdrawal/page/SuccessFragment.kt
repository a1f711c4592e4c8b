/*
 * Shows the withdrawal list filtered to records in the SUCCESS status only.
 */
package com.evtalix.app.screens.withdrawal.page

import com.evtalix.app.ext.WithdrawalStatus

class SuccessFragment:WithdrawPageFragment() {
    override fun getStatus(): Int? {
        return WithdrawalStatus.SUCCESS.status
    }
}
