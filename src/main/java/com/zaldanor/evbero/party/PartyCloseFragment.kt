/*
 * Shows the summary screen for a room that has ended, and posts a party-list refresh when its view
 * is torn down. newInstance stores the room bean in the arguments bundle and onCreate reads it
 * back. onCreateView then inflates the binding once, wires the close button and fills every field
 * from the bean. getName and getCnTitle choose page names by the room's mode, so until onCreate
 * has run they return the default names. The statistics group appears only for modes 2 and 3, and
 * only when the current user owns the room.
 */
package com.zaldanor.evbero.party

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.common.util.appContext
import app.event.EventPoster
import app.imageload.ImageLoader
import app.evbero.binding.NorviTraCloseFragmentBinding
import com.base.media.imageloader.ImageScaleType
import com.core.common.event.home.EventRefreshPartyList
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseFragment
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import fragment.safepop.FragmentPopHelper
import user.UserManager
import v4.StringUtils

/**
 * Shown once a room has ended; all data comes from the NorviTraRoomInfoBean passed to
 * newInstance.
 */
class PartyCloseFragment : BaseFragment(true) {
    /**
     * This is null until onCreate restores it from the "room_info" argument, and every display
     * branch reads it.
     */
    var norviTraRoomInfoBean: NorviTraRoomInfoBean? = null
    private var mBinding: NorviTraCloseFragmentBinding? = null

    companion object {
        @JvmStatic
        fun newInstance(norviTraRoomInfoBean: NorviTraRoomInfoBean?): PartyCloseFragment {
            val fragment = PartyCloseFragment()
            val bundle = Bundle()
            // The bean is kept in the arguments, so it is available again when the system
            // recreates the fragment.
            bundle.putSerializable("room_info", norviTraRoomInfoBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getName(): String {
        // Modes 2 and 3 get their own page names. Any other mode, and a null bean, fall back to
        // the party-room name.
        return when (norviTraRoomInfoBean?.mode) {
            2 -> {
                "close_honey_room_page"
            }

            3 -> {
                "close_6_voice_room_page"
            }

            else -> {
                "close_party_room_page"
            }
        }
    }

    override fun getCnTitle(): String {
        // This uses the same mode mapping as getName, so the two titles stay paired.
        return when (norviTraRoomInfoBean?.mode) {
            2 -> {
                "甜心房关播页"
            }

            3 -> {
                "6人房关播页"
            }

            else -> {
                "派对房关播页"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves the bean null, and initDate then fills nothing.
        norviTraRoomInfoBean = arguments?.getSerializable("room_info") as NorviTraRoomInfoBean?
        setLightStatus(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is not cleared in onDestroyView, so a later call returns the same root and
        // skips initView and initDate.
        if (null == mBinding) {
            mBinding = NorviTraCloseFragmentBinding.inflate(inflater, container, false)
            initView()
            initDate()
        }
        return mBinding?.root
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        mBinding?.ivClose?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                FragmentPopHelper.safePopBack(this@PartyCloseFragment)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun initDate() {
        norviTraRoomInfoBean?.let {
            // owner_member is read with a plain let, so this block also runs for a null owner and
            // each field gets a null value.
            it.owner_member.let { member ->
                //背景
                ImageLoader.loadImage(
                    mBinding?.ivAnchorBg, member?.avatar,
                    R.drawable.common_blur_avatar_bg, blurRadius = 100,
                    scaleType = ImageScaleType.CENTER_CROP
                )
                //头像
                ImageLoader.loadImage(mBinding?.sivAvatar, member?.avatar)
                //昵称
                mBinding?.tvGuest?.text = member?.nickname
                //国家图标
                mBinding?.tvCountry?.text =
                    member?.national_flag.toString() + " " + member?.nation.toString()
                // Visibility depends on nation alone, so the flag text is hidden along with it
                // whenever nation is empty.
                mBinding?.tvCountry?.visibility =
                    if (StringUtils.isEmpty(member?.nation)) View.GONE else View.VISIBLE
                //年龄
                mBinding?.tvAge?.text = member?.age.toString()
                // Sex 1 gets the female icon and its background. 0 and every other value, null
                // included, get the male styling.
                when (member?.sex) {
                    1 -> {
                        mBinding?.tvAge?.background = context?.let { ctx ->
                            ContextCompat.getDrawable(
                                ctx,
                                R.drawable.party_live_ffff97f5_9
                            )
                        }
                        mBinding?.tvAge?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.party_live_ic_gender_female, 0, 0, 0
                        )
                    }

                    0 -> {
                        mBinding?.tvAge?.background = context?.let { ctx ->
                            ContextCompat.getDrawable(
                                ctx,
                                R.drawable.party_live_598dff_9
                            )
                        }
                        mBinding?.tvAge?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.party_live_ic_gender_male, 0, 0, 0
                        )
                    }

                    else -> {
                        mBinding?.tvAge?.background = context?.let { ctx ->
                            ContextCompat.getDrawable(
                                ctx,
                                R.drawable.party_live_598dff_9
                            )
                        }
                        mBinding?.tvAge?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.party_live_ic_gender_male, 0, 0, 0
                        )
                    }
                }
                // The age text is always set, and the view is then hidden when age is null.
                mBinding?.tvAge?.visibility =
                    if (member?.age == null) View.GONE else View.VISIBLE
            }

            //时长
            mBinding?.tvDuration?.text = it.live_duration ?: "00:00"
            //观众人数
            mBinding?.tvFourDesc?.text = it.total_audience ?: "0"
            if (it.mode == 3 || it.mode == 2) {
                // Ownership is decided by comparing the owner's id with the logged-in user's id
                // from UserManager.
                if (it.owner_member?.id == UserManager.getInstance().user.id) {
                    // Each counter below shows 0 when it is null. The closing line prefers the
                    // owner's end reason and falls back to the voice text.
                    mBinding?.group?.visibility = View.VISIBLE
                    //新增玩友
                    mBinding?.tvName?.text = (it.new_playmates ?: 0).toString()
                    //新增交友
                    mBinding?.tvTwo?.text = (it.new_intimates ?: 0).toString()
                    //营业额
                    mBinding?.tvThree?.text = (it.turnover ?: 0).toString()
                    //礼物总收益
                    mBinding?.tvFour?.text = (it.gift_sum ?: 0).toString()
                    //结束语
                    mBinding?.tvFinish?.text = it.end_reason_room_holder ?: appContext.getString(
                        R.string.party_end_voice
                    )
                } else {
                    // Viewers never see the statistics or the owner's end reason, only the fixed
                    // voice text.
                    mBinding?.group?.visibility = View.GONE
                    //结束语
                    mBinding?.tvFinish?.text = appContext.getString(R.string.party_end_voice)
                }
            } else {
                // For any other mode the group stays hidden for everyone, and only the owner can
                // see end_reason_room_holder, with the video text as fallback.
                mBinding?.group?.visibility = View.GONE
                //结束语
                if (it.owner_member?.id == UserManager.getInstance().user.id) {
                    mBinding?.tvFinish?.text = it.end_reason_room_holder ?: appContext.getString(
                        R.string.party_end_video
                    )
                } else {
                    mBinding?.tvFinish?.text = appContext.getString(R.string.party_end_video)
                }
            }
        }
    }

    override fun onDestroyView() {
        //刷新首页
        EventPoster.post(EventRefreshPartyList())
        // The refresh event is posted on every view teardown, whether or not the close button
        // caused it, and before the base class runs its own cleanup.
        super.onDestroyView()
    }
}
