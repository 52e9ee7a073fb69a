/*
 * Builds a Material bottom sheet dialog that opens fully expanded, slides in from the bottom, has
 * transparent window edges and toggles the light status bar flag. A back press goes to the
 * callback stored by setOnBackListener when one is set, and otherwise falls back to the dialog's
 * default handling. setDraggable and setHideable only store flags. onCreateDialog copies those
 * flags into the sheet behavior, so they must be called before the dialog is created.
 */
package com.core.uikit.containers

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.common.util.CommonUtils2
import com.core.uikit.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class LiveBaseBottomDialogFragment : BottomSheetDialogFragment(), ContainerFragmentDelegate {

    private var mOnBackCallback: (() -> Unit)? = null

    private var isDraggable = true

    private var isHideable = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : BottomSheetDialog(requireContext(), theme) {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)

                window?.setWindowAnimations(R.style.uikit_dialog_anim_bottom)

                // 设置 dialog 边缘透明
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // 切换状态栏亮色模式标志
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // xor flips the flag instead of setting it. If the theme already turned on the
                    // light status bar, this turns it off.
                    window?.decorView?.systemUiVisibility = window?.decorView?.systemUiVisibility!! xor
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }

            override fun onBackPressed() {
                // With a callback set, the dialog is not dismissed here, and the callback decides
                // what back does. The timestamp is recorded before the callback runs.
                if (null != mOnBackCallback) {
                    // 来源于 [Dialog.onBackPressed()]
                    // 触发该事件的行为是 [KeyEvent.KEYCODE_BACK]
                    CommonUtils2.setTimestamp(System.currentTimeMillis())

                    mOnBackCallback?.invoke()
                } else {
                    super.onBackPressed()
                }
            }
        }
        dialog.behavior.isDraggable = isDraggable
        dialog.behavior.isHideable = isHideable
        // Opens expanded rather than resting at the collapsed peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    // 这里手动 remove View
    override fun onDestroyView() {
        super.onDestroyView()
        (view?.parent as? ViewGroup)?.removeView(this.view)
    }

    override fun setOnBackListener(callback: () -> Unit) {
        mOnBackCallback = callback
    }

    /**
     * Only read in onCreateDialog. A call after the dialog exists leaves the current sheet
     * unchanged.
     */
    fun setDraggable(draggable: Boolean) {
        isDraggable = draggable
    }

    fun setHideable(hideable: Boolean) {
        isHideable = hideable
    }
}
