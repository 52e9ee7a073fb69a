/*
 * Opens the room's custom game in response to each GameInfo emission. This happens only when the
 * info has a game URL, the room supports games, the fragment is attached and operational, no game
 * web page is open, and no match is stopped or requested. It then pops navigation to the root and
 * handles each custom game entry whose id is 13. For each such entry it goes to the sensors scene
 * route and then opens that entry's jump URL.
 */
package com.zaldanor.evbero.party

import com.zaldanor.evbero.data.msg.GameInfo
import com.core.common.bean.commom.GameOperationBean
import live.member.MatchServiceState
import app.evbero.live.EvbeRoHelper
import app.common.util.CommonUtils2
import kotlinx.coroutines.flow.FlowCollector
import fragment.safepop.FragmentPopHelper
import router.Router
import navigation2.DefaultNavigator

class GameInfoCollector(val fragment: NorviTraFragment) : FlowCollector<GameInfo?> {

    override suspend fun emit(value: GameInfo?) {
        if (value?.game_url != null && fragment.norviTraRoomInfoBean?.is_support_game == true) {
            if (fragment.isAdded && FragmentPopHelper.isOperational(fragment) && !EvbeRoHelper.hasGameWebFragment() && !MatchServiceState.stopped && !MatchServiceState.requested) {
                    // This runs before the list check, so the back stack is cleared even when the
                    // list is null or no entry matches.
                    DefaultNavigator.popToRoot()
                    val list: List<GameOperationBean>? = fragment.norviTraRoomInfoBean?.custom_game_list
                    if (list != null) {
                        // The loop has no break, so every entry with id 13 triggers its own
                        // navigation and URL open.
                        for (bean in list) {
                            if (bean.custom_game_id == 13) {
                                Router.navigate("/pay/sensors_scene/game"){
                                    addParameter("title", "party_room_page")
                                    addParameter("titleCn", "语音房")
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

            }
        }
    }

}
