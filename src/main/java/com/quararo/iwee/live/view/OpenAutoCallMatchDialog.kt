/*
 * Full-screen dialog fragment that asks the user to accept or reject auto-call matching and hands
 * the answer to the callback given to newInstance. Accept and reject both dismiss and then invoke
 * the callback. Tapping the backdrop or pressing back only dismisses. It is registered on the
 * event bus from onCreate to onDestroy and closes itself when an EventDismissDialog arrives. Its
 * lifecycle steps are also passed to FragmentTrackHelper for analytics tracking.
 */
package com.quararo.iwee.live.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.core.common.listeners.NoDoubleClickListener
import com.quararo.iwee.live.live.databinding.LiveOpenAutoCallDialogBinding
import com.core.common.event.EventDismissDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import screen.ScreenUtils as ScreenSize
import app.event.EventPoster as EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OpenAutoCallMatchDialog : DialogFragment() {

    private var mBinding: LiveOpenAutoCallDialogBinding? = null

    /**
     * Set only through newInstance; the click handlers call it with true for accept and false for
     * reject.
     */
    private var callback: ((Boolean) -> Unit)? = null

    val TAG = OpenAutoCallMatchDialog::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so closeDialog can be called across the
        // whole fragment life, even while no view exists.
        EventBusHelper.register(this)
        mContext = activity
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Dialog subclass built on the fragment's theme. Back press dismisses with state loss
        // allowed, so it also works after the state has been saved.
        return object : Dialog(requireActivity(), getTheme()) {
            @SuppressLint("MissingSuperCall")
            override fun onBackPressed() {
                this@OpenAutoCallMatchDialog.dismissAllowingStateLoss()
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // A transparent window background leaves the root layout as the only visible
                // surface.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuses an existing binding. onDestroyView nulls it, so a recreated view inflates again.
        if (mBinding == null) {
            mBinding = LiveOpenAutoCallDialogBinding.inflate(inflater, container, false)
        }
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, because it resizes the root view that method returned.
        initTheme()
        initView()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    private fun initView() {
        initListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    /**
     * Delivered on the main thread. The isAdded check skips dismissal when the fragment is not
     * attached to an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeDialog(event: EventDismissDialog) {
        if (this.isAdded) {
            dismissAllowingStateLoss()
        }
    }

    private fun initListener() {
        mBinding?.run {
            // A tap on the backdrop closes the dialog without calling callback, so the caller gets
            // no answer.
            rootLayout.setOnClickListener {
                dismissAllowingStateLoss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            tvReject.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Dismisses before reporting, so the dialog is already closing when the caller
                    // reacts to the choice.
                    dismissAllowingStateLoss()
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

    /**
     * Sizes the root to the full screen. The safe calls do nothing when the root has no layout
     * params.
     */
    private fun initTheme() {
        val width = ScreenSize.width
        val height = ScreenSize.getHeight()
        mBinding?.root?.layoutParams?.width = width
        mBinding?.root?.layoutParams?.height = height
    }

    private var mContext: Context? = null

    companion object {
        /**
         * Keeps the callback in a plain field on the new instance rather than in the arguments
         * bundle.
         */
        fun newInstance(callback: (Boolean) -> Unit): OpenAutoCallMatchDialog {
            val fragment = OpenAutoCallMatchDialog()
            fragment.callback = callback
            return fragment
        }
    }
}
