/*
 * Sends a live_element_expose event the first time each game's banner page is selected. Tracked
 * game ids are kept in the barrage view's gamePointList, which is shared state, so selecting the
 * same id again sends nothing.
 */
package com.zaldanor.evbero.view

import com.zaldanor.evbero.data.bean.NorviTraGame
import com.youth.banner.listener.OnPageChangeListener
import app.evbero.live.EvbeRoHelper
import java.util.ArrayList

class GamePageChangeListener(
    private val games: ArrayList<NorviTraGame>,
    private val barrageView: LiveRoomBarrageView
) : OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Positions past the list are ignored; for example, position 3 with 3 games does nothing.
        if (games.size > position) {
            if (!barrageView.gamePointList.contains(
                    games[position].game_id
                )
            ) {
                // A null game_id is never stored, so that game is tracked again on every
                // selection.
                games[position].game_id?.let { barrageView.gamePointList.add(it) }
                // A null room id is sent as the string "null", because toString is called on a
                // nullable value.
                EvbeRoHelper.trackAppClick(
                    games[position].game_name,
                    games[position].game_name_zh,
                    barrageView.norviTraRoomInfoBean?.live_id,
                    barrageView.norviTraRoomInfoBean?.room_id.toString(),
                    eventName = "live_element_expose",
                    mode = barrageView.norviTraRoomInfoBean?.mode,
                )
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
