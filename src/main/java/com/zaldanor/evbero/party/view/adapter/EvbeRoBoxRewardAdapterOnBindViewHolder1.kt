/*
 * Wraps a PartyRoomBoxRewardAdapter in a NoDoubleClickListener whose click handler does not use
 * the adapter.
 */
package com.zaldanor.evbero.party.view.adapter

import android.view.View
import com.core.common.listeners.NoDoubleClickListener
import reward.PartyRoomBoxRewardAdapter

class EvbeRoBoxRewardAdapterOnBindViewHolder1(val adapter:PartyRoomBoxRewardAdapter): NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View) {
            throw NullPointerException()
        }
    }
