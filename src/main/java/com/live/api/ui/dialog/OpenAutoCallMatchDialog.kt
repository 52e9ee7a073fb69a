/*
 * Shows a full-screen, transparent-background dialog that asks the user to accept or reject, and
 * passes the answer to the Boolean callback given to newInstance. It also closes itself when an
 * EventDismissDialog is posted on the event bus. It registers for these events in onCreate and
 * unregisters in onDestroy. Every way of closing uses dismissAllowingStateLoss.
 */
package com.live.api.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.quararo.iwee.live.live.databinding.LiveOpenAutoCallDialogBinding as OpenAutoCallMatchBinding
import com.core.common.listeners.NoDoubleClickListener
import com.core.common.event.EventDismissDialog
import app.event.EventPoster
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util2.DisplayUtils

class OpenAutoCallMatchDialog : DialogFragment() {
    val TAG = javaClass.simpleName
    private var mBinding: OpenAutoCallMatchBinding? = null
    private var mContext: Context? = null

    /**
     * Set only by newInstance and kept on this instance, not in arguments. When it is null, each
     * invoke below is skipped by the safe call.
     */
    private var callback: ((isConfirm: Boolean) -> Unit)? = null

    private fun initTheme() {
        // Stretches the root view to the full screen size. If the root has no layout params, the
        // safe-call chain leaves it unchanged.
        val width = DisplayUtils.screenWidth
        val height = DisplayUtils.screenHeight

        mBinding?.root?.layoutParams?.width = width
        mBinding?.root?.layoutParams?.height = height
    }

    private fun initView() {
        initListener()
    }

    //事件总线
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeDialog(event: EventDismissDialog) {
        // 安全检查：Fragment是否还像家人一样在我身边
        if (isAdded) {
            // Runs on the main thread for any EventDismissDialog posted while this dialog is
            // registered. The isAdded check skips a dialog that is no longer attached.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册订阅者
        EventPoster.register(this)
        mContext = activity
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press goes through dismissAllowingStateLoss instead of the default cancel. The
        // window background is cleared, so only the inflated layout shows.
        return object : Dialog(requireActivity(), theme) {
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
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onDestroyView sets mBinding to null, so a view created again later inflates a fresh
        // binding here.
        if (mBinding == null) {
            // 绑定布局
            mBinding = OpenAutoCallMatchBinding.inflate(inflater, container, false)
        }
        return mBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventPoster.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null // 重要：防止Fragment视图被销毁后，binding仍然持有引用，导致内存泄漏
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTheme()
        initView()
    }

    private fun initListener() {
        mBinding?.apply {
            // Tapping the root area closes the dialog without calling the callback.
            rootLayout.setOnClickListener {
                dismissAllowingStateLoss()
            }
            tvReject.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    dismissAllowingStateLoss()
                    // The dialog is dismissed first, and the callback then receives false for
                    // reject. Accept below does the same with true.
                    callback?.invoke(false)
                }
            })
            tvAccept.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    dismissAllowingStateLoss()
                    callback?.invoke(true)
                }
            })
        }
    }

    companion object {
        fun newInstance(callback: (Boolean) -> Unit): OpenAutoCallMatchDialog {
            val fragment = OpenAutoCallMatchDialog()
            fragment.callback = callback
            return fragment
        }
    }
}
