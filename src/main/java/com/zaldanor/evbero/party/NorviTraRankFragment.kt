/*
 * Shows one audience ranking for a party room. It is either an online list, or a daily, weekly or
 * monthly list whose two header labels switch between the current and the previous period.
 * onCreate reads the room and the rank type from the arguments. onCreateView builds the view once
 * and then asks the view model to load. The roomData observer splits the result between a
 * top-three header adapter and a row adapter, joined in one ConcatAdapter. The rankType field is
 * shared state: the period labels rewrite it, and initData sends it with each load.
 */
package com.zaldanor.evbero.party

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.core.common.bean.member.Member
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseFragment
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.dialog.adapter.EvbeRoRequestRankAdapter
import com.zaldanor.evbero.dialog.adapter.EvbeRoRequestRankTop3Adapter
import app.util.TextSpanUtil
import app.common.util.RoomResourceMapper
import app.common.util.CommonUtils2
import app.common.util.ToastUtils
import app.evbero.live.EvbeRoHelper
import app.evbero.binding.PartyRankFragmentBinding
import app.evbero.viewmodel.NorviTraRoomViewModel
import app.party.EvbeRoApi
import svga.SvgaPathResolver
import user.UserManager

class NorviTraRankFragment : BaseFragment(true) {

    /**
     * Kept across view recreation. onCreateView only inflates and wires the view while this is
     * null, so initView and its observers run once per fragment instance.
     */
    var binding: PartyRankFragmentBinding? = null
    /**
     * Row adapter. For ranked lists it gets the members from the fourth onward; for the online
     * list it gets all of them.
     */
    var adapter: EvbeRoRequestRankAdapter? = null

    // 榜单类型
    private var rankType: String? = null

    /**
     * Filled in onCreate from the arguments. liveId and roomId come from this bean and stay null
     * when it is missing.
     */
    private var mRoomInfoBean: NorviTraRoomInfoBean? = null
    private var liveId: Int? = null
    private var roomId: Int? = null
    /**
     * True only when the room owner's id equals the current member's id. The own-standing panel is
     * hidden for the owner.
     */
    private var isOwner: Boolean? = null

    /**
     * Analytics label chosen by the rank type in initView and sent with avatar-click tracking. It
     * stays null for types that initView does not match.
     */
    private var popType: String? = null
    /**
     * Latest audience list from the view model, replaced on every load.
     */
    private var mList: List<Member>? = null

    /**
     * Scoped to this fragment, so every load and both observers share one instance.
     */
    private val mEvbeRoViewModel by lazy {
        ViewModelProvider(this)[NorviTraRoomViewModel::class.java]
    }

    /**
     * Top-three header. It is created in initView but only inserted into the concat adapter on the
     * first non-online result.
     */
    private var headerAdapter: EvbeRoRequestRankTop3Adapter? = null

    private val mConcatAdapter: ConcatAdapter by lazy {
        ConcatAdapter()
    }

    /**
     * Shows the spinner and requests the list for the current rankType. The roomData or
     * errorMessage observer hides the spinner again.
     */
    private fun initData() {
        binding?.loading?.show()
        mEvbeRoViewModel.loadRoom(
            roomId,
            liveId,
            rankType,
        )
    }

    /**
     * Observers are bound to the fragment's own lifecycle. This method runs once per instance
     * because onCreateView guards it with the binding check.
     */
    @SuppressLint("FragmentLiveDataObserve")
    private fun initView() {
        val context = this.context
        if (context != null) {
            // Only the current-period names and online_rank are matched. Any other starting type
            // leaves the views and popType untouched.
            when (rankType) {
                "this_month_rank" -> {
                    // 本月榜、上月榜
                    binding?.tvPos?.visibility = View.GONE
                    binding?.tvCurrentPeriod?.visibility = View.VISIBLE
                    binding?.tvEmptyDesc?.visibility = View.VISIBLE

                    binding?.tvCurrentPeriod?.text =
                        CommonUtils2.getAppContext().getString(R.string.party_this_month)
                    binding?.tvEmptyDesc?.text =
                        CommonUtils2.getAppContext().getString(R.string.party_last_month)

                    binding?.clSelf?.visibility = if (isOwner == true) View.GONE else View.VISIBLE
                    binding?.clSelf?.setBackgroundResource(R.drawable.party_bg_color_5e1c0d)
                    popType = "monthly_audience_list_pop"
                }

                "online_rank" -> {
                    // 在线榜
                    binding?.tvPos?.visibility = View.VISIBLE
                    binding?.tvCurrentPeriod?.visibility = View.GONE
                    binding?.tvEmptyDesc?.visibility = View.GONE
                    binding?.clSelf?.visibility = View.GONE
                    popType = "online_audience_list_pop"
                }

                "today_rank" -> {
                    // 今日榜、昨日榜
                    binding?.tvPos?.visibility = View.GONE
                    binding?.tvCurrentPeriod?.visibility = View.VISIBLE
                    binding?.tvEmptyDesc?.visibility = View.VISIBLE

                    binding?.tvCurrentPeriod?.text =
                        CommonUtils2.getAppContext().getString(R.string.party_today)
                    binding?.tvEmptyDesc?.text =
                        CommonUtils2.getAppContext().getString(R.string.party_yesterday)
                    binding?.clSelf?.visibility = if (isOwner == true) View.GONE else View.VISIBLE
                    binding?.clSelf?.setBackgroundResource(R.drawable.party_bg_color_25262c)
                    popType = "daily_audience_list_pop"
                }

                "this_week_rank" -> {
                    // 本周榜、上周榜
                    binding?.tvPos?.visibility = View.GONE
                    binding?.tvCurrentPeriod?.visibility = View.VISIBLE
                    binding?.tvEmptyDesc?.visibility = View.VISIBLE

                    binding?.tvCurrentPeriod?.text =
                        CommonUtils2.getAppContext().getString(R.string.party_this_week)
                    binding?.tvEmptyDesc?.text =
                        CommonUtils2.getAppContext().getString(R.string.party_last_week)

                    binding?.clSelf?.visibility = if (isOwner == true) View.GONE else View.VISIBLE
                    binding?.clSelf?.setBackgroundResource(R.drawable.party_bg_color_784414)
                    popType = "weekly_audience_list_pop"
                }

                else -> {

                }
            }

            // The current period starts selected. The two labels act as a two-way toggle, and
            // their selection state also blocks repeated clicks on the active one.
            binding?.tvCurrentPeriod?.isSelected = true
            binding?.tvEmptyDesc?.isSelected = false

            binding?.tvCurrentPeriod?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    if (binding?.tvCurrentPeriod?.isSelected == true) return

                    binding?.tvCurrentPeriod?.isSelected = true
                    binding?.tvEmptyDesc?.isSelected = false
                    // Maps a previous-period type back to its current one, e.g. yesterday_rank
                    // becomes today_rank. Other values are kept as they are and simply reloaded.
                    when (rankType) {
                        "last_month_rank" -> {
                            rankType = "this_month_rank"
                        }

                        "last_week_rank" -> {
                            rankType = "this_week_rank"
                        }

                        "yesterday_rank" -> {
                            rankType = "today_rank"
                        }

                        else -> {

                        }
                    }
                    initData()
                }
            })

            binding?.tvEmptyDesc?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    if (binding?.tvEmptyDesc?.isSelected == true) return

                    binding?.tvEmptyDesc?.isSelected = true
                    binding?.tvCurrentPeriod?.isSelected = false
                    // Maps the current period to the previous one before reloading, e.g.
                    // this_week_rank becomes last_week_rank.
                    when (rankType) {
                        "this_month_rank" -> {
                            rankType = "last_month_rank"
                        }

                        "this_week_rank" -> {
                            rankType = "last_week_rank"
                        }

                        "today_rank" -> {
                            rankType = "yesterday_rank"
                        }

                        else -> {

                        }
                    }
                    initData()
                }
            })

            // Both adapters receive rankType as it is at construction. Later toggles change only
            // this fragment's field.
            headerAdapter = EvbeRoRequestRankTop3Adapter(rankType) { user ->
                callback?.invoke(CLICK_AVATAR, user)
                EvbeRoHelper.trackAppClick(
                    "audience_card",
                    "观众卡片", liveId, roomId.toString(),
                    user?.id,
                    user?.member_id,
                    popType,
                    null, mRoomInfoBean?.mode
                )
            }

            // The empty state stays hidden until a result or an error arrives.
            binding?.groupEmpty?.visibility = View.GONE
            binding?.recyclerView?.layoutManager = LinearLayoutManager(context)

            adapter = EvbeRoRequestRankAdapter(
                context,
                isOwner,
                rankType,
            ) { user, viewType ->
                when (viewType) {
                    // Forwards the tapped member to the host, then records the tap together with
                    // the current popType.
                    CLICK_AVATAR -> {
                        // 点击头像
                        callback?.invoke(CLICK_AVATAR, user)
                        EvbeRoHelper.trackAppClick(
                            "audience_card",
                            "观众卡片",
                            liveId, roomId.toString(),
                            user?.id,
                            user?.member_id,
                            popType,
                            null,
                            mRoomInfoBean?.mode
                        )
                    }

                    CLICK_APPLY_MIC -> {
                        EvbeRoHelper.trackAppClick(
                            "invite_on_mic",
                            "邀请上麦",
                            liveId, roomId.toString(),
                            user?.id,
                            user?.member_id,
                            null,
                            null,
                            mRoomInfoBean?.mode
                        )
                        // 申请上麦
                        binding?.loading?.show()
                        // Asks the server to invite this member onto the mic. The spinner is
                        // hidden whatever the outcome.
                        EvbeRoApi.assignRoomRole(
                            roomId,
                            liveId,
                            user?.id,
                        ) { result, errorMsg ->
                            binding?.loading?.hide()
                            if (result) {
                                // Marks the member locally and redraws the rows instead of
                                // reloading the list.
                                user?.hasApply = true
                                adapter?.notifyDataSetChanged()
                                ToastUtils.showToast(
                                    CommonUtils2.getAppContext()
                                        .getString(R.string.party_live_successfully_invited)
                                )
                            } else {
                                // A failure with no message shows nothing beyond hiding the
                                // spinner.
                                errorMsg?.let {
                                    ToastUtils.showCenteredToast(it, 1)
                                }
                            }
                        }
                    }

                    else -> {

                    }
                }
            }
            // The row adapter goes in first, so the header can later be inserted at index 0 above
            // it.
            mConcatAdapter.addAdapter(adapter!!)
            binding?.recyclerView?.adapter = mConcatAdapter
        }

        mEvbeRoViewModel.roomData.observe(this) {
            binding?.loading?.hide()
            mList = it?.live_room?.audience_list

            // The online list has no top-three header, so every member goes to the row adapter.
            if (rankType == "online_rank") {
                adapter?.setMembers(mList)
            } else {
                headerAdapter?.let {
                    // The contains check stops a reload from inserting the header twice. The
                    // scroll to the top runs only on the first insertion.
                    if (!mConcatAdapter.adapters.contains(it)) {
                        mConcatAdapter.addAdapter(0, it)
                        binding?.recyclerView?.smoothScrollToPosition(0)
                    }
                    it.setMembers(mList)
                }
                // The header gets the whole list and the rows start at index 3. With 5 members the
                // rows get entries 3 and 4; with 3 or fewer the rows get null.
                if ((mList?.size ?: 0) > 3) {
                    adapter?.setMembers(mList?.subList(3, mList?.size ?: 0))
                } else {
                    adapter?.setMembers(null)
                }
            }
            adapter?.notifyDataSetChanged()

            // A null or empty list swaps the recycler for the empty group.
            if (mList.isNullOrEmpty()) {
                binding?.groupEmpty?.visibility = View.VISIBLE
                binding?.recyclerView?.visibility = View.GONE
            } else {
                binding?.groupEmpty?.visibility = View.GONE
                binding?.recyclerView?.visibility = View.VISIBLE
            }

            // Called even when self_member is null; setSelfMember then blanks or hides each field.
            setSelfMember(it?.live_room?.self_member)

            // tvPos is only visible for online_rank, but its text is set for every type.
            binding?.tvPos?.text = it?.live_room?.remind_text ?: ""
        }

        // An error shows the empty state but leaves the adapters holding the previous data.
        mEvbeRoViewModel.errorMessage.observe(this) {
            binding?.loading?.hide()

            binding?.groupEmpty?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE

        }

    }

    /**
     * Fills the own-standing panel from the member. Every field read is null-tolerant, so a
     * missing member yields blank text and hidden badges.
     */
    private fun setSelfMember(it: Member?) {
        if (!it?.avatar_frame?.dynamic_url.isNullOrEmpty()) {
            // A dynamic frame name is resolved to a local path under svga_res and then shown along
            // with the static frame.
            val dynamicFilePath =
                SvgaPathResolver.resolvePath(
                    CommonUtils2.getAppContext(),
                    "svga_res/${it?.avatar_frame?.dynamic_url}"
                )
            binding?.avatarView?.showAvatarWithUrl(
                it?.avatar,
                it?.avatar_frame?.static_url,
                dynamicFilePath,
            )
        } else {
            binding?.avatarView?.showAvatarStatesWithUrl(
                it?.avatar, it?.avatar_frame?.static_url,
            )
        }

        binding?.tvLastPeriod?.text = it?.nickname ?: ""

        val liveRole = it?.live_role

        // Roles above 0 show a badge: role 2 gets the super-admin icon, and any other positive
        // role gets the admin icon.
        if ((liveRole ?: 0) > 0) {
            binding?.ivLevel?.visibility = View.VISIBLE
            if (it?.live_role == 2) {
                binding?.ivLevel?.setImageResource(R.drawable.party_live_super_admin_icon)
            } else {
                binding?.ivLevel?.setImageResource(R.drawable.party_live_admin_icon)
            }
        } else {
            binding?.ivLevel?.visibility = View.GONE
        }

        val level = it?.wealth_level?.level
        // A level of 0, or no level at all, hides the icon. Any other level is mapped to a
        // drawable.
        if (level != null) {
            if (level == 0) {
                binding?.ivEmpty?.visibility = View.GONE
            } else {
                binding?.ivEmpty?.visibility = View.VISIBLE
                binding?.ivEmpty?.setImageResource(RoomResourceMapper.getLevelIcon(level))
            }
        } else {
            binding?.ivEmpty?.visibility = View.GONE
        }

        // Shown only when nation is set. A missing flag leaves a leading space before the nation.
        if (it?.nation != null) {
            binding?.tvCountry?.visibility = View.VISIBLE
            binding?.tvCountry?.text =
                "${it?.national_flag ?: ""} ${it?.nation ?: ""}"
        } else {
            binding?.tvCountry?.visibility = View.GONE
        }

        // Tapping the own avatar reports the self member with the same CLICK_AVATAR code that list
        // rows use.
        binding?.avatarView?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                callback?.invoke(CLICK_AVATAR, it)
            }
        })

        // Only a positive rank is printed. Zero or a missing rank shows the fixed text Not.
        if ((it?.audience_list_rank ?: 0) > 0) {
            binding?.tvName?.text = it?.audience_list_rank.toString()
        } else {
            binding?.tvName?.text = "Not"
        }

        // The total is game plus gift consumption, e.g. 1200 and 300 give 1500, converted to Int
        // before formatting.
        val totalGift = (it?.game_consume ?: 0) + (it?.gift_consume ?: 0)
        binding?.tvConsumeTotal?.text = TextSpanUtil.formatCount(totalGift.toInt())
        binding?.tvConsumeGift?.text = TextSpanUtil.formatCount(it?.gift_consume ?: 0)
        binding?.tvConsumeGame?.text = TextSpanUtil.formatCount(it?.game_consume ?: 0)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the room and rank type that newInstance wrote. A missing room leaves liveId and
        // roomId null.
        mRoomInfoBean = arguments?.getSerializable(REQUEST_ROOM) as NorviTraRoomInfoBean?
        rankType = arguments?.getString(REQUEST_RANK_TYPE)
        liveId = mRoomInfoBean?.live_id
        roomId = mRoomInfoBean?.room_id
        // A missing owner puts null on the left, which matches only if the current member's id is
        // also null.
        isOwner = mRoomInfoBean?.owner_member?.id == UserManager.getInstance().getCurrentMember().id
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is reused when the view is recreated, so the list and its loaded data
        // survive.
        if (binding == null) {
            binding = PartyRankFragmentBinding.inflate(inflater, container, false)
            initView()
            initData()
        }
        return binding?.root
    }

    companion object {
        const val TAG = "NorviTraRankFragment"
        const val REQUEST_ROOM = "request_room"
        const val REQUEST_RANK_TYPE = "request_rank_type"
        /**
         * Click codes passed from the adapters and forwarded unchanged to the host callback.
         */
        const val CLICK_AVATAR = 1
        const val CLICK_APPLY_MIC = 2


        /**
         * Room info and rank type travel in the arguments bundle. The click callback is set
         * directly on the instance instead.
         */
        fun newInstance(
            mOption: NorviTraRoomInfoBean?,
            rankType: String?,
            onClickBlock: ((Int, Member?) -> Unit)?,
        ): NorviTraRankFragment {
            val fragment = NorviTraRankFragment()
            val bundle = Bundle()
            bundle.putSerializable(REQUEST_ROOM, mOption)
            bundle.putString(REQUEST_RANK_TYPE, rankType)
            fragment.arguments = bundle
            fragment.callback = onClickBlock
            return fragment
        }
    }

    /**
     * Host click handler that receives a click code and a member. When it is null, avatar clicks
     * are only tracked.
     */
    private var callback: ((Int, Member?) -> Unit)? = null
}
