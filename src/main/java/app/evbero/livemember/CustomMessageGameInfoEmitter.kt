package app.evbero.livemember

import com.zaldanor.evbero.data.msg.MsgContent

/**
 * Emits only content's game_info to gameInfoFlow, not the whole message; a message without one emits nothing.
 */
suspend fun customMessageGameInfoEmitter(
        viewModel: EvbeRoViewModel,
        content: MsgContent
    ) {
        content.game_info?.let { viewModel.gameInfoFlow.emit(it) }
    }
