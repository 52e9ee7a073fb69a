/*
 * Shows a full-screen, transparent dialog that offers a free gift or task reward and reports the
 * user's choice. newInstance packs the room, live, gift and mode values into the fragment
 * arguments, and onCreate reads them back into fields. The view-binding is inflated in
 * onCreateView and filled in onViewCreated. It is released again in onDestroyView. When the button
 * is pressed, the dialog dismisses itself, hands the gift type to the callback and records a click
 * event. An exposure event is recorded on each onResume.
 */
package com.zaldanor.evbero.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraAwardGift
import app.evbero.binding.LiveAwardGiftDialogBinding
import app.evbero.live.EvbeRoHelper
import app.common.util.CommonUtils2
import app.imageload.loadImage
import app.util2.DisplayUtils
import fragment.safepop.FragmentPopHelper

class NorviTraAwardGiftDialog : DialogFragment() {

    private var mAwardGift: NorviTraAwardGift? = null
    private var mBinding: LiveAwardGiftDialogBinding? = null
    /**
     * Makes the window setup in onStart run only once per instance, even though onStart runs on
     * every return to the foreground.
     */
    private var isSet = false
    private var callback: ((Int) -> Unit)? = null
    private var roomId: Int? = null
    private var liveId: Int? = null
    private var mode: Int?= null

    companion object {
        fun newInstance(
            roomId: Int?,
            liveId: Int?,
            gift: NorviTraAwardGift? = null,
            mode: Int?= null,
            callback: (Int) -> Unit
        ): NorviTraAwardGiftDialog {
            val args = Bundle()
            val fragment = NorviTraAwardGiftDialog()
            args.putSerializable("awardGift", gift)
            // A null id is stored as 0, so onCreate reads back 0 and the tracking calls send "0"
            // rather than "null".
            args.putInt("roomId",roomId ?: 0)
            args.putInt("liveId",liveId ?: 0)
            args.putInt("mode",mode ?: 0)
            fragment.arguments = args
            // The callback is kept in a field, not in the arguments bundle.
            fragment.callback = callback
            return fragment
        }
    }

    private fun initListener() {
        mBinding?.run {
            // The root layout fills the screen, so a tap outside the card dismisses the dialog.
            rootLayout.setOnClickListener {
                safeDismiss()
            }
            // This empty listener consumes taps on the card so they never reach the root's dismiss
            // listener.
            dialogLayout.setOnClickListener {  }
            agreeButton.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    safeDismiss()
                    // The callback runs after the dismiss request and receives 1 when the gift or
                    // its type is null.
                    callback?.invoke(mAwardGift?.type ?: 1)
                    EvbeRoHelper.trackAppClick(
                        "Claim_and_give_away",
                        "领取并赠送",
                        liveId,
                        roomId.toString(),
                        commonPopupType = if (mAwardGift?.type == 2) "send_gift_free_r_pop" else "send_gift_free_task_pop",
                        mode = mode
                    )
                }
            })
        }
    }

    private fun initTheme() {
        // The root is sized to the whole screen so that the outside-tap area covers everything.
        val width = DisplayUtils.screenWidth
        val height = DisplayUtils.getScreenHeight()
        mBinding?.root?.layoutParams?.width = width
        mBinding?.root?.layoutParams?.height = height
    }

    private fun initView() {
        mBinding?.run {
            dialogContent.text = String.format(
                "%s",
                CommonUtils2.getAppContext().getString(R.string.party_live_give_a_gift, mAwardGift?.gift?.name ?: "")
            )
            giftIcon.loadImage(
                mAwardGift?.gift?.icon_url
            )
            // The count badge appears only above 1: a count of 3 shows "x3", while 0, 1 or a null
            // gift hide it.
            val count = mAwardGift?.gift?.gift_count ?: 0
            if (count > 1) {
                giftCount.visibility = View.VISIBLE
                giftCount.text = "x$count"
            } else {
                giftCount.visibility = View.GONE
            }

            // Types 1 and 3 show the task layout instead of the plain content text
            val type1 = mAwardGift?.type == 1
            // type2 is true for type 3, not type 2; type 2, null and any other value take the
            // plain-text branch.
            val type2 = mAwardGift?.type == 3
            if (!type1 && !type2) {
                titleIcon.visibility = View.GONE
                dialogContent.visibility = View.VISIBLE
                contentLayout.visibility = View.GONE
            } else {
                titleIcon.visibility = View.VISIBLE
                dialogContent.visibility = View.GONE
                contentLayout.visibility = View.VISIBLE
                dialogTips2.text = mAwardGift?.task_name ?: ""
            }
            // The button label follows a different split from the layout: type 3 shows the task
            // layout but gets the "got it" label.
            if (mAwardGift?.type == 1 || mAwardGift?.type == 2) {
                agreeButton.text = CommonUtils2.getAppContext().getString(R.string.party_live_give_away)
            } else {
                agreeButton.text = CommonUtils2.getAppContext().getString(R.string.party_got_it)
            }
        }
    }

    private fun safeDismiss() {
        // Dismissal is skipped when the fragment is detached or FragmentPopHelper reports it as
        // not operational. dismissAllowingStateLoss avoids the exception thrown after state has
        // been saved.
        if (!isAdded) return
        if (!FragmentPopHelper.isOperational(this)) {
            return
        }
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The gift may be null when none was passed; the int values come back as 0 when unset.
        mAwardGift = arguments?.getSerializable("awardGift") as NorviTraAwardGift?
        roomId = arguments?.getInt("roomId")
        liveId = arguments?.getInt("liveId")
        mode = arguments?.getInt("mode")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                // The back key goes through the same guarded dismissal as taps.
                safeDismiss()
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An existing binding is reused; onDestroyView nulls it, so each new view hierarchy
        // inflates a fresh one.
        mBinding = mBinding ?: LiveAwardGiftDialogBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onResume() {
        super.onResume()
        EvbeRoHelper.trackCommonPopupExpose(
            if(mAwardGift?.type == 2) "send_gift_free_r_pop" else "send_gift_free_task_pop",
            liveId,
            roomId.toString(),
            mode = mode
        )
    }

    override fun onStart() {
        if (!isSet) {
            isSet = true
            val dialog = dialog
            dialog?.window?.setBackgroundDrawable(null)
            val attributes: WindowManager.LayoutParams? = dialog?.window?.attributes

            // -1 is MATCH_PARENT, so the dialog window spans the full width; the dim amount of 0
            // and zero padding keep the content edge to edge.
            attributes?.width = -1

            dialog?.window?.setDimAmount(0f)
            dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        }
        // The window setup runs before super.onStart, which is where the dialog is shown.
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three calls rely on the binding that onCreateView created.
        initTheme()
        initView()
        initListener()
    }

}
