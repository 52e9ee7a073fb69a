/*
 * Handles a tap on a game entry. An entry from the iWEE_BANNER provider opens its operation link
 * through CommonUtils.openUrl; any other entry is broadcast to the barrage view's
 * onTopViewLiveListener.
 */
package com.zaldanor.evbero.view

import com.quararo.config.bean.GameListBean
import app.common.util.CommonUtils2 as CommonUtils

class GameItemClickAction(val barrageView: LiveRoomBarrageView) : (GameListBean.GameBean?) -> Unit {
    override fun invoke(data: GameListBean.GameBean?) {
        if (data?.game_provider == GameListBean.GameProvider.iWEE_BANNER.provider) {
            CommonUtils.openUrl(
                barrageView.context,
                data?.operationBean?.jump_type,
                data?.operationBean?.jump_url,
                data?.operationBean?.half_or_full
            )
        } else {
            // Null game ids and providers are sent as empty strings.
            barrageView.onTopViewLiveListener?.onBroadcast(
                data?.game_id.orEmpty(),
                data?.game_provider.orEmpty(),
                data?.keep_playing_after_close
            )
        }
    }
}
