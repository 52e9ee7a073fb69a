package app.evbero.livemember

import com.zaldanor.evbero.data.msg.MsgContent

/**
 * Forwards content unchanged to bannerMsgFlow; emit may suspend the caller.
 */
suspend fun customMessageObserverSecond(
        viewModel: LiveBaseViewModel,
        content: MsgContent
    ) {
        viewModel.bannerMsgFlow.emit(content)
    }
