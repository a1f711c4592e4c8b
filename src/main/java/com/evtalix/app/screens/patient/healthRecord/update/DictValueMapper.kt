/*
 * Maps a DictBizList.Children entry to its dictValue, for use as a function value.
 */
package com.evtalix.app.screens.patient.healthRecord.update

import com.evtalix.app.model.data.DictBizList

internal object DictValueMapper : Function1<DictBizList.Children, CharSequence> {
    override fun invoke(item: DictBizList.Children): CharSequence {
        return item.dictValue
    }
}
