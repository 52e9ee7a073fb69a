/*
 * Drives the top bar of a live room: a horizontal row of audience avatars, a total-audience label,
 * and a close button. The stored room bean is the shared state; its audience_list is edited in
 * place by addTopView and removeTopView, replaced by updateTopAvatar, and pushed to the avatar
 * adapter. initView must run first, because it stores the bean, creates the adapter and registers
 * the click listeners. Until then, list changes reach no adapter, and they are dropped entirely
 * while the bean is null. Taps on avatars and audience dialogs are tracked and then forwarded to
 * the EvbeRoListener.
 */
package com.zaldanor.evbero.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.core.common.bean.member.Member
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.dialog.NorviTraMemberAudienceDialog
import com.zaldanor.evbero.dialog.NorviTraMemberRankDialog
import com.zaldanor.evbero.party.view.adapter.EvbeRoUserTopAvatarAdapter
import app.evbero.binding.PartyAudienceBinding
import app.evbero.live.EvbeRoHelper
import navigation2.DefaultNavigator
import evbero.listener.EvbeRoListener

class LiveRoomTopAudienceView : ConstraintLayout {
    private var topUserAdapter: EvbeRoUserTopAvatarAdapter? = null
    private var onTopViewLiveListener: EvbeRoListener? = null
    /**
     * Read by every method and click handler, so later updateRoom calls change what existing
     * listeners send.
     */
    private var norviTraRoomInfoBean: NorviTraRoomInfoBean? = null

    constructor(context: Context) : super(context)

    constructor(context: Context,attrs: AttributeSet) : super(context,attrs)

    constructor(context: Context,attrs: AttributeSet,i: Int) : super(context,attrs,i)

    /**
     * Inflating with this as the root attaches the layout as children of this view, whichever
     * constructor runs.
     */
    private val binding: PartyAudienceBinding =
        PartyAudienceBinding.bind(
            ViewGroup.inflate(
                context,
                R.layout.party_live_main_top_audience_view,
                this
            )
        )

    /**
     * Called only from initView; the handlers read the bean when clicked, not when registered.
     */
    private fun initListener() {
        binding.tvTotalAudience.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                val liveId = norviTraRoomInfoBean?.live_id
                // A null bean or room_id gives the string "null" here, since Kotlin's nullable
                // toString never returns null.
                val roomId = norviTraRoomInfoBean?.room_id.toString()
                val mode = norviTraRoomInfoBean?.mode
                EvbeRoHelper.trackAppClick(
                    "audience_list_entrance",
                    "\u89c2\u4f17\u699c\u5355\u5165\u53e3",
                    liveId,
                    roomId,
                    mode = mode,
                )
                // Any mode other than 2 or 3, including a null mode, opens the rank dialog.
                if (mode != 3 && mode != 2) {
                    DefaultNavigator.showDialog(
                        NorviTraMemberRankDialog.newInstance(
                            norviTraRoomInfoBean,
                        ) { type, member ->
                            if (type == 1) {
                                // Only callback type 1 is forwarded; the member is passed on as
                                // received.
                                onTopViewLiveListener?.onMemberJoin(member)
                            }
                        }
                    )
                } else {
                    DefaultNavigator.showDialog(
                        NorviTraMemberAudienceDialog.newInstance(
                            norviTraRoomInfoBean,
                        ) { type, member ->
                            if (type == NorviTraMemberAudienceDialog.CLICK_AVATAR) {
                                EvbeRoHelper.trackAppClick(
                                    "audience_card",
                                    "\u89c2\u4f17\u5361\u7247",
                                    norviTraRoomInfoBean?.live_id,
                                    norviTraRoomInfoBean?.room_id.toString(),
                                    targetUserId = member?.id,
                                    targetMemberId = member?.member_id,
                                    mode = norviTraRoomInfoBean?.mode
                                )
                                // Unlike the rank branch, a null member is dropped here.
                                member?.let { onTopViewLiveListener?.onMemberJoin(it) }
                            } else if (type == NorviTraMemberAudienceDialog.CLICK_APPLY_MIC) {
                                onTopViewLiveListener?.onRoomUpdate()
                            }
                        }
                    )
                }
            }

        })

        binding.ivCloseRoom.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                val liveId = norviTraRoomInfoBean?.live_id
                val roomId = norviTraRoomInfoBean?.room_id.toString()
                EvbeRoHelper.trackAppClick(
                    "return",
                    "\u9000\u51fa",
                    liveId,
                    roomId,
                    mode = norviTraRoomInfoBean?.mode
                )
                // The close button only tracks and then reports through handleEvent with fixed
                // arguments; closing is left to the listener.
                onTopViewLiveListener?.handleEvent(false, 0, null)
            }

        });
    }

    fun updateRoom(bean: NorviTraRoomInfoBean?) {
        // A null bean is ignored and the previous one is kept.
        bean ?: return
        norviTraRoomInfoBean = bean
    }

    fun addTopView(member: Member?, totalStr: String?) {
        member ?: return
        var ad = true
        // Scans the whole list with no early exit; any entry with the same id marks the member as
        // a duplicate.
        norviTraRoomInfoBean?.audience_list?.forEach {
            if (member.id == it.id) {
                ad = false
            }
        }
        val id = member.id
        val ownerId = norviTraRoomInfoBean?.owner_member?.id
        // The room owner is never added to the audience list.
        if (ad && id != ownerId) {
            if (norviTraRoomInfoBean?.audience_list == null) {
                // When the bean itself is null, these safe calls do nothing, so the member is not
                // stored and size becomes 0.
                norviTraRoomInfoBean?.audience_list = arrayListOf<Member>()
            }
            norviTraRoomInfoBean?.audience_list?.add(member)
            // Size is taken after the add. For example, adding the fourth member gives 4, so the
            // adapter is not resubmitted.
            var size = norviTraRoomInfoBean?.audience_list?.size ?: 0;
            // Only the first three audience avatars are displayed
            if (size <= 3) {
                topUserAdapter?.submitMembers(norviTraRoomInfoBean?.audience_list)
            }
        }
        // The label hides for null or "0". For example, "12" is shown as is.
        if (totalStr != null && totalStr != "0") {
            binding.tvTotalAudience.text = totalStr
            binding.tvTotalAudience.visibility = View.VISIBLE
        } else {
            binding.tvTotalAudience.visibility = View.GONE
        }
    }

    fun removeTopView(member: Member?, totalStr: String?) {
        member ?: return
        val iterator = norviTraRoomInfoBean?.audience_list?.iterator()
        var result = false
        var index = 0
        while (iterator?.hasNext() == true) {
            val m = iterator.next()
            // Index is the 1-based position of the current entry. Removing the entry at position 3
            // gives 3 < 4 and triggers a refresh; position 5 does not.
            index++
            if (member.id == m.id) {
                // The loop keeps going after a match, so every entry with this id is removed.
                iterator.remove()
                // Refresh only when one of the displayed avatars was removed
                if (index < 4) {
                    result = true
                }
            }
        }
        if (result) {
            topUserAdapter?.submitMembers(norviTraRoomInfoBean?.audience_list)
        }
        if (totalStr != null && totalStr != "0") {
            binding.tvTotalAudience.text = totalStr
            binding.tvTotalAudience.visibility = View.VISIBLE
        } else {
            binding.tvTotalAudience.visibility = View.GONE
        }
    }

    fun updateTopAvatar(list: ArrayList<Member>? = null, totalStr: String?) {
        // Replaces the whole list, and a null list clears it. Nothing is stored while the bean is
        // null.
        norviTraRoomInfoBean?.audience_list = list
        topUserAdapter?.submitMembers(norviTraRoomInfoBean?.audience_list)
        if (totalStr != null && totalStr != "0") {
            binding.tvTotalAudience.text = totalStr
            binding.tvTotalAudience.visibility = View.VISIBLE
        } else {
            binding.tvTotalAudience.visibility = View.GONE
        }
    }

    fun setOnTopLiveListener(onTopViewLiveListener: EvbeRoListener) {
        this.onTopViewLiveListener = onTopViewLiveListener
    }

    /**
     * Each call builds a new adapter and registers the click listeners again.
     */
    fun initView(bean: NorviTraRoomInfoBean?) {
        bean ?: return
        norviTraRoomInfoBean = bean
        val totalAudience = bean.total_audience
        if (totalAudience != null && totalAudience != "0") {
            binding.tvTotalAudience.text = totalAudience
            binding.tvTotalAudience.visibility = View.VISIBLE
        } else {
            binding.tvTotalAudience.visibility = View.GONE
        }
        topUserAdapter = EvbeRoUserTopAvatarAdapter(context) {
            // A null avatar member is not forwarded, but the click is still tracked.
            it?.let { member -> onTopViewLiveListener?.onMemberJoin(member) }
            EvbeRoHelper.trackAppClick(
                "explicit_audience_card",
                "\u5916\u663e\u89c2\u4f17\u5361\u7247",
                norviTraRoomInfoBean?.live_id,
                norviTraRoomInfoBean?.room_id.toString(),
                mode = norviTraRoomInfoBean?.mode
            )
        }
        binding.rvAvatarUser.let {
            it.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            it.adapter = topUserAdapter
        }
        topUserAdapter?.submitMembers(norviTraRoomInfoBean?.audience_list)
        initListener()
    }
}
