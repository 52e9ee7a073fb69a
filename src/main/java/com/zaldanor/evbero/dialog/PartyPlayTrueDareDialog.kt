/*
 * Shows a bottom dialog that places the current user beside a target member. Each side gets an
 * avatar, a nickname and an age badge whose icon and background follow the member's sex. Tapping
 * the players area dismisses the dialog and opens the jump described by a GameOperationBean.
 * newInstance packs both objects into the arguments; onCreateView inflates once, then initData
 * reads the arguments back before initView fills the views. onStart sets up the window once per
 * instance.
 */
package com.zaldanor.evbero.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import user.UserManager
import app.common.util.CommonUtils2
import app.imageload.ImageLoader
import app.evbero.binding.PlayTrueDareDialogBinding
import app.util2.dpToPx
import com.core.common.bean.commom.GameOperationBean
import com.core.common.bean.member.Member
import com.core.uikit.containers.LiveBaseBottomDialogFragment
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.zaldanor.evbero.R
import fragment.safepop.FragmentPopHelper
import navigation2.DefaultNavigator

class PartyPlayTrueDareDialog : LiveBaseBottomDialogFragment() {
    /**
     * Kept after the first inflation, so a later onCreateView returns the same root without
     * rebinding.
     */
    private var binding: PlayTrueDareDialogBinding? = null
    /**
     * Guards onStart so the window is set up only on the first start.
     */
    private var isSet = false
    private var targetMember: Member? = null
    private var gameOperation: GameOperationBean? = null
    /**
     * Read from UserManager on first use in initView, then cached for the dialog's lifetime.
     */
    private val mCurrentMember by lazy { UserManager.getInstance().getCurrentMember() }

    companion object {
        const val PARAMS_TARGET_MEMBER = "target_member"
        const val SUPPORT_GAME_OPERATION = "support_operation"
        fun newInstance(member: Member?,gameOperation: GameOperationBean?): PartyPlayTrueDareDialog {
            val f = PartyPlayTrueDareDialog()
            val args = Bundle()
            args.putSerializable(PARAMS_TARGET_MEMBER,member)
            args.putSerializable(SUPPORT_GAME_OPERATION,gameOperation)
            f.arguments = args
            return f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the first call reads the arguments and attaches the listener; later calls reuse the
        // existing views as they are.
        if (binding == null) {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            binding = PlayTrueDareDialogBinding.inflate(inflater, container, false)
            initData()
            initView()
        }
        return binding?.root
    }

    private fun initData() {
        // A missing key gives null here. The line below uses a safe cast, so a value of another
        // type also becomes null instead of throwing.
        targetMember = arguments?.getSerializable(PARAMS_TARGET_MEMBER) as Member?
        gameOperation = arguments?.getSerializable(SUPPORT_GAME_OPERATION) as? GameOperationBean
    }

    @SuppressLint("SetTextI18n")
    private fun initView(){
        ImageLoader.loadImage(binding?.maleAvatar, mCurrentMember?.avatar)
        ImageLoader.loadImage(binding?.femaleAvatar, targetMember?.avatar)
        binding?.maleNameText?.text = mCurrentMember?.nickname
        binding?.femaleNameText?.text = targetMember?.nickname
        // The template turns a null member or age into the text "null".
        binding?.maleAgeText?.text = "${mCurrentMember?.age}"
        // Only sex == 1 gets the female icon and pink badge; any other value, or a null member,
        // gets the male styling.
        if (mCurrentMember?.sex!=1){
            val drawable = ContextCompat.getDrawable(CommonUtils2.getAppContext(), R.drawable.party_live_ic_gender_male)
            // setCompoundDrawables draws with the drawable's own bounds, so the 10dp square must
            // be set first or the icon has no size.
            drawable?.setBounds(0,0,dpToPx(10),dpToPx(10))
            binding?.maleAgeText?.setCompoundDrawables(drawable,null,null,null)
            binding?.maleAgeText?.setBackgroundResource(R.drawable.party_live_598dff_9)
        }else{
            val drawable = ContextCompat.getDrawable(CommonUtils2.getAppContext(), R.drawable.party_live_ic_gender_female)
            drawable?.setBounds(0,0,dpToPx(10),dpToPx(10))
            binding?.maleAgeText?.setCompoundDrawables(drawable,null,null,null)
            binding?.maleAgeText?.setBackgroundResource(R.drawable.party_live_ffff97f5_9)
        }
        binding?.femaleAgeText?.text = "${targetMember?.age}"
        // Same rule as the current user: 1 is female, everything else is male.
        if (targetMember?.sex!=1){
            val drawable = ContextCompat.getDrawable(CommonUtils2.getAppContext(), R.drawable.party_live_ic_gender_male)
            drawable?.setBounds(0,0,dpToPx(10),dpToPx(10))
            binding?.femaleAgeText?.setCompoundDrawables(drawable,null,null,null)
            binding?.femaleAgeText?.setBackgroundResource(R.drawable.party_live_598dff_9)
        }else{
            val drawable = ContextCompat.getDrawable(CommonUtils2.getAppContext(), R.drawable.party_live_ic_gender_female)
            drawable?.setBounds(0,0,dpToPx(10),dpToPx(10))
            binding?.femaleAgeText?.setCompoundDrawables(drawable,null,null,null)
            binding?.femaleAgeText?.setBackgroundResource(R.drawable.party_live_ffff97f5_9)
        }

        binding?.playersLayout?.setOnClickListener(object : NoDoubleClickListener(){
            override fun onNoDoubleClick(view: View?) {
                // With no gameOperation, all three jump values are passed as null.
                safeDismiss()
                CommonUtils2.openUrl(context,gameOperation?.jump_type,gameOperation?.jump_url,gameOperation?.half_or_full)
            }

        })
    }

    private fun safeDismiss()  {
        // Skips dismissal when the fragment is detached or the helper refuses; allowing state loss
        // avoids a throw after state is saved.
        if (isAdded && FragmentPopHelper.isOperational(this)) dismissAllowingStateLoss()
    }

    override fun onStart() {
        if (!isSet) {
            isSet = true;
            val window = dialog?.window
            val parms = window?.attributes;
            parms?.gravity = Gravity.BOTTOM
            window?.setBackgroundDrawable(null);
            // -1 is MATCH_PARENT, so the sheet spans the full screen width.
            parms?.width = -1
            // A null top fragment or tag leaves the default dim. Prefixes are matched
            // case-sensitively.
            val topFragment = DefaultNavigator.getTopFragment()
            // Live room pages already dim the background themselves
            if (topFragment?.tag ?.let { it -> it.startsWith("com.zaldanor.evbero.cp.CpLiveFragment",false)
                        || it.startsWith("com.zaldanor.evbero.party.NorviTraFragment",false)}== true) {
                window?.setDimAmount(0f)
            }
            // Removing the decor padding lets the content reach the screen edges.
            dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        }
        // Runs after the attributes change, so the dialog is shown with the new layout.
        super.onStart()
    }

}
