/*
 * As a callback, it opens the held game by id and provider. As a collector, it handles game-info
 * pushes by opening each room custom game with id 13. Before that, a chain of guards must pass and
 * the navigator pops to root.
 */
package com.zaldanor.evbero.cp

import com.zaldanor.evbero.data.bean.NorviTraGame
import app.common.util.CommonUtils2
import app.evbero.live.EvbeRoHelper
import com.zaldanor.evbero.data.msg.GameInfo
import fragment.safepop.FragmentPopHelper
import kotlinx.coroutines.flow.FlowCollector
import live.member.MatchServiceState
import navigation2.DefaultNavigator
import router.Router

internal class GameInfoHandler(
    private val fragment: CpLiveFragment,
    private val gameInfo: NorviTraGame? = null
) : Function1<Int, Unit>, FlowCollector<GameInfo?> {
    override fun invoke(type: Int) {
        // With no held game nothing opens and the type argument goes unused; a null keep-playing
        // flag is passed as false.
        val game = gameInfo ?: return
        fragment.openGameInfo(
            game.game_id,
            game.game_provider,
            game.keep_playing_after_close ?: false
        )
    }

    override suspend fun emit(value: GameInfo?) {
        if (value == null) return
        if (fragment.norviTraRoomInfoBean?.is_support_game != true) return
        // The fragment must be added and operational, and no game web page may already be open;
        // otherwise the push is dropped.
        if (!fragment.isAdded || !FragmentPopHelper.isOperational(fragment)) return
        if (EvbeRoHelper.hasGameWebFragment()) return
        if (MatchServiceState.stopped || MatchServiceState.requested) return
        // This pop happens before the list check, so it runs even when custom_game_list is null.
        DefaultNavigator.popToRoot()
        val list = fragment.norviTraRoomInfoBean?.custom_game_list ?: return
        for (bean in list) {
            // Each matching entry logs the scene route and opens its URL, so duplicate id-13
            // entries open more than once.
            if (bean.custom_game_id != 13) continue
            Router.navigate("/pay/sensors_scene/voice_game") {
                addParameter("title", "honey_room_page")
                addParameter("titleCn", "甜心房")
            }
            CommonUtils2.openUrl(
                fragment.context,
                bean.jump_type,
                bean.jump_url,
                bean.half_or_full
            )
        }
    }
}
