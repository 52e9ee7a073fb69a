package app.evbero.livemember

import com.zaldanor.evbero.data.msg.MsgContent

/**
 * Emits only content's game_info to gameInfoFlow, not the whole message.
 */
suspend fun customMessageGameInfoEmitter(
        viewModel: LiveBaseViewModel,
        content: MsgContent
    ) {
        viewModel.gameInfoFlow.emit(content.game_info)
    }
