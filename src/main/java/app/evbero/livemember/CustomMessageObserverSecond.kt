package app.evbero.livemember

import com.zaldanor.evbero.data.msg.MsgContent

/**
 * Forwards content unchanged to bannerMsgSharedFlow; emit may suspend the caller.
 */
suspend fun customMessageObserverSecond(
        viewModel: EvbeRoViewModel,
        content: MsgContent
    ) {
        viewModel.bannerMsgSharedFlow.emit(content)
    }
