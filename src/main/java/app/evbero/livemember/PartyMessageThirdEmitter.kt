package app.evbero.livemember

import com.zaldanor.evbero.data.msg.MsgContent

/**
 * Forwards msg unchanged to partyMsgFlow; emit may suspend the caller.
 */
suspend fun partyMessageThirdEmitter(
        viewModel: EvbeRoViewModel,
        msg: MsgContent
    ) {
        viewModel.partyMsgFlow.emit(msg)
    }
