package app.evbero.livemember

import com.zaldanor.evbero.data.msg.MsgContent

/**
 * A null content or a content without a wish emits nothing.
 */
suspend fun customMessageWishEmitter(
        viewModel: EvbeRoViewModel,
        content: MsgContent?
    ) {
        val wish = content?.wish_info ?: return
        viewModel.wishInfoFlow.emit(wish)
    }
