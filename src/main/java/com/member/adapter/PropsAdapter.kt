/*
 * Lists MemberPropsBean items, diffed by AsyncListDiffer. Each row renders either as an avatar
 * preview or as an entry-bar preview, built from the current member's avatar or nickname. For
 * entry-bar animations, the resolved asset path and the global animation style choose among an mp4
 * view, a gift video view or an svga view. Every video view used is remembered so that setPaused
 * can release them. Each row also has a use button that reflects the prop's status. Its click
 * passes the id currently in use, plus the tapped item, to the listener given to setClickListener.
 * Data enters only through submitList, and differ.currentList drives both the count and binding.
 */
package com.member.adapter

import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils2 as AppContextHolder
import com.business.gift.common.widget.GiftTransparentVideoView
import com.core.common.bean.member.Member
import com.core.common.bean.member.response.MemberPropsBean
import com.core.uikit.effect.mp4.Mp4EffectView
import com.core.uikit.effect.mp4.TransparentVideoView
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.member.R
import member.binding.PropsItemBinding
import app.imageload.ImageLoader
import member.nav.MemberNavigator
import refreshui.RefreshHelper
import svga.SvgaPathResolver
import user.UserManager
import collection.ListUtils
import app.util2.DateUtils
import java.util.Date

/**
 * type selects the row layout in onBindViewHolder: 0 shows the avatar group, 1 the enter-bar
 * group, and any other value shows neither.
 */
class PropsAdapter(private val type: Int) :
    RecyclerView.Adapter<PropsAdapter.PropsViewHolder>() {
    companion object {
        private val TAG: String = PropsAdapter::class.java.simpleName
    }

    /**
     * Read once at construction, so a later change to the current member appears only in a new
     * adapter.
     */
    private val member: Member = UserManager.getInstance().getCurrentMember()

    inner class PropsViewHolder(val binding: PropsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Rows are matched by id and rebound only when equals reports a difference. The payload falls
     * back to the default, so a change rebinds the whole row.
     */
    private val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<MemberPropsBean>() {
        override fun areItemsTheSame(
            oldItem: MemberPropsBean,
            newItem: MemberPropsBean
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: MemberPropsBean,
            newItem: MemberPropsBean
        ): Boolean = oldItem == newItem

        override fun getChangePayload(
            oldItem: MemberPropsBean,
            newItem: MemberPropsBean
        ): Any? {
            return super.getChangePayload(oldItem, newItem)
        }
    })


    /**
     * Each TransparentVideoView that was given an mp4 while animationStyle was 1. Each view is
     * added once so setPaused can release it.
     */
    private val mp4Views = mutableListOf<TransparentVideoView>()

    /**
     * Each GiftTransparentVideoView used under any other animation style; setPaused stops and
     * releases these.
     */
    private val giftViews = mutableListOf<GiftTransparentVideoView>()


    /**
     * Seven row backgrounds cycled by position: position 9 gives 9 % 7 = 2, the third drawable.
     */
    private val avatarBackgrounds = intArrayOf(
        R.drawable.bg_avatar_eaeaea,
        R.drawable.bg_gradient_avatar_e0daff,
        R.drawable.bg_gradient_avatar_ffeec7,
        R.drawable.bg_gradient_avatar_d8f1c7,
        R.drawable.bg_gradient_avatar_ffe0ed,
        R.drawable.bg_gradient_avatar_fee9e1,
        R.drawable.bg_gradient_avatar_c7f3fb
    )

    /**
     * Read by the video-ended listener so that a paused adapter does not restart playback.
     */
    private var paused: Boolean = false

    /**
     * Only the list that matches the current animationStyle is released. The views stay in their
     * lists, and a later bind sets new data on them.
     */
    fun setPaused(isPaused: Boolean) {
        paused = isPaused
        if (RefreshHelper.animationStyle == 1) {
            for (view in mp4Views) {
                view.release()
            }
        } else {
            for (view in giftViews) {
                view.stop()
                view.release()
            }
        }

    }

    /**
     * Taken from the item's hashCode; 0 when ListUtils.get finds no item at position.
     */
    override fun getItemId(position: Int): Long= ListUtils.get(differ.currentList, position)?.hashCode()?.toLong() ?: 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropsViewHolder {
        return PropsViewHolder(
            PropsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Both groups are hidden first and only the one for type is shown again, since holders are
     * reused across rows.
     */
    override fun onBindViewHolder(holder: PropsViewHolder, position: Int) {
        MemberNavigator.module.i(TAG, "member = $member")
        val binding = holder.binding
        val item = ListUtils.get(differ.currentList, position)

        binding.avatarGroup.visibility = View.GONE
        binding.enterBarGroup.visibility = View.GONE

        binding.tvName.text = item?.name
        // expired_at is in seconds and is multiplied to milliseconds for Date: 60 becomes 60000. A
        // value of 0 hides the date but keeps its space.
        binding.tvExpireTime.visibility =
            if (item?.expired_at == 0L) View.INVISIBLE else View.VISIBLE
        item?.run {
            binding.tvExpireTime.text = DateUtils.formatDate(
                Date(expired_at * 1000), "yyyy-MM-dd HH:mm:ss"
            )
        }

        // An empty status means the prop can be used, so the button is enabled. Any status text
        // marks it in use, which disables the button and adds a grey start icon.
        binding.stvUse.apply {
            if (TextUtils.isEmpty(item?.status)) {
                isEnabled = true
                text = AppContextHolder.getContext().getString(R.string.common_use_now)
                setTextColor(
                    ContextCompat.getColor(
                        AppContextHolder.getContext(), R.color.color_3B374E
                    )
                )
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            } else {
                isEnabled = false
                text = AppContextHolder.getContext().getString(R.string.common_in_use)
                setTextColor(
                    ContextCompat.getColor(
                        AppContextHolder.getContext(), R.color.color_8B87A2
                    )
                )
                val drawableStart = ContextCompat.getDrawable(
                    AppContextHolder.getContext(), R.drawable.common_gray_unchecked
                )
                setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, null, null, null)
            }
            setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // The first row with a non-empty status is taken as the one in use, and 0 is
                    // passed when there is none. The item passed is the one bound with this
                    // listener and may be null.
                    clickListener?.run {
                        // 当前正在使用的道具 id
                        val currentId =
                            differ.currentList.filter { !TextUtils.isEmpty(it.status) }
                                .takeIf { it.isNotEmpty() }?.first()?.id
                        invoke(currentId ?: 0, item)
                    }
                }
            })
        }

        when (type) {
            0 -> {
                binding.avatarGroup.visibility = View.VISIBLE
                binding.ivBg.setImageResource(avatarBackgrounds[position % avatarBackgrounds.size])
                // With a dynamic_url, the avatar gets the animation path resolved under svga_res/.
                // Otherwise it shows only the static frame over the member's avatar.
                if (!item?.dynamic_url.isNullOrEmpty()) {
                    val dynamicSVGPath = "svga_res/" + item?.dynamic_url
                    val aniPath = SvgaPathResolver.resolve(
                        AppContextHolder.getContext(),
                        dynamicSVGPath
                    )
                    binding.avatarView.showAvatarWithUrl(
                        member?.avatar, item?.static_url, aniPath
                    )
                } else {
                    binding.avatarView.showAvatarStatesWithUrl(
                        member?.avatar, item?.static_url
                    )
                }
            }

            1 -> {
                binding.ivBg.setImageResource(avatarBackgrounds[position % avatarBackgrounds.size])
                binding.enterBarGroup.visibility = View.VISIBLE
                // Nicknames longer than 10 characters are cut: a 12-character name keeps its first
                // 10 and gains "...". A null nickname leaves tvMessage as it was.
                member?.nickname?.run {
                    val displayNickName = if (length > 10) {
                        this.substring(0, 10) + "..."
                    } else {
                        this
                    }
                    binding.tvMessage.text = String.format(
                        "%s %s", displayNickName, AppContextHolder.getContext()
                            .getString(R.string.common_joined)
                    )
                }
                // The tag records which item this holder shows. The image callbacks compare it by
                // identity, so a bitmap that arrives after the holder was rebound to another item
                // is dropped. Clearing the drawable keeps the previous row's image from showing in
                // the meantime.
                binding.imageBg.tag = item
                binding.imageBg.setImageDrawable(null)
                // An id of -1 gets the default enter-bar background with every animation layer
                // hidden.
                if (item?.id == -1) {
                    binding.imageBg.visibility = View.VISIBLE
                    binding.tvMessage.visibility = View.VISIBLE
                    binding.giftCarVideo.visibility = View.GONE
                    binding.giftCarVideoMedia.visibility = View.GONE
                    binding.viewBgCar.visibility = View.GONE
                    binding.giftCarSvga.visibility = View.GONE
                    binding.svgaBg.visibility = View.GONE
                    binding.imageBg.setBackgroundResource(R.drawable.bg_enter_bar_default)
                } else {
                    ImageLoader.customLoad2(
                        AppContextHolder.getContext(),
                        item?.static_url,
                        callback = {
                            if (it != null && binding.imageBg.tag === item) {
                                binding.imageBg.setImageBitmap(it)
                            }
                        })

                    // car_dynamic_url is resolved first. A path containing mp4 or svga plays as
                    // the car animation and hides the static image and the message.
                    val dynamicSVGPath =
                        "svga_res/" + item?.car_dynamic_url
                    val aniPath = SvgaPathResolver.resolve(
                        AppContextHolder.getContext(),
                        dynamicSVGPath
                    )
                    // The check uses contains, so a path holding both mp4 and svga takes the mp4
                    // branch.
                    if (!aniPath.isNullOrEmpty() && (aniPath.contains("mp4") || aniPath.contains("svga"))) {
                        binding.imageBg.visibility = View.GONE
                        binding.tvMessage.visibility = View.GONE
                        if (aniPath.contains("mp4")) {
                            binding.giftCarSvga.visibility = View.GONE
                            binding.viewBgCar.visibility = View.VISIBLE
                            // With animationStyle 1, the path is played as data through
                            // TransparentVideoView. Any other style plays it from a Uri through
                            // GiftTransparentVideoView and replays it on end unless paused.
                            if (RefreshHelper.animationStyle == 1
                            ) {
                                binding.giftCarVideoMedia.visibility = View.GONE
                                binding.giftCarVideo.visibility = View.VISIBLE
                                // The contains check keeps each view in the list once, even though
                                // the same holder is bound many times.
                                if (!mp4Views.contains(binding.giftCarVideo)) {
                                    mp4Views.add(binding.giftCarVideo)
                                }
                                val videoRes: Mp4EffectView.VideoRes =
                                    Mp4EffectView.VideoRes(
                                        aniPath, null, null, true, 0f
                                    )
                                binding.giftCarVideo.setDataRes(videoRes)
                            } else {
                                binding.giftCarVideo.visibility = View.GONE
                                binding.giftCarVideoMedia.visibility =
                                    View.VISIBLE
                                if (!giftViews.contains(binding.giftCarVideoMedia)) {
                                    giftViews.add(
                                        binding.giftCarVideoMedia
                                    )
                                }

                                binding.giftCarVideoMedia.setVideoFromUri(
                                    AppContextHolder.getContext(),
                                    Uri.parse(aniPath)
                                )
                                binding.giftCarVideoMedia.setOnVideoEndedListener {
                                    if (!paused) {
                                        binding.giftCarVideoMedia.reStartPlayer()
                                    }
                                }
                            }
                        } else {
                            binding.giftCarSvga.visibility = View.VISIBLE
                            binding.giftCarVideo.visibility = View.GONE
                            binding.giftCarVideoMedia.visibility = View.GONE
                            binding.viewBgCar.visibility = View.GONE
                            binding.giftCarSvga.setmLoops(-1)
                            binding.giftCarSvga.showEffectWithPathTo(aniPath, null, null, null, null)
                        }
                    } else {
                        // Without a car animation the message stays visible, and dynamic_url
                        // decides between an svga background and the static image. A path that
                        // does not resolve falls back to the static image.
                        binding.giftCarVideo.visibility = View.GONE
                        binding.giftCarVideoMedia.visibility = View.GONE
                        binding.viewBgCar.visibility = View.GONE
                        binding.giftCarSvga.visibility = View.GONE
                        binding.tvMessage.visibility = View.VISIBLE
                        if (!item?.dynamic_url.isNullOrEmpty()) {
                            val dynamicSVGPath =
                                "svga_res/" + item?.dynamic_url
                            val aniPath = SvgaPathResolver.resolve(
                                AppContextHolder.getContext(),
                                dynamicSVGPath
                            )
                            if (aniPath.isNullOrEmpty()) {
                                ImageLoader.customLoad2(
                                    AppContextHolder.getContext(),
                                    item?.static_url,
                                    callback = {
                                        if (it != null && binding.imageBg.tag === item) {
                                            binding.imageBg.setImageBitmap(it)
                                        }
                                    })
                                binding.imageBg.visibility = View.VISIBLE
                                binding.svgaBg.visibility = View.GONE
                            } else {
                                binding.svgaBg.setmLoops(-1)
                                binding.svgaBg.showEffectWithPathTo(aniPath, null, null, null, null)
                                binding.imageBg.visibility = View.GONE
                                binding.svgaBg.visibility = View.VISIBLE
                            }
                        } else {
                            ImageLoader.customLoad2(
                                AppContextHolder.getContext(),
                                item?.static_url,
                                callback = {
                                    if (it != null && binding.imageBg.tag === item) {
                                        binding.imageBg.setImageBitmap(it)
                                    }
                                })
                            binding.imageBg.visibility = View.VISIBLE
                            binding.svgaBg.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * A copy is submitted because AsyncListDiffer ignores a list instance it already holds, so
     * resubmitting the same mutated list would show no change. A null list clears the rows.
     */
    fun submitList(list: List<MemberPropsBean>?) {
        differ.submitList(list?.let { ArrayList(it) })
    }

    /**
     * Receives the id of the prop in use (0 if none) and the tapped item.
     */
    private var clickListener: ((itemId: Int, item: MemberPropsBean?) -> Unit)? = null

    fun setClickListener(listener: (itemId: Int, item: MemberPropsBean?) -> Unit) {
        clickListener = listener
    }
}
