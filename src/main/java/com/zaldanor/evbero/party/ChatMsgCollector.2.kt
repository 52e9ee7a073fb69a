package com.zaldanor.evbero.party

import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean
import com.live.api.ui.dialog.GiveFreeCardDialog
import app.evbero.live.EvbeRoHelper
import app.common.util.CommonUtils2
import kotlinx.coroutines.flow.FlowCollector
import threading.ThreadUtils
import navigation2.DefaultNavigator

class ChatMsgCollector(val fragment: NorviTraFragment) : FlowCollector<NorviTraChatMsgBean?> {

    override suspend fun emit(value: NorviTraChatMsgBean?) {
        value?.apply {
            when (meta_type) {
                "barrage_normal" -> fragment.mBinding?.floatView?.addBarrage(value)
                "barrage_plane" -> {
                    // A missing plane count still shows one barrage; zero or less shows none.
                    val count = value.airplane?.airplane_num ?: 1
                    for (i in 0 until count)
                        // Copies are staggered 500 ms apart, e.g. 3 planes appear at 0, 500 and
                        // 1000 ms.
                        ThreadUtils.postDelayed(i * 500L) {
                            fragment.mBinding?.floatView?.addBarrage(value)
                        }
                }
                "barrage_week_box" -> {
                    val liveMembers = value.live_members
                    if (liveMembers != null) {
                        // Members are shown one at a time, 200 ms apart.
                        for (i in 0 until liveMembers.size) {
                            ThreadUtils.postDelayed(i * 200L) {
                                // A fresh bean per member keeps the shared fields but names that
                                // member as sender.
                                val bean = NorviTraChatMsgBean()
                                bean.meta_type = meta_type
                                bean.small_mete_type = small_mete_type
                                bean.show_num = show_num
                                bean.icon_url = icon_url
                                bean.sendMember = liveMembers[i]
                                fragment.mBinding?.floatView?.addBarrage(bean)
                                fragment.mBinding?.topView?.addMessage(bean)
                                // Only the current user's own entry can open the free card dialog.
                                if (EvbeRoHelper.isSelf(bean.sendMember)) {
                                    val tips: String = if (bean.small_mete_type == "game_consume") {
                                        CommonUtils2.getAppContext()
                                            .getString(R.string.live_game_box_tip)
                                    } else {
                                        CommonUtils2.getAppContext()
                                            .getString(R.string.live_gift_box_tip)
                                    }
                                    // A missing gift count counts as zero, so no dialog is shown.
                                    val num = bean.sendMember?.gift_count?.toInt() ?: 0
                                    if (num > 0) {
                                        DefaultNavigator.showDialog(
                                            GiveFreeCardDialog.create(
                                                null,
                                                tips,
                                                null,
                                                true,
                                                count = num
                                            ){ }
                                        )

                                    }
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

}
