/*
 * A settings page where the user picks one of four app icon keys, sees a preview, and confirms.
 * initViews selects the stored icon. Each option tap calls selectedIcon, which updates the
 * checkmarks, the preview, appName and the confirm button. Confirm stores the selected key through
 * AppSwitches.setAppIcon and sends appName through MemberRepository.changeIcon. So selectedIcon
 * and appName are the state carried from selection to confirm, and both must be set in the same
 * call.
 */
package com.member.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.common.bean.member.request.ChangeIconRequest
import com.core.common.utils.AppSwitches
import com.core.common.utils.onClick
import com.member.common.base.MemberVMFragment
import databinding.MemberFragmentReplaceIconBinding
import fragment.safepop.FragmentPopHelper as FragmentNavigator
import member.data.MemberRepository
import res.R
import analytics.Analytics as TrackHelper
import member.MemberViewModel

class MemberReplaceIconFragment : MemberVMFragment<MemberFragmentReplaceIconBinding, MemberViewModel>(true) {

    /**
     * This page name is also sent with the page-view event in initViews.
     */
    override fun getName(): String {
        return "replace_app_icon_page"
    }

    override fun getCnTitle(): String {
        return "更换应用icon页"
    }

    companion object {
        const val TAG = "MemberReplaceIconFragment"

        fun newInstance(): MemberReplaceIconFragment = MemberReplaceIconFragment()
    }

    /**
     * This default key holds only until initViews replaces it with the stored icon.
     */
    private var selectedIcon: String ="com.zaldanor.MainActivity"

    /**
     * This is the label sent with the confirm request; it changes only together with a matched
     * key.
     */
    private var appName: String = AppSwitches.getContext().getString(R.string.app_name)

    /**
     * An unknown key is still stored, but no branch matches. The checkmarks, preview and appName
     * keep their earlier values, and the button state is computed from the unknown key. For
     * example, "com.zaldanor.Replace2Activity" shows only ivReplace2Selected and loads
     * app_name_replace2.
     */
    private fun selectedIcon(key: String){
        selectedIcon=key
        when (key) {
            "com.zaldanor.MainActivity" -> {
                mBinding?.ivMainSelected?.visibility = View.VISIBLE
                mBinding?.ivReplace1Selected?.visibility = View.GONE
                mBinding?.ivReplace2Selected?.visibility = View.GONE
                mBinding?.ivReplace3Selected?.visibility = View.GONE
                appName = AppSwitches.getContext().getString(R.string.app_name)
                mBinding?.tvPreviewName?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_app_icon,0,0)
                mBinding?.ivPreviewIcon?.setImageResource(R.drawable.ic_app_icon)
            }
            "com.zaldanor.Replace1Activity" -> {
                mBinding?.ivMainSelected?.visibility = View.GONE
                mBinding?.ivReplace1Selected?.visibility = View.VISIBLE
                mBinding?.ivReplace2Selected?.visibility = View.GONE
                mBinding?.ivReplace3Selected?.visibility = View.GONE
                appName = AppSwitches.getContext().getString(R.string.app_name_replace1)
                mBinding?.tvPreviewName?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_app_icon_replace1,0,0)
                mBinding?.ivPreviewIcon?.setImageResource(R.drawable.ic_app_icon_replace1)
            }
            "com.zaldanor.Replace2Activity" -> {
                mBinding?.ivMainSelected?.visibility = View.GONE
                mBinding?.ivReplace1Selected?.visibility = View.GONE
                mBinding?.ivReplace2Selected?.visibility = View.VISIBLE
                mBinding?.ivReplace3Selected?.visibility = View.GONE
                appName = AppSwitches.getContext().getString(R.string.app_name_replace2)
                mBinding?.tvPreviewName?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_app_icon_replace2,0,0)
                mBinding?.ivPreviewIcon?.setImageResource(R.drawable.ic_app_icon_replace2)
            }
            "com.zaldanor.Replace3Activity" -> {
                mBinding?.ivMainSelected?.visibility = View.GONE
                mBinding?.ivReplace1Selected?.visibility = View.GONE
                mBinding?.ivReplace2Selected?.visibility = View.GONE
                mBinding?.ivReplace3Selected?.visibility = View.VISIBLE
                appName = AppSwitches.getContext().getString(R.string.app_name_replace3)
                mBinding?.tvPreviewName?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_app_icon_replace3,0,0)
                mBinding?.ivPreviewIcon?.setImageResource(R.drawable.ic_app_icon_replace3)
            }
        }
        // Both the preview label and the title show the same appName.
        mBinding?.tvPreviewName?.text = appName
        mBinding?.tvAppName?.text = appName
        // For example, with Main stored, tapping Main disables confirm and tapping Replace1
        // enables it.
        mBinding?.btnConfirm?.isEnabled=  AppSwitches.getAppIcon()!=selectedIcon
    }

    override fun initViews() {
        super.initViews()
        // The starting selection matches the stored icon, so confirm starts disabled.
        selectedIcon(AppSwitches.getAppIcon())
        TrackHelper.trackPageView(getName(), getCnTitle())
    }

    override fun initListeners() {
        super.initListeners()
        mBinding?.tvIconMain?.onClick {
            selectedIcon("com.zaldanor.MainActivity")
        }
        mBinding?.tvIconReplace1?.onClick {
            selectedIcon( "com.zaldanor.Replace1Activity")
        }
        mBinding?.tvIconReplace2?.onClick {
            selectedIcon( "com.zaldanor.Replace2Activity")
        }
        mBinding?.tvIconReplace3?.onClick {
            selectedIcon("com.zaldanor.Replace3Activity")
        }
        // The icon key is stored first, then the name request is sent; its callback is empty, so
        // the result is not acted on here.
        mBinding?.btnConfirm?.onClick {
            AppSwitches.setAppIcon(selectedIcon)
            MemberRepository.changeIcon(ChangeIconRequest(appName)){}
        }
        mBinding?.ivBack?.onClick {
            FragmentNavigator.safePopBack(this)
        }
    }

    /**
     * attachToParent is false, so the inflated view is not added to viewGroup here.
     */
    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): MemberFragmentReplaceIconBinding {
        return MemberFragmentReplaceIconBinding.inflate(inflater,viewGroup,false)
    }
}
