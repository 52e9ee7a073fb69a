/*
 * A RecyclerView adapter for one party tab that renders a list of room info beans as four kinds of
 * card: party rooms, a banner carousel, a horizontal game strip and sweetie rooms. The string
 * item_type on each bean picks the card. getItemViewType turns it into a number,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills the views and wires
 * click navigation and click tracking. onViewAttachedToWindow reports exposure events separately,
 * throttled per key through two maps of timestamps. The tab bean passed to the constructor
 * supplies the tab_mark labels and the entry source used in every tracking event and navigation
 * call.
 */
package com.zaldanor.evbero.pagetab.adapter

import analytics.AnalyticsService
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.data.bean.PartyTabBean
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import app.common.util.CommonUtils2 as CommonUtils
import app.evbero.binding.HotListItemBinding
import app.evbero.binding.PartyListItemBannerBinding
import app.evbero.binding.PartyListItemBinding
import app.evbero.binding.VoiceListItemBinding
import app.util2.dpToPx
import app.imageload.ImageLoader
import app.evbero.live.EvbeRoHelper
import app.util2.LocaleUtils
import router.Router
import service.ServiceLocator
import track.TrackEvent
import collection.ListUtils
import java.util.Locale
import java.util.Random

/**
 * The tab may be null; every read of it falls back to an empty string or 0, so tracking and
 * navigation still run without it.
 */
class PartyAdapter(val tab: PartyTabBean.TabBean?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private val TAG = PartyAdapter::class.java.simpleName

        /**
         * Runs for a banner tap: opens the banner's jump target, then reports a click tagged with
         * this adapter's tab. If data is not an OperationBean, bean is null and openUrl and the
         * tracker receive null fields.
         */
        private fun onBannerClick(bannerView: Banner<*, *>, adapter: PartyAdapter, data: Any?, position: Int) {
            val bean = data as? OperationPositionBean.OperationBean
            CommonUtils.openUrl(bannerView.context, bean?.jump_type, bean?.jump_url, bean?.half_or_full)

            EvbeRoHelper.trackElementClick(
                "AppClickEvent",
                adapter.tab?.tab_mark ?: "",
                adapter.tab?.tab_mark_cn ?: "",
                "lucky_star_banner",
                "幸运星banner",
                bean?.banner_id
            )
        }
    }

    /**
     * A null list is treated as empty, so getItemCount returns 0 until setItems is called with
     * data.
     */
    private var items: List<NorviTraRoomInfoBean>? = null

    /**
     * Last exposure time per room, keyed by live_id as a string. Party and sweetie rooms share
     * this map, and a null live_id becomes the key "null", so all rooms without an id share one
     * throttle slot.
     */
    private val roomExposeTimes = HashMap<String, Long>()
    /**
     * Last exposure time per banner card, keyed by the id of the first banner in the card; an
     * empty or null banner list gives the key "null".
     */
    private val bannerExposeTimes = HashMap<String, Long>()

    /**
     * Stores the list reference and refreshes everything with no diff, so every visible holder is
     * rebound and gets new adapters and listeners.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<NorviTraRoomInfoBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Uses the bean's hashCode as the id; a position with no item gives 0.
     */
    override fun getItemId(position: Int): Long {
        val id = ListUtils.getItem(items, position) ?: return 0L
        return id.hashCode().toLong()
    }

    /**
     * For example, "game" gives 3, which onCreateViewHolder inflates as a GameHolder; an unknown
     * or null type gives 0 and falls back to the party room layout.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = ListUtils.getItem(items, position)
        return when (bean?.item_type) {
            "party_room" -> 1
            "banner" -> 2
            "game" -> 3
            "sweetie_room" -> 4
            else -> 0
        }
    }

    /**
     * The numbers here must match those returned by getItemViewType, or a bean is bound to a
     * holder of the wrong kind and onBindViewHolder fills nothing for it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = PartyListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EvbeRoHolder(binding)
            }
            2 -> {
                val binding = PartyListItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BannerHolder(binding)
            }
            3 -> {
                val binding = HotListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GameHolder(binding)
            }
            4 -> {
                val binding = VoiceListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SweetieRoomHolder(binding)
            }
            else -> {
                val binding = PartyListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EvbeRoHolder(binding)
            }
        }
    }

    /**
     * Exposure is reported when a card comes on screen, not when it is bound, so scrolling a card
     * out and back in asks to report it again, and the one-minute throttle below filters the
     * repeat.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // bindingAdapterPosition is NO_POSITION while an update is pending, and it can point past
        // the end after setItems has shrunk the list, so both cases are dropped before reading the
        // bean.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION || holder.bindingAdapterPosition >= (items?.size
                ?: 0)
        ) {
            return
        }
        val bean = ListUtils.getItem(items, holder.bindingAdapterPosition)
        if (bean == null) return

        EvbeRoHelper.logger.i(TAG, "item_type = ${bean.item_type}")

        when (bean.item_type) {
            "party_room" -> {
                val key = bean.live_id.toString()
                val timeMillis = roomExposeTimes[key]
                // Each card is reported at most once per minute
                val result = timeMillis != null && System.currentTimeMillis() - timeMillis <= 60_000L
                if (result.not()) {
                    roomExposeTimes[bean.live_id.toString()] = System.currentTimeMillis()
                    val trackEvent = TrackEvent("party_live_card_expose").run {
                        putString("room_type", "party_room")
                        putInt("room_live_id", bean.live_id ?: 0)
                        putString("\$title", tab?.tab_mark ?: "")
                        putString("title_cn", tab?.tab_mark_cn ?: "")
                        putString("room_owner_id", bean.owner_member?.member_id ?: "")
                        putString("room_owner_country", bean.owner_member?.nation)
                        putInt("on_seat_number", bean.live_members?.size ?: 0)
                        putString("total_number", bean.total_audience)
                        this
                    }
                    // If no analytics service is registered, the event is built but not sent.
                    ServiceLocator.getService(AnalyticsService::class.java)?.track(trackEvent)
                }
            }
            "banner" -> {
                // Only the first banner of the carousel is reported, however many it holds.
                val banner = bean.banner_list?.let { it.firstOrNull() }
                val key = banner?.banner_id.toString()
                val timeMillis = bannerExposeTimes[key]
                val result = timeMillis != null && System.currentTimeMillis() - timeMillis <= 60_000L
                if (result.not()) {
                    bannerExposeTimes[banner?.banner_id.toString()] = System.currentTimeMillis()
                    // Exposure goes through the same helper as banner clicks, told apart only by
                    // the event name "app_element_expose".
                    EvbeRoHelper.trackElementClick(
                        "app_element_expose",
                        tab?.tab_mark ?: "",
                        tab?.tab_mark_cn ?: "",
                        "lucky_star_banner",
                        "幸运星banner",
                        banner?.banner_id
                    )
                }
            }
            "sweetie_room" -> {
                val key = bean.live_id.toString()
                val timeMillis = roomExposeTimes[key]
                val result = timeMillis != null && System.currentTimeMillis() - timeMillis <= 60_000L
                if (result.not()) {
                    roomExposeTimes[bean.live_id.toString()] = System.currentTimeMillis()
                    val trackEvent = TrackEvent("party_live_card_expose").run {
                        // Unlike party rooms, the room_type here comes from the bean's mode
                        // instead of a fixed string.
                        putString("room_type", EvbeRoHelper.getRoomTypeKey(bean.mode))
                        putInt("room_live_id", bean.live_id ?: 0)
                        putString("\$title", tab?.tab_mark ?: "")
                        putString("title_cn", tab?.tab_mark_cn ?: "")
                        putString("room_owner_id", bean.owner_member?.member_id ?: "")
                        putString("room_owner_country", bean.owner_member?.nation)
                        putInt("on_seat_number", bean.live_members?.size ?: 0)
                        putString("total_number", bean.total_audience)
                        this
                    }
                    ServiceLocator.getService(AnalyticsService::class.java)?.track(trackEvent)
                }
            }
        }
    }

    /**
     * The four holders only wrap their view bindings; all filling happens in onBindViewHolder,
     * which dispatches on the holder's class.
     */
    inner class EvbeRoHolder(val binding: PartyListItemBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    inner class BannerHolder(val binding: PartyListItemBannerBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    inner class GameHolder(val binding: HotListItemBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    inner class SweetieRoomHolder(val binding: VoiceListItemBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    /**
     * bean is null when the position has no item, so each branch reads it through safe calls and
     * still resets its views.
     */
    override fun onBindViewHolder(baseHolder: RecyclerView.ViewHolder, position: Int) {
        val bean = ListUtils.getItem(items, position)
        if (baseHolder is EvbeRoHolder) {
            val binding = baseHolder.binding
            val member = bean?.owner_member
            // A non-blank cover is loaded with a random default avatar as fallback; otherwise a
            // random default is shown directly. The pick is made again on every bind, so the
            // fallback image can change when a card is rebound.
            if (!bean?.room_cover.isNullOrBlank()) {
                ImageLoader.loadImage(
                    binding.sivAvatar,
                    bean.room_cover,
                    defaultAvatars[Random().nextInt(defaultAvatars.size)]
                )
            } else {
                ImageLoader.loadResource(binding.sivAvatar, defaultAvatars[Random().nextInt(defaultAvatars.size)])
            }

            // The level icon shows only when rank_info and its icon exist and rank is above 0. Any
            // other case hides it explicitly, because a recycled holder may still show the
            // previous card's icon.
            var showLevel = false
            val rankInfo = bean?.rank_info
            val rankIcon = rankInfo?.rank_icon
            if (rankInfo != null && rankIcon != null) {
                if (rankInfo.rank > 0) {
                    binding.ivLevel.visibility = View.VISIBLE
                    ImageLoader.loadImage(binding.ivLevel, rankIcon)
                    showLevel = true
                }
            }
            if (showLevel.not()) {
                binding.ivLevel.visibility = View.GONE
            }

            binding.tvName.text = member?.nickname
            // A null audience count is shown as "0".
            binding.stvPerson.text = String.format("%s", bean?.total_audience ?: "0")
            binding.tvCountry.text =
                if (TextUtils.isEmpty(member?.national_flag)) "" else member?.national_flag.toString()


            val liveMembers = bean?.live_members
            // Each bind builds a new head adapter. Tapping a seated member opens the room and
            // tracks a click exactly as tapping the card does. With no live members the adapter is
            // cleared, so a recycled row shows no stale heads.
            if (bean != null && !liveMembers.isNullOrEmpty()) {
                binding.rvHeadList.apply {
                    itemAnimator = null
                    val adapter = PartyHeadAdapter(liveMembers) {
                        Router.navigate(
                            "/evbeRo/live",
                            "live_id" to bean.live_id,
                            "room_id" to bean.room_id,
                            "room_mode" to bean.mode,
                            "source" to (tab?.enter_room_type ?: 0),
                            "page" to (tab?.tab_mark ?: ""),
                        )

                        TrackEvent("party_live_card_click").run {
                            putString("room_type", "party_room")
                            putInt("room_live_id", bean.live_id ?: 0)
                            putString("\$title", tab?.tab_mark ?: "")
                            putString("title_cn", tab?.tab_mark_cn ?: "")
                            putString("room_owner_id", bean.owner_member?.member_id ?: "")
                            putString("room_owner_country", bean.owner_member?.nation)
                            putInt("on_seat_number", bean.live_members?.size ?: 0)
                            putString("total_number", bean.total_audience)

                            ServiceLocator.getService(AnalyticsService::class.java)?.track(this)
                        }
                    }
                    adapter.setHasStableIds(true)
                    this.adapter = adapter
                }
            } else {
                binding.rvHeadList.adapter = null
            }

            // The corner tag leans the other way in right-to-left locales: 45 degrees for RTL, -45
            // for LTR.
            if (LocaleUtils.getLayoutDirection(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                binding.tvTag.rotation = 45f
            } else {
                binding.tvTag.rotation = -45f
            }
            // The tag is used only for the followed label; unfollowed rooms hide it.
            if (bean?.followed == true) {
                binding.tvTag.visibility = View.VISIBLE
                binding.tvTag.text = CommonUtils.getAppContext().getString(R.string.common_followed)
                binding.tvTag.setBackgroundResource(R.drawable.common_bg_tag_new)
            } else {
                binding.tvTag.visibility = View.GONE
            }

            // The listener captures the bean from this bind, and NoDoubleClickListener filters
            // rapid repeat taps so one tap opens the room once.
            binding.root.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    Router.navigate(
                        "/evbeRo/live",
                        "live_id" to bean?.live_id,
                        "room_id" to bean?.room_id,
                        "room_mode" to bean?.mode,
                        "source" to (tab?.enter_room_type ?: 0),
                        "page" to (tab?.tab_mark ?: ""),
                    )

                    TrackEvent("party_live_card_click").run {
                        putString("room_type", "party_room")
                        putInt("room_live_id", bean?.live_id ?: 0)
                        putString("\$title", tab?.tab_mark ?: "")
                        putString("title_cn", tab?.tab_mark_cn ?: "")
                        putString("room_owner_id", bean?.owner_member?.member_id ?: "")
                        putString("room_owner_country", bean?.owner_member?.nation)
                        putInt("on_seat_number", bean?.live_members?.size ?: 0)
                        putString("total_number", bean?.total_audience)

                        ServiceLocator.getService(AnalyticsService::class.java)?.track(this)
                    }
                }
            })

        } else if (baseHolder is BannerHolder) {
            val binding = baseHolder.binding
            binding.banner.apply {
                // Touch interception is on only when there are at least two banners; for example,
                // one banner gives a size of 1, so interception is off.
                if ((bean?.banner_list?.size ?: 0) > 1) {
                    setIntercept(true)
                } else {
                    setIntercept(false)
                }
                // A new adapter, indicator and listener are set on every bind, replacing those
                // from the holder's previous card.
                setAdapter(BannerAdapter(bean?.banner_list))
                setIndicator(CircleIndicator(context))
                setOnBannerListener(object : OnBannerListener<Any> {
                    override fun OnBannerClick(data: Any?, position: Int) {
                        onBannerClick(binding.banner, this@PartyAdapter, data, position)
                    }
                })
            }
        } else if (baseHolder is GameHolder) {
            val binding = baseHolder.binding
            // The game adapter is replaced only when the list is present and non-empty.
            bean?.game_list?.let {
                if (it.isNotEmpty()) {
                    binding.recyclerView.apply {
                        itemAnimator = null
                        val adapter = PartyHotGameAdapter(tab, it)
                        adapter.setHasStableIds(true)
                        this.adapter = adapter
                    }
                }
            }
        } else if (baseHolder is SweetieRoomHolder) {
            val binding = baseHolder.binding

            // Mode 2 picks one of three backgrounds at random on each bind, and mode 3 uses a
            // fixed one; other modes set no background here.
            when (bean?.mode) {
                2 -> {
                    binding.background.setBackgroundResource(modeBackgrounds[Random().nextInt(modeBackgrounds.size)])
                }
                3 -> {
                    binding.background.setBackgroundResource(R.drawable.party_cp_bg_list_6)
                }
            }
            binding.title.text = bean?.room_name
            val member = bean?.owner_member
            binding.nameHost.text = member?.nickname
            ImageLoader.loadImage(binding.avatarHost, member?.avatar)

            // The guest on mic 3 is shown, falling back to the owner
            val member3 = bean?.live_members?.find { it.mic_id == 3 } ?: member

            binding.name.text = member3?.nickname
            // A null age is formatted by %s as the text "null".
            binding.age.text = String.format("%s", member3?.age)
            ImageLoader.loadImage(binding.avatar, member3?.avatar)

            binding.svgaLive.apply {
                setmLoops(-1)
                showEffect("svg_live_black.svga")
            }

            binding.country.text = if (TextUtils.isEmpty(member3?.national_flag)) "" else member3?.national_flag.toString()

            // Only sex 1 gets the female icon and pink badge; every other value, null included,
            // gets the male style.
            if (member3?.sex == 1) {
                val drawable = ContextCompat.getDrawable(CommonUtils.getAppContext(), R.drawable.party_live_ic_gender_female)
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to a
                // 10 dp square first; without them the icon would not appear at a usable size.
                drawable?.setBounds(0, 0, 10.dpToPx(), 10.dpToPx())
                binding.age.setCompoundDrawables(drawable, null, null, null)
                binding.age.setBackgroundResource(R.drawable.party_live_ffff97f5_9)
            } else {
                val drawable = ContextCompat.getDrawable(CommonUtils.getAppContext(), R.drawable.party_live_ic_gender_male)
                drawable?.setBounds(0, 0, 10.dpToPx(), 10.dpToPx())
                binding.age.setCompoundDrawables(drawable, null, null, null)
                binding.age.setBackgroundResource(R.drawable.party_live_598dff_9)
            }

            binding.root.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Sweetie rooms send the fixed page "room_list_card", while party cards send
                    // the tab's mark.
                    Router.navigate(
                        "/evbeRo/live",
                        "live_id" to bean?.live_id,
                        "room_id" to bean?.room_id,
                        "room_mode" to bean?.mode,
                        "page" to "room_list_card",
                        "source" to (tab?.enter_room_type ?: 0),
                    )

                    TrackEvent("party_live_card_click").run {
                        putString("room_type", EvbeRoHelper.getRoomTypeKey(bean?.mode))
                        putInt("room_live_id", bean?.live_id ?: 0)
                        putString("\$title", tab?.tab_mark ?: "")
                        putString("title_cn", tab?.tab_mark_cn ?: "")
                        putString("room_owner_id", bean?.owner_member?.member_id ?: "")
                        putString("room_owner_country", bean?.owner_member?.nation)
                        putInt("on_seat_number", bean?.live_members?.size ?: 0)
                        putString("total_number", bean?.total_audience)

                        ServiceLocator.getService(AnalyticsService::class.java)?.track(this)
                    }
                }
            })

        }
    }

    /**
     * Shows each banner's preview image stretched to fill the slide, over a background color that
     * stays visible until the image loads or if it fails.
     */
    class BannerAdapter(list: List<OperationPositionBean.OperationBean>?) : BannerImageAdapter<OperationPositionBean.OperationBean>(list) {

        override fun onBindView(
            holder: BannerImageHolder?,
            data: OperationPositionBean.OperationBean?,
            position: Int,
            size: Int
        ) {
            holder?.imageView?.apply {
                scaleType = ImageView.ScaleType.FIT_XY
                setBackgroundColor(ContextCompat.getColor(context, R.color.msg_image_bg))
                ImageLoader.loadImage(this, data?.preview_url)
            }
        }
    }

    /**
     * Backgrounds for mode 2 sweetie rooms, one chosen at random per bind.
     */
    private val modeBackgrounds = listOf(
        R.drawable.party_cp_bg_list_1,
        R.drawable.party_cp_bg_list_2,
        R.drawable.party_cp_bg_list_3,
    )

    /**
     * Fallback avatars for party room covers, one chosen at random per bind.
     */
    private val defaultAvatars = listOf(
        R.drawable.common_default_avatar_female_1,
        R.drawable.common_default_avatar_female_2,
        R.drawable.common_default_avatar_female_3,
        R.drawable.common_default_avatar_female_4,
        R.drawable.common_default_avatar_female_5,
    )

}
