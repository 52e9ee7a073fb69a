package app.evbero.livemember

import com.zaldanor.evbero.data.msg.GameInfo

/**
 * Emits dataInfo as given into the same gameInfoFlow; a null dataInfo emits nothing.
 */
suspend fun survivalWheelGameEmitter(
        viewModel: EvbeRoViewModel,
        dataInfo: GameInfo?
    ) {
        dataInfo?.let { viewModel.gameInfoFlow.emit(it) }
    }
