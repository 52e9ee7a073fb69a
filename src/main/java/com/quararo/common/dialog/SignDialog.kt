/*
 * Shows a full-screen sign-in dialog whose day tiles are filled from a list of SignDataItem passed
 * in through the fragment arguments. newInstance packs the title, titleCn and list into a Bundle,
 * and onCreate reads them back and sends a popup-exposure tracking event. onViewCreated sizes the
 * root to the screen, fills the tiles, and then wires the click listeners. Signed tiles start a
 * rotating light animation that is kept in animList, so onDestroyView can cancel it before the
 * binding is released. Tapping sign in dismisses the dialog and asks EventRecorder to sign in; if
 * that succeeds, SignInSuccessDialog shows the coins earned.
 */
package com.quararo.common.dialog

import analytics.AnalyticsService as Tracker

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import androidx.fragment.app.DialogFragment

import com.core.common.bean.member.SignDataItem
import com.core.common.bean.member.SignInResult
import com.core.common.listeners.NoDoubleClickListener
import com.quararo.common.R
import com.quararo.common.databinding.LiveSignDialogBinding
import com.quararo.common.databinding.LiveSignDialogItemBinding

import screen.ScreenUtils as ScreenSize

import navigation2.DefaultNavigator as DialogStyle

import service.ServiceLocator
import recorder.EventRecorder

import app.common.util.ToastUtils as ToastUtil

import track.TrackEvent

///签到弹窗
class SignDialog : DialogFragment() {
    private var title: String? = null
    private var titleCn: String? = null
    private var list = arrayListOf<SignDataItem>()
    private var mBinding: LiveSignDialogBinding? = null
    private var mContext: Context? = null
    val TAG: String = SignDialog::class.java.simpleName
    private var animList = arrayListOf<Animation>()

    companion object {
        // The values travel in the arguments Bundle rather than in fields, so the framework can
        // restore them when it recreates the fragment.
        fun newInstance(title:String,titleCn:String,list:ArrayList<SignDataItem>): SignDialog {
            val dialog = SignDialog()
            val args = Bundle()
            args.putString("title", title)
            args.putString("titleCn", titleCn)
            args.putSerializable("list", list)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity
        this.title = arguments?.getString("title")
        this.titleCn = arguments?.getString("titleCn")
        // The cast expects the ArrayList that newInstance stored under "list".
        list = arguments?.getSerializable("list") as ArrayList<SignDataItem>
        val b = TrackEvent("common_popup_expose")
        // The backslash makes "$title" a literal key instead of a Kotlin string template.
        b.put("\$title", this.title)
        b.put("title_cn", this.titleCn)
        b.put("common_popup_position", "center")
        b.put("common_popup_type", "sign_in_pop")
        ServiceLocator.getService(Tracker::class.java)?.track(b)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press uses dismissAllowingStateLoss, so closing after the activity has saved its
        // state does not throw.
        return object : Dialog(requireActivity(), this.theme) {
            override fun onBackPressed() {
                dismissAllowingStateLoss()
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated only while mBinding is null; onDestroyView clears it, so a
        // recreated view gets a fresh binding.
        mBinding?:run {
            mBinding = LiveSignDialogBinding.inflate(inflater, container, false)
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels every light animation that setItemUI started, before the views are released.
        for (item in animList) {
            item.cancel()
        }
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTheme()
        initView()
    }

    private fun initView() {
        mBinding?.also { mBinding ->
            list.forEach {
                // day_num picks the tile, so day_num 3 fills clSignThree. Day 7 has its own layout
                // and gets only its texts, with no signed state. Any other number is skipped, and
                // a repeated day overwrites the earlier texts on the same tile.
                when (it.day_num) {
                    1 -> {
                        setItemUI(it, mBinding.clSignOne)
                    }
                    2 -> {
                        setItemUI(it, mBinding.clSignTwo)
                    }
                    3 -> {
                        setItemUI(it, mBinding.clSignThree)
                    }
                    4 -> {
                        setItemUI(it, mBinding.clSignFour)
                    }
                    5 -> {
                        setItemUI(it, mBinding.clSignFive)
                    }
                    6 -> {
                        setItemUI(it, mBinding.clSignSix)
                    }
                    7 -> {
                        mBinding.itemSignSeven.tvSignDay.text = "Day ${it.day_num}"
                        mBinding.itemSignSeven.tvSignCoin.text = "+${it.coins}"
                    }
                    else -> {
                    }
                }
            }
        }
        initListener()
    }

    /**
     * For example, day_num 2 with coins 50 shows "Day 2" and "+50". Only status 1 counts as
     * signed: it shows the light and the signed mark, starts the rotation and adds it to animList.
     * Any other status hides both views.
     */
    private fun setItemUI(it: SignDataItem, mBinding: LiveSignDialogItemBinding) {
        mBinding.tvSignDay.text = "Day ${it.day_num}"
        mBinding.tvSignCoin.text = "+${it.coins}"
        if (it.status == 1){
            mBinding.ivSignLight.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(activity, R.anim.sign_light_revolve)
            animation.interpolator = LinearInterpolator()  //线性变化
            mBinding.ivSignLight.startAnimation(animation)
            animList.add(animation)
            mBinding.ivSigned.visibility = View.VISIBLE
        }else{
            mBinding.ivSignLight.visibility = View.GONE
            mBinding.ivSigned.visibility = View.GONE
        }
    }

    private fun initListener() {
        if (mBinding != null) {
            // A tap on the full-screen root, outside the card, closes the dialog.
            mBinding!!.root.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // 拦截点击，避免触发根布局的关闭
            mBinding!!.clSign.setOnClickListener {}
            mBinding!!.ivCloseDialog.setOnClickListener {
                dismissAllowingStateLoss()

                val b = TrackEvent("AppClickEvent")
                b.put("\$title", title)
                b.put("title_cn", titleCn)
                b.put("\$element_content", "close")
                b.put("element_content_cn", "关闭")
                b.put("common_popup_type", "sign_in_pop")
                ServiceLocator.getService(Tracker::class.java)?.track(b)
            }
            // The dialog is dismissed before the sign-in request starts, so the outcome is shown
            // by the callback rather than by this dialog.
            mBinding?.tvSignIn?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    dismissAllowingStateLoss()
                    EventRecorder.instance.signIn { success: Boolean, result: SignInResult? ->
                        if (success) {
                            // Success needs a non-null result with a sign_time; a null result or a
                            // missing sign_time shows the failure toast instead.
                            if(result != null){
                                if (result.sign_time != null){
                                    // A null coins value is shown as 0, and the dialog's callback
                                    // does nothing.
                                    DialogStyle.showDialog(SignInSuccessDialog.newInstance("","",result.coins?:0) {})
                                }else{
                                    ToastUtil.show(R.string.common_failed_to_sign_in)
                                }
                            }else{
                                ToastUtil.show(R.string.common_failed_to_sign_in)
                            }
                        }
                    }
                    // The click is tracked right after signIn is called, without waiting for its
                    // result.
                    val b = TrackEvent("AppClickEvent")
                    b.put("\$title", title)
                    b.put("title_cn", titleCn)
                    b.put("\$element_content", "sign_in")
                    b.put("element_content_cn", "签到")
                    b.put("common_popup_type", "sign_in_pop")
                    ServiceLocator.getService(Tracker::class.java)?.track(b)
                }
            })
        }
    }


    /**
     * Stretches the root to the screen's width and height; if the root has no layout params, the
     * safe calls make this do nothing.
     */
    private fun initTheme() {
        val w = ScreenSize.screenWidth
        val h = ScreenSize.getScreenHeight()
        mBinding?.root?.layoutParams?.width = w
        mBinding?.root?.layoutParams?.height = h
    }

}
