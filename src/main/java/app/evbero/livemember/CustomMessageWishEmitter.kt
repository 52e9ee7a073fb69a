package app.evbero.livemember

import com.zaldanor.evbero.data.msg.MsgContent

/**
 * A null content emits null, so collectors must accept a missing wish.
 */
suspend fun customMessageWishEmitter(
        viewModel: LiveBaseViewModel,
        content: MsgContent?
    ) {
        val wish = content?.wish_info
        viewModel.wishInfoFlow.emit(wish)
    }
