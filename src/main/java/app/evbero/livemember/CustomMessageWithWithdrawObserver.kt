/*
 * Forwards content unchanged to giftMsgFlow; emit may suspend the caller.
 */
package app.evbero.livemember

import com.zaldanor.evbero.data.msg.MsgContent

suspend fun customMessageWithWithdrawObserver(
        viewModel: EvbeRoViewModel,
        content: MsgContent
    ) {
        viewModel.giftMsgFlow.emit(content)
    }
