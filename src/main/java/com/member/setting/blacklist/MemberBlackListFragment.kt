/*
 * Shows the list of blocked members in a RecyclerView and keeps it in step with BlockListViewModel
 * through LiveData. onAttach creates the view model, then initViews sets up the title bar and
 * builds the adapter over the view model's members collection, with a callback that sends removals
 * back to the view model. Three observers then react to its signals: loadSuccess redraws the whole
 * list, position animates one removal, and empty shows or hides the empty-state layout. The
 * loadSuccess and position signals are reset after handling, so each one is acted on once.
 */
package com.member.setting.blacklist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.blockmember.BlockListViewModel
import app.blockmember.BlockMemberAdapter
import com.member.R
import com.member.common.base.MemberVMFragment
import fragment.safepop.FragmentPopHelper
import member.binding.BlackListFragmentBinding
import member.nav.MemberNavigator

class MemberBlackListFragment : MemberVMFragment<BlackListFragmentBinding,BlockListViewModel>() {

    private val TAG = MemberBlackListFragment::class.java.simpleName
    override fun getCnTitle(): String = "设置页"
    override fun getName(): String = "setting_page"

    private var adater:BlockMemberAdapter?=null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created in onAttach so mViewModel already exists when initViews reads it;
        // ViewModelProvider(this) scopes it to this fragment.
        mViewModel = ViewModelProvider(this).get(BlockListViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BlackListFragmentBinding {
        return BlackListFragmentBinding.inflate(inflater,container,false)
    }

    private fun initTitleBar(){
        MemberNavigator.module
            .debug("MemberSettingFragment", "initTitleBar::")
        mBinding?.run {
            titleBar?.run {
                // The bottom divider is hidden, and the left image is handed to FragmentPopHelper
                // to act as the back button.
                setMiddleTitle(getString(com.member.R.string.member_blacklist))?.setBottomDivideWithVisibility(View.GONE)?.
                leftImg?.run {
                    FragmentPopHelper.setupBackButton(this,this@MemberBlackListFragment)
                }
            }
        }
        // The text colour and bold typeface are applied only while a context is attached.
        context?.let {
            val textColor = ContextCompat.getColor(it, R.color.textDark)
            mBinding?.run {
                titleBar?.run {
                    middleTxt?.run {
                        setTextColor(textColor)
                    }
                }
            }
            mBinding?.run {
                titleBar?.run {
                    middleTxt?.run {
                        setTypeface(Typeface.DEFAULT_BOLD)
                    }
                }
            }



        }
    }




    @SuppressLint("NotifyDataSetChanged")
    override fun initViews() {
        super.initViews()
        initTitleBar()

        mViewModel?.members?.run {
            // The adapter gets the view model's members collection, and its item callback forwards
            // the tapped member to removeMember. If members is null, adater stays null and the
            // RecyclerView has no adapter.
            adater = BlockMemberAdapter(this) { _, member ->
                mViewModel?.removeMember(member)
            }
        }
        mBinding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(this@MemberBlackListFragment.context)
        }
        mBinding?.recyclerView?.adapter = adater

        mViewModel?.loadSuccess?.
        observe(viewLifecycleOwner) {
            MemberNavigator.module.debug(TAG, "initViews::notifyData::it = $it")
            if(it==true){
                // Writing false makes the observer run again with false, which the check above
                // ignores, so one load triggers one full redraw.
                mViewModel?.loadSuccess?.value= false
                adater?.notifyDataSetChanged()

            }
        }
        //删除过了后，后面的都向前移动
        mViewModel?.position?.
        observe(viewLifecycleOwner) {
            MemberNavigator.module.debug(TAG, "initViews::notifyRemoveIndex::it = $it")
            // The view model posts -1 when there is nothing to remove, which this range check
            // skips.
            if (it >= 0 && it<= (mViewModel?.members?.size ?: 0)) {

                adater?.notifyItemRemoved(it)
                // Rebinds every row from the removed index to the end, because their positions
                // have shifted. For example, with 5 members left after removing index 2, rows 2 to
                // 4 are rebound (count 5 - 2 = 3). A null list gives a count of 1.
                adater?.notifyItemRangeChanged(it,mViewModel?.members?.size
                    ?.minus(it) ?: 1)
                mViewModel?.position?.value = -1
            }

        }
        // A true value shows the empty-state layout, and any other value hides it.
        mViewModel?.empty?.observe(viewLifecycleOwner) {
            if(it==true){
                mBinding?.emptyData?.root?.visibility = View.VISIBLE
            }else{
                mBinding?.emptyData?.root?.visibility = View.GONE
            }

        }
    }


}
