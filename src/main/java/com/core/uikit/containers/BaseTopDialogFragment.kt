/*
 * Base for dialog fragments shown at the top of the screen. onCreateDialog builds a plain Dialog
 * that slides in with a top animation over a transparent window and hands the back key to an
 * optional callback. Unlike the other dialog bases here, it offers no animation or outside-touch
 * options, and the callback can only be set through setOnBackListener. Lifecycle and visibility
 * changes are forwarded to FragmentTrackHelper after the framework handling.
 */
package com.core.uikit.containers

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.core.uikit.R
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import keyevent.BackPressRecorder

/**
 * 顶部的弹框
 *
 */
abstract class BaseTopDialogFragment : DialogFragment(), ContainerFragmentDelegate {

    /**
     * 拦截back键的回调
     */
    private var mOnBackCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                // With a callback registered, the back key no longer dismisses the dialog by
                // itself. The press time is recorded, and the callback decides what happens.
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
                window?.setWindowAnimations(R.style.uikit_dialog_anim_top)
                // The transparent background lets only the content layout's own drawing show, with
                // no window background behind it.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    /**
     * 监听返回键
     * @param callback 回调事件
     */
    override fun setOnBackListener(callback: () -> Unit) {
        this.mOnBackCallback = callback
    }

    /**
     * Detaches the fragment's view from a parent that still holds it after the base teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (view?.parent as? ViewGroup)?.removeView(view)
    }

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
