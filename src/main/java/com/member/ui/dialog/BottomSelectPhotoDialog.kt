/*
 * Presents a bottom sheet with camera, album and cancel buttons and reports the chosen option to a
 * caller-supplied callback as an integer request code. The callback comes in through create and is
 * kept only in a field, never in the arguments. The camera and album buttons run it, if set, and
 * then close the sheet through exit; cancel only closes.
 */
package com.member.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.core.uikit.containers.BaseBottomDialogFragment
import fragment.safepop.FragmentPopHelper
import member.binding.SelectPhotoDialogBinding

/**
 * 功能描述 <p>
 *   相册/相机底部会话框
 */
class BottomSelectPhotoDialog : BaseBottomDialogFragment() {

    /**
     * mOnPrepared 回调
     */
    private var mOnPrepared: ((requestCode: Int) -> Unit)? = null

    init {
        setDraggable(true)
        setHideable(true)
    }

    private var binding: SelectPhotoDialogBinding? = null

    /**
     * dismiss当前页面
     */
    private fun exit() {
        // Closes only while the fragment is attached and FragmentPopHelper reports it operational,
        // so a tap after detachment does nothing.
        if (isAdded && FragmentPopHelper.isOperational(this)) {

            dismissAllowingStateLoss()

        }
    }

    /**
     * 页面初始化
     */
    private fun initView() {
        /**
         * 相机上传点击
         */
        binding?.takePhotoBtn?.setOnClickListener {
            // The camera button passes 19 to the callback before closing, so the callback runs
            // even when exit skips the dismiss.
            mOnPrepared?.invoke(19)
            exit()
        }
        /**
         * 相册上传点击
         */
        binding?.choosePhotoBtn?.setOnClickListener {

            // The album button passes 16, in the same order.
            mOnPrepared?.invoke(16)
            exit()
        }
        /**
         * 取消
         */
        binding?.cancelBtn?.setOnClickListener {
            exit()
        }
    }

    /**
     * mOnPrepared回调监听
     * @param listener (requestCode: Int) -> Unit
     */
    private fun setOnPreparedListener(listener: ((requestCode: Int) -> Unit)? = null) {
        // Private, so create is the only caller. A null listener leaves both choice buttons only
        // closing the sheet.
        mOnPrepared = listener
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window setup, inflation and click wiring run only while no binding is held. This class
        // never clears the binding, so a recreated view reuses the same root.
        if (binding == null) {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // 初始化Binding
            binding = SelectPhotoDialogBinding.inflate(inflater, container, false)
            // 初始化界面Controller
            initView()
        }
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is not kept across recreation, so a restored sheet closes.
        if (savedInstanceState != null && mOnPrepared == null) dismissAllowingStateLoss()
    }


    companion object {
        private val TAG = BottomSelectPhotoDialog::class.java.simpleName

        /**
         * create
         * @param listener Function1<Int, Unit>?
         * @return BottomSelectPhotoDialog
         */
        fun create(listener: ((requestCode: Int) -> Unit)?): BottomSelectPhotoDialog {
            // The bundle stays empty, and the listener lives only on this instance.
            val bundle = Bundle()
            val dialog = BottomSelectPhotoDialog()
            dialog.setOnPreparedListener(listener)
            dialog.arguments = bundle
            return dialog
        }

        /**
         * 创建底部会话框对象
         * @param listener Function1<Int, Unit>?
         * @return BottomSelectPhotoDialog
         */
        @JvmStatic
        fun newInstance(listener: ((requestCode: Int) -> Unit)?) = create(listener)
    }

}
