/*
 * Shows the withdrawal list filtered to records in the APPLY status.
 */
package com.evtalix.app.screens.withdrawal.page

import com.evtalix.app.ext.WithdrawalStatus

class ApplyFragment: WithdrawPageFragment() {
    override fun getStatus(): Int? {
        return WithdrawalStatus.APPLY.status
    }
}
