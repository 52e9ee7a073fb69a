/*
 * Shows a full-screen reward dialog that plays a diamond-box SVGA effect, displays the coin count
 * and reports a claim through the callback from newInstance. newInstance stores title, titleCn and
 * coin in the arguments bundle. onCreate reads them back and records a popup-show analytics event.
 * onViewCreated sizes the root, starts the effect, fills in the count and wires the claim tap.
 * onDestroyView stops the effect before releasing the binding. Closing goes through safeDismiss,
 * guarded by isAdded and FragmentPopHelper.isOperational.
 */
package com.live.api.ui.dialog

import analytics.Analytics
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.live.binding.LiveReceiveRewardDialogBinding
import com.core.common.listeners.NoDoubleClickListener
import fragment.safepop.FragmentPopHelper
import app.util2.DisplayUtils

class ReceiveRewardDialog : DialogFragment() {
    private var mBinding: LiveReceiveRewardDialogBinding? = null
    private var mContext: Context? = null

    private var title: String? = null
    private var titleCn: String? = null
    /**
     * Read from arguments in onCreate. newInstance stores 0 for a null coin, so a null coin shows
     * as X0, and a coin of 50 shows as X50.
     */
    private var coin: Int? = null

    private var callback: ((isReceived: Boolean) -> Unit)? = null

    private fun initTheme() {
        val width = DisplayUtils.screenWidth
        val height = DisplayUtils.screenHeight

        mBinding?.root?.layoutParams?.width = width
        mBinding?.root?.layoutParams?.height = height
    }

    private fun initView() {
        // 显式停止之前可能的所有动画
        mBinding?.diamondBox?.apply {
            stopEffect() // 停止当前正在播放的任何动画
            setmLoops(0)
        }
        // 加载动画
        mBinding?.diamondBox?.showEffectTo("gift_diamond_box.svga", null, null, null)

        mBinding?.apply {
            diamondCountText.text = "X$coin"
            coinIcon.visibility = View.VISIBLE
        }

        initListener()
    }

    private fun safeDismiss() {
        // 只在已附加且处于安全时机时关闭，使用 dismissAllowingStateLoss() 避免因状态丢失导致的崩溃
        if (isAdded && FragmentPopHelper.isOperational(this)) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity

        title = arguments?.getString("title")
        titleCn = arguments?.getString("titleCn")
        coin = arguments?.getInt("coin")

        // Runs on every onCreate, so a fragment that is created again reports the popup again. The
        // titles come from the arguments, which are kept across recreation.
        Analytics.trackPopupShow(title, titleCn, "center", "vip_daily_award_pop")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                safeDismiss()
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mBinding == null) {
            // 绑定布局
            mBinding = LiveReceiveRewardDialogBinding.inflate(inflater, container, false)
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 停止SVGA动画，防止内存泄漏
        mBinding?.diamondBox?.stopEffect()
        mBinding = null // 重要：防止Fragment视图被销毁后，binding仍然持有引用，导致内存泄漏
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTheme()
        initView()
    }

    private fun initListener() {
        mBinding?.apply {
            // 点击领取奖励
            tipsText.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Tapping tipsText is the only path that calls the callback. The dialog is
                    // asked to close, and the callback then gets true whether or not safeDismiss
                    // closed it.
                    safeDismiss()
                    callback?.invoke(true)
                }
            })
        }
    }

    companion object {
        fun newInstance(title: String, titleCn: String, coin: Int?, callback: (Boolean) -> Unit): ReceiveRewardDialog {
            val fragment = ReceiveRewardDialog()
            val bundle = Bundle().apply {
                putString("title", title)
                putString("titleCn", titleCn)
                putInt("coin", coin ?: 0)
            }
            fragment.arguments = bundle
            fragment.callback = callback
            return fragment
        }
    }
}
