/*
 * Hosts either AnchorFragment or NormalUserFragment in fl_container, based on the member published
 * by MemberRequestViewModel. onAttach creates the view model, registers with the event bus and
 * starts the observers. A MemberRequestEvent triggers loadMember, and the loaded member reaches
 * refreshView through the member LiveData. onDestroy unregisters from the bus, and onResume sends
 * a page_view analytics event.
 */
package com.member.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.event.EventPoster
import logging.Logger2
import service.ServiceLocator as ServiceRegistry
import analytics.AnalyticsService as SensorsTracker
import track.TrackEvent
import app.util2.dpToPx
import com.core.common.bean.member.Member
import com.core.common.event.member.MemberRequestEvent
import com.member.R
import com.member.common.base.MemberVMFragment
import com.member.ui.anchor.AnchorFragment
import com.member.ui.normaluser.NormalUserFragment
import member.binding.TabMemberFragmentBinding
import member.nav.MemberNavigator
import member.vm.MemberRequestViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TabMemberFragment : MemberVMFragment<TabMemberFragmentBinding, MemberRequestViewModel>(true) {
    companion object {
        private val TAG = TabMemberFragment::class.java.simpleName
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TabMemberFragmentBinding {
        return TabMemberFragmentBinding.inflate(inflater, container, false)
    }

    private fun initData() {
        // Observed with the fragment as lifecycle owner, because initData runs in onAttach, before
        // the view lifecycle owner exists.
        mViewModel?.loadingState?.observe(this) {
            MemberNavigator.module.debug(TAG, "initData::loading = $it")
        }
        mViewModel?.member?.observe(this) {
            MemberNavigator.module.debug(TAG, "observe")
            refreshView(it)
        }
    }

    private fun refreshView(member: Member?) {
        // Child fragment transactions need the fragment to be attached, and member updates can
        // arrive while it is not.
        if (!isAdded) return

        val fm: FragmentManager = childFragmentManager
        val fragmentId = R.id.fl_container
        val curFragment = fm.findFragmentById(fragmentId)

        // Only a non-null member with role 1 selects AnchorFragment; a null member or any other
        // role selects NormalUserFragment.
        val isAnchor = member != null && member.role == 1
        if (isAnchor) {
            // The child is replaced only when its type changes, so repeated emissions with the
            // same role keep the existing instance.
            if (curFragment !is AnchorFragment) {

                (mBinding?.flContainer?.layoutParams as? FrameLayout.LayoutParams)?.let {
                    it.topMargin = 0
                }
                // requestLayout applies the changed top margin, which is 0 for the anchor layout
                // and 52dp for the normal-user layout.
                mBinding?.flContainer?.requestLayout()

                fm.beginTransaction()
                    .replace(fragmentId, AnchorFragment(), AnchorFragment::class.java.name)
                    .commit()
            }
        } else {
            if (curFragment !is NormalUserFragment) {

                (mBinding?.flContainer?.layoutParams as? FrameLayout.LayoutParams)?.let {
                    it.topMargin = 52.dpToPx()
                }

                mBinding?.flContainer?.requestLayout()

                fm.beginTransaction()
                    .replace(fragmentId, NormalUserFragment(), NormalUserFragment::class.java.name)
                    .commit()
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so loadMember is always called there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun memberUpdate(event: MemberRequestEvent) {
        MemberNavigator.module.debug(TAG, "memberUpdate ::")
        mViewModel?.loadMember()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mViewModel = ViewModelProvider(this)[MemberRequestViewModel::class.java]
        // Registered in onAttach and unregistered in onDestroy, so events can arrive while no view
        // exists; the isAdded check in refreshView covers this.
        EventPoster.register(this)

        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventPoster.unregister(this)
    }

    override fun onResume() {
        super.onResume()

        // 埋点代码 进入我的页面
        ServiceRegistry.getService(SensorsTracker::class.java)?.track(TrackEvent("page_view")
            .addBooleanProperty("\$is_login_id", true)
            .addProperty("\$title", "my_page")
            .addProperty("title_cn", "我的")
        )

        Logger2.info(TAG, "onResume ::::::::")
    }
}
