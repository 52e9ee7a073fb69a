/*
 * Collects wishMsgFlow into a MicLimitCollector, or returns at once when there is no view model.
 */
package com.zaldanor.evbero.party

class RoomFlowCollector(val fragment: NorviTraFragment) {

    suspend fun collect(){
        fragment.roomViewModel?.wishMsgFlow
            ?.collect(MicLimitCollector(fragment))
    }

}
