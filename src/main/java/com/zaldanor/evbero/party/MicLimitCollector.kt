/*
 * Passes each non-null MsgContent to the top view's mic limit display. A null emission or a
 * missing binding does nothing.
 */
package com.zaldanor.evbero.party

import com.zaldanor.evbero.data.msg.MsgContent
import kotlinx.coroutines.flow.FlowCollector

class MicLimitCollector(val fragment: NorviTraFragment) : FlowCollector<MsgContent?> {

    override suspend fun emit(value: MsgContent?) {
        value?.apply {
            fragment.mBinding?.topView?.setMicLimitView(value)
        }
    }

}
