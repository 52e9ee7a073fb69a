package app.evbero.livemember

import com.zaldanor.evbero.data.msg.MsgContent

/**
 * Forwards msg unchanged to liveMsgFlow; emit may suspend the caller.
 */
suspend fun partyMessageSecondEmitter(
        viewModel: EvbeRoViewModel,
        msg: MsgContent
    ) {
        viewModel.liveMsgFlow.emit(msg)
    }
