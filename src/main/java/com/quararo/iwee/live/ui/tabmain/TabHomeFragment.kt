/*
 * Shows a one-page view pager whose single tab depends on the signed-in member. A live tab is used
 * when sex or role is 1, and a TabZenraToFragment otherwise. onAttach creates the MemberViewModel,
 * and initViews then requests the member and observes it. Each member update goes to refreshView,
 * which builds the adapter only on the first call and afterwards only forwards updates to the live
 * tab. A login failure opens a retry dialog. onResume starts coin billing when it is available.
 */
package com.quararo.iwee.live.ui.tabmain

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.core.common.bean.member.Member
import com.quararo.iwee.live.live.R
import com.quararo.iwee.live.ui.zenraTo.TabZenraToFragment
import com.quararo.iwee.live.ui.livePreview.TabLiveFragment
import com.member.common.base.MemberVMFragment
import com.member.common.dialog.TextCommonDialog
import app.pay.billing.CoinPayPresenter
import logging.LoggerProvider as LoggerHolder
import app.live.binding2.LiveTabMainBinding
import app.member3.FragmentTabAdapter
import app.member3.MemberViewModel

class TabHomeFragment : MemberVMFragment<LiveTabMainBinding, MemberViewModel>() {
    companion object {
        const val TAG = "TabHomeFragment"
    }

    private var tabLiveFragment: TabLiveFragment? = null
    private var tabCamFragment: TabZenraToFragment? = null

    private var mAdapter: FragmentTabAdapter? = null

    override fun initViews() {
        super.initViews()

        mViewModel?.requestMember()
        mViewModel?.memberLiveData?.observe(this) {
            if (it != null) {
                refreshView(it)
            }
        }

        mViewModel?.loginFailLiveData?.observe(this) {
            if (it) {
                showNoMemberDialog()
            }
        }
    }

    private fun refreshView(member: Member) {
        if (mAdapter == null) {
            val fragments = arrayListOf<Fragment>()

            LoggerHolder.logger().d(TAG, "refreshView :: member.sex = ${member.sex}, member.role = ${member.role}")
            // `&&` binds tighter than `||`, so this reads as sex == 1 OR (role is non-null AND
            // role == 1); a member with sex 2 and role 1 still gets the live tab.
            if (member.sex == 1 || member.role != null && member.role == 1) {
                // The callback refreshes the live tab with the member captured at this moment, but
                // only when the tab reports TAB_LIVE_INIT.
                tabLiveFragment = TabLiveFragment.newInstance(false) { type, predictChannelId ->
                    if (type == TabLiveFragment.TAB_LIVE_INIT) {
                        LoggerHolder.logger().i(TAG, "TabLiveFragment init :: refreshView")
                        tabLiveFragment?.refreshView(member)
                    }
                }
                tabLiveFragment?.let {
                    fragments.add(it)
                }
            } else {
                tabCamFragment = TabZenraToFragment()
                fragments.add(tabCamFragment!!)
            }

            mAdapter = FragmentTabAdapter(fragments, childFragmentManager)
            mBinding?.unscrollViewpager?.adapter = mAdapter
            mBinding?.unscrollViewpager?.currentItem = 0
            // tabCamFragment is non-null only when the else branch ran, so only the cam tab gets
            // the member here; the live tab gets it through its init callback.
            tabCamFragment?.refreshView(member)
        } else {
            LoggerHolder.logger().i(TAG, "TabLiveFragment has init :: refreshView")
            // When the cam tab is shown, tabLiveFragment is null, so later member updates reach
            // neither tab.
            tabLiveFragment?.refreshView(member)
        }
    }

    private fun showNoMemberDialog() {
        activity?.let {
            val textDialog = TextCommonDialog(it)
            textDialog.setContentText(R.string.live_refresh_member)
            textDialog.setNegativeText(R.string.live_dialog_cancel)
            textDialog.setPositiveText(R.string.live_dialog_confirm)
            textDialog.setOnClickListener(object : TextCommonDialog.DialogListener {
                override fun onConfirm(dialog: TextCommonDialog) {
                    // Confirm asks the view model to load the member again; cancel only dismisses
                    // the dialog.
                    mViewModel?.loadMember(false)
                }

                override fun onCancel(dialog: TextCommonDialog) {

                }
            })
            textDialog.show()
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): LiveTabMainBinding {
        return LiveTabMainBinding.inflate(inflater, group, false)
    }


    override fun onAttach(context: Context) {
        // Sets keep-screen-on on the host window as soon as this fragment attaches; the flag is
        // not cleared anywhere in this class.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        super.onAttach(context)

        // mViewModel is assigned here; initViews and the dialog reach it only through null-safe
        // calls.
        mViewModel = ViewModelProvider(this)[MemberViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        if (CoinPayPresenter.isAvailable()) {
            activity?.let {
                // A new presenter is created on every resume while billing is available.
                val coinPayPresenter = CoinPayPresenter(it)
                coinPayPresenter.startBilling("进入首页")
            }
        }
    }

    override fun getName(): String {
        return "zenrato_page"
    }

    override fun getCnTitle(): String {
        return "心动匹配页"
    }

    fun getCurrentItem(): String {
        val list = mAdapter?.fragments
        // With exactly one tab this reports the kind of fragment that tab holds.
        if (mAdapter != null && !list.isNullOrEmpty() && list.size == 1) {
            return if (list[0] is TabZenraToFragment) "zenrato" else "live"
        }
        // This is the fallback when there is no adapter or it does not hold exactly one fragment.
        // Index 0 maps to "zenrato", and any other index, or a missing binding, maps to "live".
        return if (mBinding?.unscrollViewpager?.currentItem == 0) "zenrato" else "live"
    }
}
