/*
 * Lays out six seat views from a data-binding layout: seat 1 always shows the room owner, and
 * seats 2 to 6 show live members matched by their mic_id. setSeatView must run after construction.
 * It stores the RTC service, room info and callback, and hooks each seat's callback so events
 * carry that seat's fixed position. It then drops the local client to audience if they are not
 * seated, and fills every seat. updateItemView refreshes one seat afterwards, and clearVideos
 * releases the preview of all six.
 */
package com.zaldanor.evbero.party.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.core.common.bean.member.Member
import com.core.rtc.service.IRtcService
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import androidx.databinding.DataBindingUtil
import app.evbero.live.EvbeRoHelper
import app.rtc.constant.ClientRole
import app.evbero.binding.PartySeatGridBinding

class EvbeRoSeatView : ConstraintLayout{
    companion object {
        const val TAG = "EvbeRoSeatView"

        /**
         * 设置沙发
         */
        const val PARTY_ROOM_SET_SEAT = 999

        /**
         * 视频的两个状态
         */
        const val PARTY_ROOM_FACE = 1001
        const val PARTY_ROOM_VOICE = 1000

        /**
         * 礼包按钮
         */
        const val PARTY_ROOM_ITEM_GIFT = 1003

        /**
         * 点击麦标识
         */
        const val PARTY_ROOM_ITEM_SPEAK = 1004

        const val PARTY_ROOM_ITEM_CLICK_MIC = 1006

        /**
         * 自由上麦标识
         */
        const val PARTY_ROOM_SET_AUTO_MIC = 1007

        const val PARTY_ROOM_ITEM = 1002

        const val PARTY_ROOM_GIFT_COUNT = 1005
    }

    /**
     * Set once by init during construction and holds the six seat children; every later call goes
     * through it null-safely.
     */
    var binding: PartySeatGridBinding? = null
    private var mAgoraManager: IRtcService? = null
    private var mRoomInfo: NorviTraRoomInfoBean? = null
    /**
     * Receives (seat position 1 to 6, value reported by that seat, action code), wired in
     * setSeatView.
     */
    private var callback: ((seatNum: Int, content: Any?, action: Int) -> Unit)? = null
    constructor(context: Context) : super(context) {
       init(context)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
       init(context)
    }
    /**
     * Does nothing until setSeatView has supplied a callback.
     */
    private fun handleCallback(seatNum:Int,content: Any?,action:Int){
        callback?.invoke(seatNum, content, action)
    }

    private fun init(context: Context) {
        // attachToRoot is true, so the seat grid becomes this layout's child instead of being
        // returned detached.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.party_live_room_seat_view, this, true);
    }

    /**
     * Seat numbers outside 1 to 6 fall through the when and are ignored.
     */
    private fun setSeatItemView(seatNum:Int,itemBean: Member?, action:Int) {
        when(seatNum){
            1->{
                binding?.seatOne?.setSeatItemView(seatNum,itemBean,action)
            }
            2->{
                binding?.seatTwo?.setSeatItemView(seatNum,itemBean,action)
            }
            3->{
                binding?.seatThree?.setSeatItemView(seatNum,itemBean,action)
            }
            4->{
                binding?.seatFour?.setSeatItemView(seatNum,itemBean,action)
            }
            5->{
                binding?.seatFive?.setSeatItemView(seatNum,itemBean,action)
            }
            6->{
                binding?.seatSix?.setSeatItemView(seatNum,itemBean,action)
            }

        }
    }
    fun clearVideos() {
        binding?.seatOne?.releasePreview()
        binding?.seatTwo?.releasePreview()
        binding?.seatThree?.releasePreview()
        binding?.seatFour?.releasePreview()
        binding?.seatFive?.releasePreview()
        binding?.seatSix?.releasePreview()
    }
    /**
     * Only seat one, the owner's seat, gets the blur toggle.
     */
    fun ownerShowBlur(open:Boolean?){
        binding?.seatOne?.showBlur(open)
    }
    fun setSeatView(mRoomInfo: NorviTraRoomInfoBean?,mAgoraManager:IRtcService?,callback:(seatNum: Int, content: Any?, action: Int) -> Unit) {
        this.mAgoraManager = mAgoraManager
        this.mRoomInfo = mRoomInfo
        this.callback = callback
        // The seat view's first lambda value is passed on as content, and this seat's fixed
        // position is passed as seatNum.
        binding?.seatOne?.setCallBack(mAgoraManager){seatNum,action->
            handleCallback(1,seatNum,action)

        }
        binding?.seatTwo?.setCallBack(mAgoraManager){seatNum,action->
            handleCallback(2,seatNum,action)
        }
        binding?.seatThree?.setCallBack(mAgoraManager){seatNum,action->
            handleCallback(3,seatNum,action)
        }
        binding?.seatFour?.setCallBack(mAgoraManager){seatNum,action->
            handleCallback(4,seatNum,action)
        }
        binding?.seatFive?.setCallBack(mAgoraManager){seatNum,action->
            handleCallback(5,seatNum,action)
        }
        binding?.seatSix?.setCallBack(mAgoraManager){seatNum,action->
            handleCallback(6,seatNum,action)
        }
        // A viewer who holds no seat is forced to the audience role before the seats are drawn.
        if (!EvbeRoHelper.isSelfOnSeat(mRoomInfo)) {
            mAgoraManager?.updateClientRoleType(ClientRole.AUDIENCE)
        }
        // Seat 1 is reserved for owner_member and never taken from live_members.
        setSeatItemView(1, mRoomInfo?.owner_member, PARTY_ROOM_SET_SEAT)
        // Reset for each seat index so a match at one index does not hide an empty seat at the
        // next.
        var hasSet=false
        (2 until 7).forEach { index ->
            val liveMembers = mRoomInfo?.live_members
            if (liveMembers != null) {
                hasSet=false
                // Every member whose mic_id equals index is applied in list order, so if two
                // members share mic_id 3, the later one ends up shown.
                for (itemBean in liveMembers) {
                    if (itemBean.mic_id == index) {
                        setSeatItemView(index, itemBean, PARTY_ROOM_SET_SEAT)
                        hasSet=true
                    }
                }
                // An index with no matching member is cleared with null, so a seat vacated since
                // the last call does not keep its old occupant.
                if (!hasSet){
                    setSeatItemView(index, null, PARTY_ROOM_SET_SEAT)
                }
            } else {
                // A null live_members list clears seats 2 to 6.
                setSeatItemView(index, null, PARTY_ROOM_SET_SEAT)
            }
        }
    }


   /**
    * Public entry for refreshing a single seat with any action code, e.g. after one member joins
    * or leaves.
    */
   public fun updateItemView(seatNum: Int,itemBean: Member?,action:Int)  {
       setSeatItemView(seatNum,itemBean,action)
    }
}
