/*
 * Base for bottom-sheet dialog fragments. onCreateDialog builds a BottomSheetDialog that slides in
 * with a bottom animation over a transparent window, opens fully expanded and passes the back key
 * to an optional callback. The draggable and hideable flags are copied into the sheet behavior
 * only when the dialog is created, so they must be set before the fragment is shown.
 */
package com.core.uikit.containers

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import com.core.uikit.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import keyevent.BackPressRecorder

/**
 * 底部弹框基类
 *
 */
abstract class BaseBottomDialogFragment : BottomSheetDialogFragment(), ContainerFragmentDelegate {

    /**
     * 是否可拖拽
     */
    private var isDraggable = false

    /**
     * 是否可隐藏
     */
    private var isHideable = false

    /**
     * 拦截back键的回调
     */
    var mOnBackCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : BottomSheetDialog(
            requireContext(),
            theme
        ) {
            @Suppress("Deprecation")
            override fun onBackPressed() {
                // When a callback is registered it replaces the default handling completely. The
                // dialog is not dismissed unless the callback dismisses it, and the press time is
                // recorded first.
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
                window?.setWindowAnimations(R.style.uikit_dialog_anim_bottom)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        // The sheet is forced to STATE_EXPANDED so it opens at full height. With hideable left at
        // its default of false, the user cannot swipe it away.
        dialog.behavior.also {
            it.isDraggable = isDraggable
            it.isHideable = isHideable
            it.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    /**
     * 设置可拖拽
     * @param draggable [Boolean]
     */
    fun setDraggable(draggable: Boolean) {
        isDraggable = draggable
    }

    /**
     * 设置可隐藏
     * @param hideable [Boolean]
     */
    fun setHideable(hideable: Boolean) {
        isHideable = hideable
    }

    /**
     * 监听返回键
     * @param callback 回调事件
     */
    override fun setOnBackListener(callback: () -> Unit) {
        this.mOnBackCallback = callback
    }

    /**
     * Detaches the fragment's view from any parent that still holds it after the base teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
