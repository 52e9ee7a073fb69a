/*
 * Ignores its Int argument and opens the captured game's info by id and provider, with a null
 * keep-playing flag read as false.
 */
package com.zaldanor.evbero.party

import com.zaldanor.evbero.data.bean.NorviTraGame

internal class OpenGameCallback(
    private val fragment: NorviTraFragment,
    private val game: NorviTraGame
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        fragment.openGameInfo(
            game.game_id,
            game.game_provider,
            game.keep_playing_after_close ?: false
        )
    }
}
