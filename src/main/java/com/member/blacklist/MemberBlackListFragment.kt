/*
 * Shows the blacklist screen: a title bar, a list of blocked members and an empty-state layout.
 * The adapter is given the ViewModel's own member list, so the ViewModel changes the data and the
 * fragment only reacts to three LiveData signals: a full-refresh flag, a removed index and an
 * empty flag. Taps on a row's remove action go straight to the ViewModel's deleteMember. The
 * ViewModel is created in onAttach, which the fragment lifecycle runs before any view exists.
 */
package com.member.blacklist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.member.common.base.MemberVMFragment
import com.member.setting.R
import com.member.setting.databinding.MemberBlackListFragmentBinding
import logging.Logger
import logging.LoggerProvider as LogManager
import fragment.safepop.FragmentPopHelper

class MemberBlackListFragment : MemberVMFragment<MemberBlackListFragmentBinding, MemberBlackListViewModel>() {
    private var adater: BlackListAdapter? = null
    private val TAG = MemberBlackListFragment::class.java.simpleName

    private fun initTitleBar() {
        Logger.log("MemberSettingFragment", "initTitleBar::")
        mBinding?.titleBar?.setMiddleTitle(getString(com.member.setting.R.string.member_blacklist))?.setBarBackgroundColor(R.color.bg_gray_light)?.setBottomDivideWithVisibility(View.GONE)
            ?.leftImg?.let { FragmentPopHelper.setupBackButton(it, this) }
        context?.let {
            val darkColor = ContextCompat.getColor(it, R.color.textDark)
            mBinding?.titleBar?.middleTxt?.setTextColor(darkColor)
            mBinding?.titleBar?.middleTxt?.typeface = Typeface.DEFAULT_BOLD
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MemberBlackListFragmentBinding {
        return MemberBlackListFragmentBinding.inflate(inflater, container, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViews() {
        super.initViews()
        initTitleBar()
        // If there is no ViewModel, adater stays null and the list shows nothing.
        val list = mViewModel?.memberList
        if (list != null) {
            adater = BlackListAdapter(list) { _, member ->
                mViewModel?.deleteMember(member)
            }
        }
        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        mBinding?.recyclerView?.adapter = adater
        mViewModel?.notifyDataLiveData?.observe(viewLifecycleOwner) {
            LogManager.instance.logger().d(TAG, "initViews::notifyData::it = $it")
            // The flag is reset to false after handling, so the same true is not acted on twice,
            // for example when the observer is attached again.
            if (it == true) {
                mViewModel?.notifyDataLiveData?.setValue(false)
                adater?.notifyDataSetChanged()
            }
        }
        mViewModel?.removeIndexLiveData?.observe(viewLifecycleOwner) {
            LogManager.instance.logger().d(TAG, "initViews::notifyRemoveIndex::it = $it")
            // The range includes size because the item is already gone from the list: deleting the
            // last of 3 members posts index 2 while size is now 2.
            val size = mViewModel?.memberList?.size ?: 0
            if (it in 0..size) {
                adater?.notifyItemRemoved(it)
                // -1 falls outside the range, so a repeat delivery of the reset value is ignored.
                mViewModel?.removeIndexLiveData?.setValue(-1)
            }
        }
        mViewModel?.emptyLiveData?.observe(viewLifecycleOwner) {
            // The empty layout is shown only for a true value; false or null hides it.
            mBinding?.memberEmptyData?.rootLayout?.visibility = if (it == true) View.VISIBLE else View.GONE
        }
    }

    override fun onAttach(context : Context){
        super.onAttach(context)
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so the same instance and
        // its member list are returned while the fragment lives.
        mViewModel = ViewModelProvider(this).get(MemberBlackListViewModel::class.java)
    }
}
