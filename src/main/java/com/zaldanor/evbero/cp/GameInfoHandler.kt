package com.zaldanor.evbero.cp

import com.zaldanor.evbero.data.bean.NorviTraGame

internal class GameInfoHandler(
    private val fragment: CpLiveFragment,
    private val gameInfo: NorviTraGame
) : Function1<Int, Unit> {
    override fun invoke(type: Int) {
        // type is ignored; a null keep_playing_after_close counts as false.
        fragment.openGameInfo(
            gameInfo.game_id,
            gameInfo.game_provider,
            gameInfo.keep_playing_after_close ?: false
        )
    }
}
