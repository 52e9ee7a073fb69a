package app.evbero.livemember

import com.zaldanor.evbero.data.msg.MsgContent

/**
 * Forwards msg unchanged to commonMsgFlow; emit may suspend the caller.
 */
suspend fun partyMessageFirstEmitter(
        viewModel: EvbeRoViewModel,
        msg: MsgContent
    ) {
        viewModel.commonMsgFlow.emit(msg)
    }
