/*
 * Shows a view pager of two child history pages and opens on the page chosen by the come-from
 * value. newInstance stores that value in the arguments, and getIntentData reads it back. Once the
 * member view model delivers a non-null member, refreshView builds the pages and selects the page.
 * The observer then resets the member data to null.
 */
package com.quararo.iwee.live.ui.liveHistory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.live.binding2.LiveHistoryFragmentBinding
import app.member3.FragmentTabAdapter
import com.core.common.bean.member.Member
import com.quararo.iwee.live.ui.history.LiveHistoryFragment
import com.quararo.iwee.live.ui.livecamhistory.ZenraToHistoryFragment
import com.member.common.base.MemberVMFragment
import fragment.safepop.FragmentPopHelper
import member.MemberViewModel
import java.util.ArrayList

class LiveTabHistoryFragment : MemberVMFragment<LiveHistoryFragmentBinding, MemberViewModel>(false) {

    companion object {
        const val TAG = "LiveTabHistoryFragment"
        /**
         * These constants double as page indices: 0 selects the first page and 1 the second, in
         * the order refreshView adds them.
         */
        const val COME_FROM_LIVE_MATCH = 0
        const val COME_FROM_LIVE_CAM = 1
        private const val COME_FROM = "come_from"

        fun newInstance(cameFrom: Int): LiveTabHistoryFragment = LiveTabHistoryFragment().apply {
            arguments = Bundle().apply {
                putInt(COME_FROM, cameFrom)
            }
        }
    }

    private var mAdapter: FragmentTabAdapter? = null
    private val fragments = ArrayList<Fragment>()
    private var comeFrom = COME_FROM_LIVE_MATCH

    override fun getCnTitle(): String = "匹配历史记录"

    override fun getName(): String = "match_history_records"

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LiveHistoryFragmentBinding {
        return LiveHistoryFragmentBinding.inflate(inflater, container, false)
    }

    override fun getIntentData() {
        super.getIntentData()
        // A missing bundle or key falls back to 0, so the first page is shown.
        comeFrom = arguments?.getInt(COME_FROM, 0) ?: 0
    }

    override fun initViews() {
        super.initViews()
        mBinding?.backgroundImage?.setOnClickListener {
            FragmentPopHelper.safePopBack(this)
        }
        // Only non-null values rebuild the pages, so the null written back after a refresh is
        // skipped.
        mViewModel?.memberData?.observe(this) { member: Member? ->
            if (member != null) {
                refreshView()
                // Consume the update so it is not delivered again
                mViewModel?.memberData?.setValue(null)
            }
        }
    }

    private fun refreshView() {
        // Clearing first keeps the list at two entries when member data arrives again, and a new
        // adapter replaces the old one.
        fragments.clear()
        fragments.add(LiveHistoryFragment())
        fragments.add(ZenraToHistoryFragment())
        mAdapter = FragmentTabAdapter(fragments, childFragmentManager)
        mBinding?.viewPager?.adapter = mAdapter
        // For example, comeFrom 1 opens the second page without a smooth scroll.
        mBinding?.viewPager?.setCurrentItem(comeFrom, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is scoped to this fragment.
        mViewModel = ViewModelProvider(this).get(MemberViewModel::class.java)
    }
}
