/*
 * Fills one conversation row with a member's profile card from the bean's memberExtendBean:
 * real-person badge, wealth level, name, avatar, online status, a wrapping row of info chips and a
 * media strip. Each call to bindData builds new adapters for both inner lists, so a recycled
 * holder shows only the current member. Taps on the chip row pass through to the row, and a row
 * tap reports code 13 and the position to the callback.
 */
package com.quabevex.conversation.adapter.viewholder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import base.BaseBean
import app.common.util.CommonUtils2
import app.common.util.RoomResourceMapper
import app.imageload.loadImage
import adapter.InformationAdapter
import app.member.MessageAdapter
import app.msg.ui.OnlineUserItemBinding
import router.Router
import app.util2.dpToPx
import com.google.android.flexbox.FlexDirection
import com.core.common.bean.member.InformationBean
import com.core.common.bean.member.OnlineStatus
import com.core.common.bean.member.Picture
import com.core.common.bean.member.Video
import com.core.common.listeners.NoDoubleClickListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.quabevex.conversation.adapter.AnchorImageAdapter
import com.quabevex.conversation.bean.MessageUIBean
import msg.msg_api.R

class CardInfoViewHolder(itemView: View, adapter: MessageAdapter) : RecyclerView.ViewHolder(itemView) {
    private val binding: OnlineUserItemBinding by lazy {
        OnlineUserItemBinding.bind(itemView)
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    fun bindData(bean: MessageUIBean, callback: ((viewType: Int, position: Int) -> Unit)?) {
        binding?.root?.let {

            // The cast needs the parent to supply MarginLayoutParams. Margins are set again on
            // every bind and given in dp, so the spacing keeps its physical size on any screen
            // density.
            it.layoutParams = (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = 8.dpToPx()
                marginEnd = 8.dpToPx()
                bottomMargin = 5.dpToPx()
            }
        }
        val memberExtendBean = bean.memberExtendBean
        if (memberExtendBean?.is_show_real_person_authentication == true) {
            binding?.userRealIcon?.visibility = View.VISIBLE
        } else {
            binding?.userRealIcon?.visibility = View.GONE
        }
        // A missing level counts as 0, which hides the level icon. The icon resource is still set
        // from the mapper for any value.
        val v = memberExtendBean?.wealth_level?.level?: 0
        binding?.userLevel?.visibility = if (v > 0) View.VISIBLE else View.GONE
        binding?.userLevel?.setImageResource(RoomResourceMapper.getLevelIcon(v))
        binding?.name?.text =
            "%s".format(memberExtendBean?.nickname)
        binding?.avatar.loadImage(memberExtendBean?.avatar)
        // A missing status counts as 0. Any mapped label other than active, online or busy falls
        // to the offline branch, so the status group is always shown.
        val status = memberExtendBean?.online_status?: 0
        binding?.run {
            onlineGroup.visibility = View.VISIBLE
            when (OnlineStatus.mapStatus(status)) {
                "active" -> {
                    onlineStatus.text = CommonUtils2.appContext.getString(R.string.common_status_active)
                    onlineStatusIcon.setImageResource(R.drawable.common_status_active_point)
                    onlineStatus.setTextColor(ContextCompat.getColor(CommonUtils2.appContext, R.color.common_status_active_color))
                }
                "online" -> {
                    onlineStatus.text = CommonUtils2.appContext.getString(R.string.common_status_online)
                    onlineStatusIcon.setImageResource(R.drawable.common_status_online_point)
                    onlineStatus.setTextColor(ContextCompat.getColor(CommonUtils2.appContext, R.color.common_status_online_color))
                }
                "busy" -> {
                    onlineStatus.text = CommonUtils2.appContext.getString(R.string.common_status_busy)
                    onlineStatusIcon.setImageResource(R.drawable.common_status_busy_point)
                    onlineStatus.setTextColor(ContextCompat.getColor(CommonUtils2.appContext, R.color.common_status_busy_color))
                }
                else -> {
                    onlineStatus.text = CommonUtils2.appContext.getString(R.string.common_status_offline)
                    onlineStatusIcon.setImageResource(R.drawable.common_status_offline_point)
                    onlineStatus.setTextColor(ContextCompat.getColor(CommonUtils2.appContext, R.color.common_status_offline_color))
                }
            }
        }
        var infoList = ArrayList<InformationBean>()
        // The age chip is always added, with sex defaulting to 1. Country and constellation chips
        // are added only when their names are non-empty.
        infoList.add(InformationBean(type = 1, message = memberExtendBean?.age.toString(), sex = memberExtendBean?.sex?: 1))
        if (!TextUtils.isEmpty(memberExtendBean?.national_name)) {
            infoList.add(InformationBean(type = 2, message = "${memberExtendBean?.national_flag}${memberExtendBean?.national_name}"))
        }
        if (!TextUtils.isEmpty(memberExtendBean?.constellation)) {
            infoList.add(InformationBean(type = 3, message = memberExtendBean?.constellation?: "", sex = memberExtendBean?.sex?: 1, birthday = memberExtendBean?.birthday))
        }
        // At most three tags follow the fixed chips; five tags give chips for the first three
        // only.
        memberExtendBean?.tags?.let {
            if (it.isNotEmpty()) {
                it.take(3).map {
                    infoList.add(InformationBean(message = it.tag_name ?: ""))
                }
            }
        }
        binding?.userTags?.apply {
            // A fresh FlexboxLayoutManager lets the chips wrap across rows, and animations are
            // off.
            itemAnimator = null
            val manager = FlexboxLayoutManager(context).apply {
                 flexDirection = FlexDirection.ROW
            }
            this.layoutManager = manager
            this.adapter = InformationAdapter(infoList)
            setOnTouchListener { v, event ->
                // 调用ItemView的onTouchEvent事件来触发其点击事件
                itemView.onTouchEvent(event)
            }
        }
        // The first uploaded video, if there is one, takes index 0. Up to four album pictures
        // follow it, skipping the first picture.
        val list = ArrayList<AnchorInfo>()
        val video = memberExtendBean?.upload_video?.firstOrNull()
        video?.let {
            list.add(AnchorInfo(it))
        }
        //主播相册
        val images = memberExtendBean?.album?.pictures?.drop(1)?.take(4)
        images?.forEach { list.add(AnchorInfo(picture = it)) }
        val img_list = memberExtendBean?.album?.pictures?.drop(1)?.map { it.path }
        binding?.userImages?.apply {
            itemAnimator = null
            // img_list skips the same first picture but has no cap of four. When a video leads,
            // each picture's index is one higher than in img_list; tapping list index 2 opens
            // img_list index 1.
            adapter = AnchorImageAdapter(list) { picture, pos, width, height  ->
                Router.navigate("/member/photoBrowse", "img_list" to img_list, "pos" to if (video != null) pos - 1 else pos, "width" to width, "height" to height)
            }
        }
        // bindingAdapterPosition is read at tap time, so the current position is reported. A null
        // callback does nothing.
        binding?.root?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                callback?.invoke(13, bindingAdapterPosition)
            }

        })

    }

    /**
     * One media strip entry; the shown code fills either video or picture, never both.
     */
    data class AnchorInfo(val video: Video? = null, val picture: Picture? = null): BaseBean()

    companion object
}
