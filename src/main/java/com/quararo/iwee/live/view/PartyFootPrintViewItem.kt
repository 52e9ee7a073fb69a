/*
 * One entry in the footprint flipper. It loads a friend's avatar and handles taps on the click
 * area. A tap either enters the live room through the member or opens the party room route,
 * depending on the room's mode and join flag. After either path it reports a click event with room
 * and relationship attributes.
 */
package com.quararo.iwee.live.view

import livemodule.R

import livebinding.PartyFootPrintViewItemBinding

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.core.common.listeners.NoDoubleClickListener
import com.core.common.norvitra.bean.PartyFootPrint
import com.core.common.utils.RelationshipUtil

import user.UserManager as AccountManager

import router.Router

import app.imageload.ImageLoader

import statistics.AppClickTracker

import liveroom.LiveEntry

class PartyFootPrintViewItem : ConstraintLayout {

    var binding: PartyFootPrintViewItemBinding? = PartyFootPrintViewItemBinding.bind(inflate(getContext(), R.layout.party_foot_print_view_item, this))

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * When data is null no avatar is loaded, but the click listener is still set. A tap then opens
     * the room route with null room values.
     */
    fun initView(data: PartyFootPrint?, scene: String?, title: String?, titleCn: String?) {
        data?.let {
            ImageLoader.loadImage(binding?.avatarView, it.member_info?.avatar, R.drawable.avatar_placeholder)
        }
        binding?.clickArea?.setOnClickListener(object :NoDoubleClickListener(){
            override fun onNoDoubleClick(v: View?) {
                // Mode 4 rooms that can't be joined directly are entered through the member
                if ((data?.live_room?.mode == 4) && (data?.live_room?.join_directly == null || data?.live_room?.join_directly != 1)){
                    LiveEntry.enterByMember(data?.member_info?.id, source = "friend_footage_outside")
                }else{
                    Router.navigate(
                        "/evbeRo/live",
                        "live_id" to data?.live_room?.live_id,
                        "room_id" to data?.live_room?.room_id,
                        "room_mode" to data?.live_room?.mode,
                        "source" to if (scene =="mine") 16 else if (scene == "message") 10 else 9,
                        "page" to if (scene == "mine") "mine_tab_friend_footage" else if (scene == "message") "message_tab_friend_footage" else "party_tab_friend_footage"
                    )
                }
                // Runs after navigation in both branches. Missing room fields become the text
                // "null" through the string templates. The relationship id is built from the
                // current member and the friend, and becomes empty when the lookup returns null.
                AppClickTracker.trackClick(
                    title = title,
                    title_cn = titleCn,
                    element_content = "friend_footage_avatar_outside",
                    element_content_cn = "外显好友脚印头像",
                    element_target_id = data?.member_info?.id,
                    element_target_channel_number = data?.member_info?.member_id,
                    attr = { map ->
                        map["room_live_id"] = "${data?.live_room?.live_id}"
                        map["room_owner_id"] = "${data?.live_room?.room_id}"
                        map["relationship_id"] = RelationshipUtil.getRelationshipId(AccountManager.getInstance().getCurrentMember().id, data?.member_info?.id).orEmpty()
                    }
                )
            }
        })
    }

}
