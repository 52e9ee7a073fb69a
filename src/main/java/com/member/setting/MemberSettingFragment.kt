/*
 * Builds the member settings screen, where each row either opens another fragment, opens an
 * agreement page in a web view, or acts in place by clearing the video cache, checking for an
 * update or opening store subscriptions. initViews hides rows based on the current member and the
 * active app configuration. normalInitData creates the UpdateManager that the version row's click,
 * onActivityResult and onDestroy all use through safe calls. A confirmed logout sets logoutFlag
 * and posts a LogoutEvent, and onPause reads that flag when deciding whether to mark the window
 * secure.
 */
package com.member.setting

import analytics.AnalyticsService
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.config2.AppConfigManager
import fragment.safepop.FragmentPopHelper
import com.ralnevan.core.ApmService
import com.core.common.bean.member.Member
import com.core.member.event.LogoutEvent
import com.core.uikit.view.ConfirmQuitDialog
import com.quararo.config.bean.AppConfiguration
import com.member.R
import com.member.common.base.MemberVMFragment
import com.member.setting.blacklist.MemberBlackListFragment
import app.common.util.CommonUtils2 as CommonUtils
import app.common.util.ToastUtils
import config.PayChannel
import config.SdkHolder
import member.binding.SettingFragmentBinding
import download.VideoDownloadHelper
import app.event.EventPoster
import java.io.File
import logging.Logger
import navigation2.DefaultNavigator
import router.Router
import service.ServiceLocator
import app.storage.StorageManager
import track.TrackEvent
import update.UpdateManager
import upgrade.UpdateManagerFactory
import user.UserManager
import app.util2.AppUtils
import app.util2.FileUtils
import app.util2.LocaleUtils
import member.password.SetPasswordViewModel

class MemberSettingFragment : MemberVMFragment<SettingFragmentBinding, SetPasswordViewModel>(false) {

    /**
     * Null until normalInitData runs; every use is a safe call, so a click on the version row
     * before then does nothing.
     */
    private var updateManager: UpdateManager? = null
    /**
     * Set only after the user confirms logout, and never reset here; onPause checks it to skip
     * marking the window secure.
     */
    var logoutFlag = false
    /**
     * Fetched from UserManager on first access; the same reference is reused for the rest of the
     * fragment's life.
     */
    private val currentMember: Member by lazy {
        UserManager.getInstance().member
    }

    companion object {
        fun newInstance(): MemberSettingFragment = MemberSettingFragment()
        const val TAG = "MemberSettingFragment"
    }

    /**
     * Sets the localized title, hides the bottom divider and turns the left image into a back
     * button; if the binding or any step in the chain returns null, the rest is skipped without
     * error.
     */
    private fun initTitleBar() {
        Logger.info(TAG, "initTitleBar::")
        mBinding?.titleBar?.setMiddleTitle(CommonUtils.appContext.resources.getString(R.string.member_setting_title))
            ?.setBottomDivideWithVisibility(View.GONE)?.leftImg?.let {
                FragmentPopHelper.setupBackButton(it, this)
            }

        // 设置标题栏颜色
        context?.let {
            // Runs only while a Context is available, because resolving the colour resource needs
            // one.
            val titleColor = ContextCompat.getColor(it, R.color.member_text_title)
            mBinding?.titleBar?.middleTxt?.setTextColor(titleColor)
            mBinding?.titleBar?.middleTxt?.setTypeface(Typeface.DEFAULT_BOLD)
        }
    }

    /**
     * The intent is pinned to the store app's package, so if that app is missing, startActivity
     * throws and the catch shows an error toast instead of crashing.
     */
    private fun startGooglePlay() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            val data = Uri.parse("https://play.google.com/store/account/subscriptions")
            intent.setData(data)
            intent.setPackage("com.android.vending")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show(com.core.update.R.string.update_error_tips)
        }
    }

    override fun initListeners() {
        super.initListeners()
        // Nothing happens unless the dialog callback reports true. logoutFlag is set before
        // LogoutEvent is posted, so a later onPause already sees it.
        mBinding?.logoutButton?.setOnClickListener {
            DefaultNavigator.showDialog(
                ConfirmQuitDialog.newInstance(
                    titleText = CommonUtils.appContext.getString(R.string.member_dialog_notice),
                    contentText = CommonUtils.appContext.getString(R.string.member_dialog_logout_content),
                    positiveText = CommonUtils.appContext.getString(R.string.member_dialog_logout_confirm),
                    callback = {
                        if (it == true) {
                            // 退出登录
                            ApmService.getEventService().track("app_logout") {}
                            logoutFlag = true
                            EventPoster.post(LogoutEvent())
                        }
                    }
                )
            )
        }
        mBinding?.itemInfoUser?.setClickListener {
            DefaultNavigator.navigate(
                MemberBlackListFragment(),
                true
            )
        }
        mBinding?.itemInfoPrivacy?.setClickListener {
            DefaultNavigator.navigate(
                MemberNotificationFragment(),
                true
            )
        }
        // Each agreement row reads its URL from the current config at click time and appends the
        // app language, so base X with language en opens X?lang=en.
        mBinding?.itemInfoEmail?.setClickListener {
            Router.navigate(
                "/webview",
                "url" to "${AppConfigManager.currentConfig().getPrivacyConstant().privacyAgreement}?lang=${
                    LocaleUtils.appLanguage
                }"
            )
        }
        mBinding?.itemInfoPhone?.setClickListener {
            Router.navigate(
                "/webview",
                "url" to "${AppConfigManager.currentConfig().getPrivacyConstant().serviceAgreement}?lang=${
                    LocaleUtils.appLanguage
                }"
            )
        }
        mBinding?.itemInfoAbout?.setOnClickListener {
            Router.navigate(
                "/webview",
                "url" to "${AppConfigManager.currentConfig().getPrivacyConstant().licenseAgreement}?lang=${
                    LocaleUtils.appLanguage
                }"
            )
        }
        // Shows the app version name, or an empty string when it cannot be read.
        mBinding?.itemInfoPassword?.showValueTips(AppUtils.getVersionName(context) ?: "")
        mBinding?.itemInfoPassword?.setClickListener {
            // The exposure is tracked inside the block given to runOnReady, not directly on click.
            updateManager?.runOnReady {
                val analytics = ServiceLocator.getService(AnalyticsService::class.java)
                analytics?.track(
                    TrackEvent("common_popup_expose").put(
                        "\$title",
                        "setting_page"
                    )
                        .put("common_popup_position", "center")
                        .put("common_popup_type", "update_version_pop")
                )
            }
        }
        // One File is shared by the size label and the clear action, so both always refer to the
        // same cache directory.
        val videoCacheFile =
            File(VideoDownloadHelper.getCacheDir())
        mBinding?.itemInfoVersion?.showValueTips(FileUtils.formatFileSize(FileUtils.getDirSize(videoCacheFile)))
        mBinding?.itemInfoVersion?.setClickListener {
            // The size is recomputed after deleting, so the label shows whatever remains rather
            // than assuming zero.
            FileUtils.deleteFile(videoCacheFile)
            ToastUtils.showToast(getString(R.string.member_cache_cleared))
            mBinding?.itemInfoVersion?.showValueTips(FileUtils.formatFileSize(FileUtils.getDirSize(videoCacheFile)))
        }
        mBinding?.itemInfoCache?.setOnClickListener {
            DefaultNavigator.navigate(
                MemberSettingMoreFragment.create(),
                true
            )
        }
        mBinding?.itemInfoAccount?.setOnClickListener {
            startGooglePlay()
        }
    }

    override fun initViews() {
        super.initViews()
        initTitleBar()
        // These checks only hide views and never show them again, so in every other case the
        // layout's own visibility applies.
        if (currentMember.isAnchor()) {
            mBinding?.group?.visibility = View.GONE
            mBinding?.itemInfoPrivacy?.visibility = View.GONE
        }
        if (currentMember?.visitor_account == true) {
            mBinding?.logoutButton?.visibility = View.GONE
        }
        val config: AppConfiguration? = AppConfigManager.getActiveStore().get()
        // The row is shown only when the flag equals the exact string show; a null configuration
        // or any other value hides it.
        if (config?.iwee_show_unbind_register=="show") {
            mBinding?.itemInfoCache?.visibility = View.VISIBLE
        } else {
            mBinding?.itemInfoCache?.visibility = View.GONE
        }
    }

    override fun normalInitData() {
        super.normalInitData()
        // Created with the Google in-app pay channel key and the SDK tracker. Its loading listener
        // shows the red dot on the version row for true and hides it for false.
        updateManager = UpdateManagerFactory
            .create(SdkHolder.getTracker(), activity, PayChannel.GOOGLE_IN_APP.key, null)
        updateManager?.setLoadingListener {
            if (it) {
                mBinding?.itemInfoPassword?.showRedDot(true)
            } else {
                mBinding?.itemInfoPassword?.showRedDot(false)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to updateManager first. For requestCode 9001 only, RESULT_OK
        // tracks a confirm and RESULT_CANCELED tracks a cancel on the update_version_pop; any
        // other result code tracks nothing.
        updateManager?.let {
            it.onActivityResult(requestCode, resultCode, data)
        }
        when {
            requestCode == 9001 -> when {
                resultCode == Activity.RESULT_CANCELED -> {
                    val analytics = ServiceLocator.getService(AnalyticsService::class.java)
                    analytics?.track(
                        TrackEvent("AppClickEvent")
                            .put("\$element_content", "cancel")
                            .put(
                                "element_content_cn", " 取消"
                            )
                            .put("\$title", "setting_page")
                            .put("title_cn", "设置页")
                            .put("common_popup_type", "update_version_pop")
                    )
                }

                resultCode == Activity.RESULT_OK -> {
                    val analytics = ServiceLocator.getService(AnalyticsService::class.java)
                    analytics?.track(
                        TrackEvent("AppClickEvent")
                            .put("\$element_content", "confirm")
                            .put(
                                "element_content_cn", "确认"
                            )
                            .put("\$title", "setting_page")
                            .put("title_cn", "设置页")
                            .put("common_popup_type", "update_version_pop")
                    )
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SettingFragmentBinding {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        return SettingFragmentBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment. Because onAttach runs before the view is created, mViewModel is
        // set before any view setup.
        val mViewModelProvider = ViewModelProvider(this)
        mViewModelProvider.also {
            mViewModel = it.get(SetPasswordViewModel::class.java)
        }
    }

    /**
     * Chinese page title, matching the title_cn value sent in the tracking events above.
     */
    override fun getCnTitle(): String {
        return "设置页"
    }

    override fun getName(): String {
        // English page name, matching the title value used in tracking.
        return "setting_page"
    }

    override fun onDestroy() {
        super.onDestroy()
        updateManager?.let{
            // Releases the update manager together with the fragment.
            it.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        // When the stored flag_secure setting is true, both onPause and onResume return here and
        // leave the window flags untouched.
        if(StorageManager.getDefaultCache().getBoolean("flag_secure", false)) {
            return
        }
        if(!logoutFlag) {
            // FLAG_SECURE blocks screenshots and blanks the recents preview while the screen is
            // paused; after a confirmed logout it is not added.
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onResume() {
        super.onResume()
        if(StorageManager.getDefaultCache().getBoolean("flag_secure", false)) {
            return
        }
        // The flag is cleared on every resume, so the secure mark lasts only from a pause until
        // the next resume.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
