package app.evbero.livemember

import com.zaldanor.evbero.data.msg.GameInfo

/**
 * Emits dataInfo as given, null included, into the same gameInfoFlow.
 */
suspend fun survivalWheelGameEmitter(
        viewModel: LiveBaseViewModel,
        dataInfo: GameInfo?
    ) {
        viewModel.gameInfoFlow.emit(dataInfo)
    }
