/*
 * Renders friend footprint entries as list rows and turns a tap into entry to that friend's live
 * room. Each bind reads one PartyFootPrint from the nullable list, which comes from the
 * constructor or setData. It then fills the avatar (with or without a frame), the name, the
 * relation badge, the room name and the go-button colour, all keyed off the room mode. A tap
 * routes to the live page, sends a click tracking event and finally calls onItemClick.
 * getItemCount and onBindViewHolder read the same list, so a null list shows zero rows.
 */
package com.zaldanor.evbero.dialog.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils2
import app.common.util.PairKeyBuilder
import app.evbero.binding.HeadSpreadItemBinding
import app.evbero.live.EvbeRoHelper
import com.core.common.listeners.NoDoubleClickListener
import com.core.common.norvitra.bean.PartyFootPrint
import com.zaldanor.evbero.R
import collection.ListUtils
import svga.SvgaPathResolver
import router.Router
import user.UserManager

class EvbeRoRequestFootPrintListAdapter(
    private val mContext: Context,
    private val source: String,
    private val pageId : String?,
    private val pageKey : String?,
    private var footPrints: MutableList<PartyFootPrint>? = null,
    private var onItemClick: ((Int) -> Unit)?
) : RecyclerView.Adapter<EvbeRoRequestFootPrintListAdapter.FootPrintViewHolder>() {

    /**
     * Reassigned at the start of every bind, so it only ever points at the row bound last; the
     * click listener uses the captured mData and member instead of this field.
     */
    private var binding: HeadSpreadItemBinding? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: FootPrintViewHolder, i: Int) {
        // Holders are marked non-recyclable, so each bound row keeps its own views and listener.
        holder.setIsRecyclable(false)
        binding = HeadSpreadItemBinding.bind(holder.itemView)
        // With a null list mData is null and every later read is null-safe, so the row falls back
        // to an empty name, a hidden badge and a hidden room name.
        val mData = footPrints?.let { ListUtils.getOrNull(it, i) }
        val member = mData?.member_info
        val frameBean = member?.avatar_frame
        val mode = mData?.live_room?.mode
        // Mode 2 or 3 picks showVoiceLive and the 58c1ff button; any other mode, null included,
        // picks showNorviTra and fe3885.
        val isVoiceLiveRoom = mode == 2 || mode == 3
        // Without a frame the framed avatar is hidden and the spread view draws the plain avatar
        // with its animation running; with a frame both views are visible but the spread animation
        // is stopped.
        if (frameBean == null) {
            binding?.plAvatar?.visibility = View.GONE
            binding?.headSpreadView?.apply {
                visibility = View.VISIBLE
                setHeadUrl(member?.avatar)
                startAnimation()
                if (isVoiceLiveRoom) showVoiceLive() else showNorviTra()
            }
        } else {
            binding?.plAvatar?.visibility = View.VISIBLE
            if (!frameBean.dynamic_url.isNullOrEmpty()) {
                // For example, a dynamic_url of "a.svga" becomes "svga_res/a.svga" before the
                // resolver turns it into the animation path shown over the static frame.
                val realUrl = "svga_res/" + "${frameBean.dynamic_url}"
                val animUrl = SvgaPathResolver.resolve(CommonUtils2.getAppContext(), realUrl)
                binding?.plAvatar?.showAvatarWithUrl(
                    member?.avatar,
                    frameBean.static_url,
                    animUrl
                )
            } else {
                // No animated frame, so only the avatar and static frame image are shown.
                binding?.plAvatar?.showAvatarStatesWithUrl(
                    member?.avatar,
                    frameBean.static_url
                )
            }
            binding?.headSpreadView?.apply {
                stopAnimation()
                visibility = View.VISIBLE
                if (isVoiceLiveRoom) showVoiceLive() else showNorviTra()
            }
        }
        binding?.tvName?.text = member?.nickname ?: ""

        //语聊房：58c1ff 派对房：fe3885
        if (!isVoiceLiveRoom) {
            binding?.tvGo?.setBackgroundResource(R.drawable.party_live_fe3885_8)
        } else {
            binding?.tvGo?.setBackgroundResource(R.drawable.party_live_58c1ff_8)
        }
        binding?.ivRelation?.apply {
            // A known relation_type shows its badge and appends that type's emoji to the go text;
            // any other value hides the badge and leaves tvGo's text as the layout or an earlier
            // bind set it.
            when (mData?.relation_type) {
                "sweetie" -> {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.common_icon_cp)
                    binding?.tvGo?.text =
                        CommonUtils2.getAppContext().getString(R.string.party_go_in) + "\uD83E\uDD70"
                }

                "follow" -> {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.common_icon_follow)
                    binding?.tvGo?.text =
                        CommonUtils2.getAppContext().getString(R.string.party_go_in) + "\uD83D\uDE04"
                }

                "chum" -> {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.common_icon_chum)
                    binding?.tvGo?.text =
                        CommonUtils2.getAppContext().getString(R.string.party_go_in) + "\uD83D\uDE18"
                }

                "playmate" -> {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.common_icon_playmate)
                    binding?.tvGo?.text =
                        CommonUtils2.getAppContext().getString(R.string.party_go_in) + "\uD83E\uDD73"
                }

                else -> {
                    visibility = View.GONE
                }
            }
        }
        mData?.live_room?.room_name?.let {
            binding?.tvRoomName?.apply {
                visibility = View.VISIBLE
                text = it
            }
        } ?: let {
            binding?.tvRoomName?.visibility = View.GONE
        }
        // The listener captures this bind's mData and member, so the tap acts on the item shown at
        // this position.
        binding?.root?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {

                Router.navigate(
                    "/evbeRo/live",
                    "live_id" to mData?.live_room?.live_id,
                    "room_id" to mData?.live_room?.room_id,
                    "room_mode" to mData?.live_room?.mode,
                    "source" to if (source=="party") 9 else 10,
                    "page" to if (source=="party") "party_tab_friend_footage"  else "message_tab_friend_footage"
                )

                EvbeRoHelper.trackAppClick(
                    "friend_footage_card",
                    "\u597d\u53cb\u811a\u5370\u5361\u7247",
                    mData?.live_room?.live_id,
                    mData?.live_room?.room_id.toString(),
                    member?.id,
                    member?.member_id,
                    mode = mData?.live_room?.mode
                ) { params ->
                    pageId?.let { params["page_element_id"] = it }
                    pageKey?.let { params["page_exposure_id"] = it }
                    params["relationship_id"] =
                        PairKeyBuilder.buildPairKey(UserManager.instance.user.id, member?.id) ?: ""
                }


                // Runs after routing and tracking, and always passes 1.
                onItemClick?.invoke(1)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): FootPrintViewHolder {
        val view =
            LayoutInflater.from(mContext)
                .inflate(R.layout.party_live_main_request_footprint_list_item, parent, false)
        return FootPrintViewHolder(view)
    }

    fun setData(footPrints: MutableList<PartyFootPrint>?) {
        this.footPrints = footPrints
    }

    override fun getItemCount(): Int {
        return footPrints?.size ?: 0
    }


    inner class FootPrintViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
