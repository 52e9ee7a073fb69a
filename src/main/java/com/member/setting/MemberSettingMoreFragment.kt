/*
 * Shows the account-management submenu that the settings screen opens through create(). initViews
 * sets up the title bar, and the two rows push the set-password and delete-account fragments
 * through DefaultNavigator. It reuses the SetPasswordViewModel type and reports the same tracking
 * titles as the settings screen.
 */
package com.member.setting

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import fragment.safepop.FragmentPopHelper
import com.member.R
import com.member.common.base.MemberVMFragment
import app.common.util.CommonUtils2 as CommonUtils
import member.binding.SettingMoreFragmentBinding
import logging.Logger
import navigation2.DefaultNavigator
import member.password.SetPasswordViewModel

class MemberSettingMoreFragment :
    MemberVMFragment<SettingMoreFragmentBinding, SetPasswordViewModel>(false) {

    companion object {
        fun create(): MemberSettingMoreFragment = MemberSettingMoreFragment()
        const val TAG = "MemberSettingMoreFragment"
    }

    /**
     * Same title-bar setup as the settings screen, except that the binding field is titlebar and
     * the title is the account-management string.
     */
    private fun initTitleBar() {
        Logger.info(TAG, "initTitleBar::")
        mBinding?.titlebar?.setMiddleTitle(CommonUtils.appContext.resources.getString(R.string.member_account_management))
            ?.setBottomDivideWithVisibility(View.GONE)?.leftImg?.let {
                FragmentPopHelper.setupBackButton(it, this)
            }

        // 设置标题栏颜色
        context?.let {
            val titleColor = ContextCompat.getColor(it, R.color.member_text_title)
            mBinding?.titlebar?.middleTxt?.setTextColor(titleColor)
            mBinding?.titlebar?.middleTxt?.setTypeface(Typeface.DEFAULT_BOLD)
        }
    }

    override fun initListeners() {
        super.initListeners()
        // Each row pushes a new fragment instance on every click, passing true to navigate just as
        // the settings screen does for its sub-pages.
        mBinding?.itemOne?.setOnClickListener {
            DefaultNavigator.navigate(
                MemberSetPasswordFragment.create(),
                true
            )
        }
        mBinding?.itemTwo?.setOnClickListener {
            DefaultNavigator.navigate(
                MemberDeleteAccountFragment.newInstance(),
                true
            )
        }
    }

    override fun initViews() {
        super.initViews()
        initTitleBar()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SettingMoreFragmentBinding {
        return SettingMoreFragmentBinding.inflate(inflater, container, false)
    }

    override fun getCnTitle(): String {
        // Reports the settings page's titles rather than its own, so tracking counts this screen
        // as setting_page.
        return "设置页"
    }

    override fun getName(): String {
        return "setting_page"
    }
}
