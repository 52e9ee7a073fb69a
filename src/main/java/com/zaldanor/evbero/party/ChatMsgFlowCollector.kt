/*
 * Collects barrageFlow into a ChatMsgCollector, or returns at once when there is no view model.
 */
package com.zaldanor.evbero.party

class ChatMsgFlowCollector(val fragment: NorviTraFragment) {

    suspend fun collect(){
        fragment.roomViewModel?.barrageFlow
            ?.collect(ChatMsgCollector(fragment))
    }

}
