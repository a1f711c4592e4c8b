/*
 * Shows the withdrawal list filtered to records in the FAIL status.
 */
package com.evtalix.app.screens.withdrawal.page

import com.evtalix.app.ext.WithdrawalStatus

class FailedFragment:WithdrawPageFragment() {
    override fun getStatus(): Int? {
        return WithdrawalStatus.FAIL.status
    }
}
