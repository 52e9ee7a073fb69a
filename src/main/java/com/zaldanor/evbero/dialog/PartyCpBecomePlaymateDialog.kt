/*
 * Shows a bottom-sheet dialog that asks the current user to confirm a couple relation of a given
 * type with a target member, and sends that request. The newInstance factory packs the target,
 * couple info, scene and tracking data into the arguments. onCreateView reads them back in
 * initData, which also records an exposure event, and then styles the view in initView. Pressing
 * the add button sends a CpApplyRequest through MemberRepository; on success it posts a refresh
 * event and dismisses. onStart sets up the window once, before the dialog is shown.
 */
package com.zaldanor.evbero.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.common.util.PairKeyBuilder
import app.common.util.ToastUtils
import app.event.EventPoster
import app.imageload.ImageLoader
import app.member4.MemberRepository
import app.evbero.binding.BecomePlaymateDialogBinding
import app.evbero.live.EvbeRoHelper
import com.core.common.bean.member.Member
import com.core.common.bean.member.request.CpApplyRequest
import com.core.common.bean.member.response.CpAddAbleBean
import com.core.common.event.party.EventRefreshAddAble
import com.core.uikit.containers.LiveBaseBottomDialogFragment
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.zaldanor.evbero.R
import com.member.bean.AddCpPointBean
import fragment.safepop.FragmentPopHelper
import navigation2.DefaultNavigator
import router.Router
import user.UserManager

class PartyCpBecomePlaymateDialog : LiveBaseBottomDialogFragment() {
    /**
     * Created only once, in onCreateView; a recreated view reuses it instead of inflating again.
     */
    internal var binding: BecomePlaymateDialogBinding? = null
    /**
     * Makes the window setup in onStart run only on the first start, not on every return to the
     * foreground.
     */
    private var isSet = false
    /**
     * Read from UserManager on first access, which is in initData, and then kept for the life of
     * the dialog.
     */
    private val mCurrentMember: Member? by lazy { UserManager.getInstance().getCurrentMember() }
    private var targetMember: Member? = null
    /**
     * Its couple_type picks the styling, the popup name and the click event; its couple_name and
     * cp_price fill the texts.
     */
    internal var coupleInfo: CpAddAbleBean.CoupleBean? = null
    private var sceneType: String? = null
    private var sceneId: String? = null
    private var addCpPointBean: AddCpPointBean? = null

    companion object {
        const val TAG = "PartyCpBecomePlaymateDialog"
        const val PARAMS_TARGET_MEMBER = "target_member"
        const val PARAMS_COUPLE_INFO = "couple_info"
        const val PARAMS_SCENE_TYPE = "scene_type"
        const val PARAMS_SCENE_ID = "scene_id"
        const val PARAMS_POINT = "point"
        /**
         * Every argument may be null; the values are stored in the Bundle so they survive fragment
         * recreation and are read back by initData.
         */
        fun newInstance(
            targetMember: Member?,
            coupleInfo: CpAddAbleBean.CoupleBean?,
            sceneType: String?,
            sceneId: String?,
            addCpPointBean: AddCpPointBean?
        ): PartyCpBecomePlaymateDialog {
            val args = Bundle()
            val fragment = PartyCpBecomePlaymateDialog()
            args.putSerializable(PARAMS_TARGET_MEMBER, targetMember)
            args.putSerializable(PARAMS_COUPLE_INFO, coupleInfo)
            args.putString(PARAMS_SCENE_TYPE, sceneType)
            args.putString(PARAMS_SCENE_ID, sceneId)
            args.putSerializable(PARAMS_POINT, addCpPointBean)
            fragment.arguments = args
            return fragment
        }
    }

    private fun initData() {
        // The arguments are read in the same keys and types that newInstance wrote; missing
        // arguments leave the fields null.
        targetMember = arguments?.getSerializable(PARAMS_TARGET_MEMBER) as Member?
        coupleInfo = arguments?.getSerializable(PARAMS_COUPLE_INFO) as CpAddAbleBean.CoupleBean?
        sceneType = arguments?.getString(PARAMS_SCENE_TYPE)
        sceneId = arguments?.getString(PARAMS_SCENE_ID)
        addCpPointBean = arguments?.getSerializable(PARAMS_POINT) as AddCpPointBean?
        val popNameStr = when(coupleInfo?.couple_type) {
            "playmate" -> "apply_for_playmate_pop"
            "chum" -> "apply_for_chum_pop"
            "sweetie" -> "apply_for_sweetie_pop"
            else -> ""
        }
        // The pair key is built from both member ids; if it returns null, orEmpty sends an empty
        // string instead.
        val relationMap = hashMapOf<String, String>()
        relationMap["relationship_id"] = PairKeyBuilder.buildPairKey(
            mCurrentMember?.id,
            targetMember?.id
        ).orEmpty()
        // Because initData runs only when binding is first created, this exposure is recorded once
        // per dialog instance.
        EvbeRoHelper.trackCommonPopupExpose(
            popNameStr,
            addCpPointBean?.room_live_id,
            addCpPointBean?.room_owner_id.toString(),
            addCpPointBean?.title,
            addCpPointBean?.cnTitle,
            mode = addCpPointBean?.mode,
            targetMemberId = targetMember?.member_id,
            extraParams = relationMap
        )
    }


    @SuppressLint("SetTextI18n")
    private fun initView() {
        // A couple_type outside the three handled values leaves the layout's default backgrounds
        // and text color unchanged.
        when(coupleInfo?.couple_type) {
            "playmate" -> {
                binding?.contentLayout?.setBackgroundResource(R.drawable.party_cp_bg_white)
                binding?.topBackground?.setBackgroundResource(R.drawable.party_cp_bg_playmate)
                binding?.lightningImage?.setImageResource(R.drawable.party_cp_lightning_playmate)
                binding?.addLayout?.setBackgroundResource(R.drawable.party_cp_btn_playmate)
                binding?.addText?.setTextColor(Color.parseColor("#3b374e"))
            }
            "chum" -> {
                binding?.contentLayout?.setBackgroundResource(R.drawable.party_cp_bg_white)
                binding?.topBackground?.setBackgroundResource(R.drawable.party_cp_bg_chum)
                binding?.lightningImage?.setImageResource(R.drawable.common_big_chum_icon)
                binding?.addLayout?.setBackgroundResource(R.drawable.party_cp_btn_chum)
                binding?.addText?.setTextColor(Color.parseColor("#ffffff"))
            }
            "sweetie" -> {
                binding?.contentLayout?.setBackgroundResource(R.drawable.party_cp_bg_d5fef8)
                binding?.topBackground?.setBackgroundResource(R.drawable.party_cp_bg_sweetie)
                binding?.lightningImage?.setImageResource(R.drawable.common_big_sweetie_icon)
                binding?.addLayout?.setBackgroundResource(R.drawable.party_cp_btn_sweetie)
                binding?.addText?.setTextColor(Color.parseColor("#ffffff"))
            }
        }
        // The "her" string is chosen only when isFemale() returns true; a null target or any other
        // result uses the "him" string.
        binding?.titleText?.text = if (targetMember?.isFemale() == true) {
            context?.getString(R.string.party_cp_add_her_as, coupleInfo?.couple_name)
        } else {
            context?.getString(R.string.party_cp_add_him_as, coupleInfo?.couple_name)
        }
        // The current member's avatar always goes into maleAvatar and the target's into
        // femaleAvatar, whatever their gender.
        ImageLoader.loadImage(
            binding?.maleAvatar,
            mCurrentMember?.avatar,
        )
        ImageLoader.loadImage(
            binding?.femaleAvatar,
            targetMember?.avatar,
        )
        binding?.addText?.text = "+ ${coupleInfo?.couple_name}"
        binding?.coinText?.text = "${coupleInfo?.cp_price}"
        binding?.closeImage?.setOnClickListener {
            safeDismiss()
        }
        // NoDoubleClickListener filters repeated taps, so a fast double press does not send two
        // apply requests.
        binding?.addLayout?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                Router.navigate("/pay/sensors_scene/become_couple") {
                    addParameter("title", "honey_room_page")
                    addParameter("titleCn", "甜心房")
                    addParameter("coupleType", coupleInfo?.couple_type)
                }
                // The loading view stays visible until the applyCp callback hides it, whatever the
                // result.
                binding?.loadingView?.show()
                CpApplyRequest(
                    targetMember?.id,
                    coupleInfo?.couple_id,
                    sceneType,
                    sceneId
                ).apply {
                    MemberRepository.applyCp(this) { isSuccess, message, code ->
                        binding?.loadingView?.hide()
                        if (isSuccess) {
                            // Other screens listening for EventRefreshAddAble can reload their
                            // data after a successful apply.
                            EventPoster.post(EventRefreshAddAble())
                            safeDismiss()
                        } else {
                            // On failure the dialog stays open so the user can read the message
                            // and try again.
                            ToastUtils.showToast(message)
                        }
                        // Tracking runs after the dismiss as well; it only reads fields of this
                        // object, so it does not need the view.
                        when(coupleInfo?.couple_type) {
                            "playmate" -> { sensorAddCoupleClick("become_playmate", "加玩伴", "apply_for_playmate_pop", code) }
                            "chum" -> { sensorAddCoupleClick("become_chum", "加密友", "apply_for_chum_pop", code) }
                            "sweetie" -> { sensorAddCoupleClick("become_sweetie", "加甜心", "apply_for_sweetie_pop", code) }
                        }
                    }
                }
            }
        })
    }

    /**
     * isAdded and the FragmentPopHelper check stop a dismiss on a detached fragment;
     * dismissAllowingStateLoss avoids the exception a normal dismiss throws after the state has
     * been saved.
     */
    internal fun safeDismiss() {
        if (isAdded && FragmentPopHelper.isOperational(this)) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The null check keeps initData and initView, and the exposure event with them, from
        // running again if the view is created anew.
        if (binding == null) {
            // A window feature must be requested before the dialog's content is set, which
            // DialogFragment does after onCreateView returns.
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            binding = BecomePlaymateDialogBinding.inflate(inflater, container, false)
            initData()
            initView()
        }
        return binding?.root
    }

    override fun onStart() {
        // This runs before super.onStart(), which is where DialogFragment shows the dialog, so the
        // window is already set up when it appears.
        if (!isSet) {
            isSet = true
            dialog?.window?.attributes?.gravity = Gravity.BOTTOM
            // Removing the default window background and, below, the decor padding lets the
            // layout's own backgrounds reach the screen edges.
            dialog?.window?.setBackgroundDrawable(null)
            dialog?.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            // No dimmed background when shown on top of a live room page
            val topFragment = DefaultNavigator.getTopFragment()
            // The check matches on the top fragment's tag containing one of the two class names;
            // any other page keeps the default dim.
            if (topFragment?.tag?.contains("com.zaldanor.evbero.cp.CpLiveFragment") == true || topFragment?.tag?.contains(
                    "com.zaldanor.evbero.party.NorviTraFragment"
                ) == true
            ) {
                dialog?.window?.setDimAmount(0f)
            }
            dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        }
        super.onStart()
    }

    /**
     * Used only by the add button's apply callback; popName matches the popup name sent in the
     * exposure event for the same couple type.
     */
    internal fun sensorAddCoupleClick(eventName: String, cnName: String, popName: String, click_result: Int?) {
        EvbeRoHelper.trackAppClick(
            eventName,
            cnName,
            addCpPointBean?.room_live_id,
            addCpPointBean?.room_owner_id.toString(),
            targetMemberId = targetMember?.member_id,
            commonPopupType = popName,
            mode = addCpPointBean?.mode,
            title = addCpPointBean?.title,
            titleCn = addCpPointBean?.cnTitle,
            extraParams = { params ->
                params["relationship_id"] = PairKeyBuilder.buildPairKey(
                    mCurrentMember?.id,
                    targetMember?.id
                ).orEmpty()
                params["click_result"] = if (click_result == 0) "success" else "$click_result"
            }
        )

    }
}
