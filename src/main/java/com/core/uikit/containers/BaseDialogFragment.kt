/*
 * Base for centered dialog fragments. It builds a plain Dialog with a zoom animation, a
 * transparent window and a back-key callback, and forwards lifecycle and visibility changes to
 * FragmentTrackHelper. setShowAnim and setCanceledOnTouchOutside are read only while the dialog is
 * being created, so they take effect only when called before the dialog exists. show drops any
 * exception from the framework, so a failed show gives no error and no dialog.
 */
package com.core.uikit.containers

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.core.uikit.R
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import keyevent.BackPressRecorder

/**
 * Dialog基类
 *
 */
abstract class BaseDialogFragment : DialogFragment(), ContainerFragmentDelegate {

    /**
     * 拦截back键的回调
     */
    var mOnBackCallback: (() -> Unit)? = null

    /**
     *是否有动画, 默认有动画
     */
    private var mIsShowAnim = true

    /**
     * 触摸外部区域，是否取消弹窗
     */
    private var mCancelOnTouchOutSide: Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                // A registered callback takes over the back key completely. The dialog stays open
                // unless the callback dismisses it, and the press time is recorded before the
                // callback runs.
                if (mOnBackCallback != null) {
                    // 记录返回键的触发时间
                    BackPressRecorder.recordBackPressTime(System.currentTimeMillis())
                    mOnBackCallback?.invoke()
                } else {
                    super.onBackPressed()
                }
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // Skipped when setShowAnim(false) was called, which leaves whatever window
                // animation the theme supplies.
                if (mIsShowAnim) {
                    window?.setWindowAnimations(R.style.uikit_dialog_zoom)
                }
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        // Applied once here. Changing the flag after the dialog is created does not reach it.
        dialog.setCanceledOnTouchOutside(mCancelOnTouchOutSide)
        return dialog
    }

    /**
     * 触摸外部区域，是否取消弹窗
     *
     * @param cancel 是否取消弹窗
     */
    fun setCanceledOnTouchOutside(cancel: Boolean) {
        mCancelOnTouchOutSide = cancel
    }

    /**
     * 监听返回键
     * @param callback 回调事件
     */
    override fun setOnBackListener(callback: () -> Unit) {
        this.mOnBackCallback = callback
    }

    /**
     * 是否有出现/消失动画
     * @param isAnim [Boolean]
     */
    fun setShowAnim(isAnim: Boolean) {
        this.mIsShowAnim = isAnim
    }

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        // Any exception thrown while showing is discarded, such as a commit after the host's state
        // was saved. In that case the dialog simply does not appear.
        try {
            super.show(fragmentManager, tag)
        } catch (ignore: Exception) {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /**
     * Each tracked callback calls super first and then reports the same event to
     * FragmentTrackHelper.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
