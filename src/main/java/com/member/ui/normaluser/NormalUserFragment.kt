/*
 * Shows the current member's profile page: avatar, nickname, id, level, VIP and gender, plus a
 * menu of entries that route to web pages, payment screens, settings and the backpack. A view
 * model supplies the member, the operation-position banner and the menu item data through
 * observers registered in onCreate. onResume asks for the member and the banner again each time.
 * For members where isUser() and isMale() are both true, a one-second timer runs while the page is
 * resumed and calls fetchInsteadMsg at second 5 and at the stay points the server returns. onPause
 * stops the timer and the banner, and onDestroy also unregisters from the event bus and drops the
 * binding.
 */
package com.member.ui.normaluser

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import io.reactivex.disposables.Disposable

import com.core.common.bean.commom.OperationPositionBean
import com.core.common.bean.member.Member
import com.core.common.bean.member.response.MemberItemBean
import com.core.common.bean.msg.response.InsteadMsgBean
import com.core.common.event.member.MemberRequestEvent
import com.core.uikit.containers.BaseFragment
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.member.R
import com.member.setting.MemberSettingFragment
import com.member.ui.baseinfo.BaseInfoFragment
import com.youth.banner.indicator.CircleIndicator

import analytics.Analytics

import member.binding.NormalUserFragmentBinding
import member.vm.MemberDetailViewModel

import app.common.util.CommonUtils2
import app.common.util.ToastUtils
import app.config2.AppConfigManager
import app.event.EventPoster

import com.quararo.login.api.guide.LoginGuideFragment

import analytics.AnalyticsTracker

import navigation2.DefaultNavigator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import svga.SvgaPathResolver

import router.Router

import user.UserManager

import io.reactivex.Observable
import io.reactivex.Observer

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class NormalUserFragment : BaseFragment() {

    private var mBinding: NormalUserFragmentBinding? = null
    private var mViewModel: MemberDetailViewModel? = null

    /**
     * Starts from the user manager's cached member, so initView can draw something before the view
     * model delivers. It is replaced by every member update and read by the click handlers and
     * onResume.
     */
    private var mCurrentMember: Member? = UserManager.getInstance().getCurrentMember()
    /**
     * Holds the latest menu item data, which the invite, task and coin agent handlers read at
     * click time. A click before it arrives either does nothing or falls back to config.
     */
    private var mMemberItemBean: MemberItemBean? = null
    /**
     * Set by the timer's onSubscribe and reset to null by cancelTimeTask.
     */
    private var disposable: Disposable? = null

    /**
     * Gates banner exposure tracking from page changes: setBanner sets it true, and
     * BannerPageListener clears it after its first report.
     */
    var mCanUpload = true

    override fun getName() = "my_page"

    override fun getCnTitle() = "我的"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // NewInstanceFactory needs MemberDetailViewModel to have a no-argument constructor. The
        // store is the fragment's own, so the model lives as long as this fragment.
        mViewModel = ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory())[MemberDetailViewModel::class.java]
        // Registered here and unregistered in onDestroy, so memberUpdate keeps receiving events
        // across pause and resume.
        EventPoster.register(this)

        // A null member still overwrites mCurrentMember, but refreshView returns early on null and
        // leaves the last drawn state.
        mViewModel?.member?.observe(this) { member: Member? ->
            mCurrentMember = member
            refreshView(member)
        }

        mViewModel?.operationPosition?.observe(this) { bean ->
            setBanner(bean)
        }

        mViewModel?.memberItem?.observe(this) { bean ->
            mMemberItemBean = bean
            bean?.apply {
                // The invite entry shows only when invite exists and inviteOn() is true. The coin
                // agent and task entries show whenever their objects are non-null. A null bean
                // leaves all three as they were.
                mBinding?.itemMyInvite?.visibility = if (invite?.inviteOn() == true) View.VISIBLE else View.GONE
                mBinding?.itemMyInvite?.showValueTips(invite?.desc)

                mBinding?.itemCoinAgent?.visibility = if (coin_seller != null) View.VISIBLE else View.GONE

                mBinding?.itemMyTask?.visibility = if (my_task != null) View.VISIBLE else View.GONE
                mBinding?.itemMyTask?.showValueTips(my_task?.desc)
            }
        }

        // Menu item data is requested once per fragment creation, unlike the member and banner
        // data, which onResume requests on every resume.
        mViewModel?.loadMemberItem()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept across view recreation until onDestroy, so inflating and wiring
        // listeners happen once and later calls return the same root.
        if (mBinding == null) {
            mBinding = NormalUserFragmentBinding.inflate(inflater, container, false)
            initView()
        }
        // The tag is the int argument under this key: 0 if the bundle lacks it, or null when there
        // are no arguments.
        mBinding?.root?.tag = arguments?.getInt("NormalUserFragment")
        return mBinding?.root
    }

    private fun initView() {
        // Draws the cached member first; the member observer redraws when the view model delivers.
        refreshView(mCurrentMember)

        mBinding?.tvNickname?.setOnClickListener(onClickListener)
        mBinding?.sivAvatar?.setOnClickListener(onClickListener)
        mBinding?.tvMemberId?.setOnClickListener(onCopyListener)
        mBinding?.tvCopy?.setOnClickListener(onCopyListener)

        mBinding?.itemGuildManager?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                val url = AppConfigManager.currentConfig().getMemberSettingConstant().guildManager
                // Adds a __t millisecond timestamp, using & when the URL already has a query. For
                // example, a?b=1 becomes a?b=1&__t=<millis>, and a becomes a?__t=<millis>.
                Router.navigate("/webview", "url" to url + (if (url.contains("?")) "&" else "?") + "__t=" + System.currentTimeMillis())
            }
        })

        mBinding?.itemMyLevel?.setClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                val url = AppConfigManager.currentConfig().getMemberSettingConstant().level
                Router.navigate("/webview", "no_title" to true, "url" to url + (if (url.contains("?")) "&" else "?") + "__t=" + System.currentTimeMillis())
            }
        })

        mBinding?.itemBuyCoins?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                Analytics.track("my_page", "我的", "buy_coins", "购买金币")
                // The scene route is navigated before the buy-coins page and gets the title pair
                // as parameters. The VIP entry below follows the same order.
                Router.navigate("/pay/sensors_scene/my_page") {
                    addParameter("title", "my_page")
                    addParameter("titleCn", "我的")
                }
                Router.navigate("/pay/buy_coin")
            }
        })

        mBinding?.itemBecomeVip?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                Router.navigate("/pay/sensors_scene/my_page_vip") {
                    addParameter("title", "my_page")
                    addParameter("titleCn", "我的")
                }
                Router.navigate("/pay/buy_vip")
            }
        })

        mBinding?.itemMyInvite?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Without a target_url from the item data the click does nothing. The page's title
                // is hidden when the URL contains notitle=true.
                val url = mMemberItemBean?.invite?.target_url ?: return
                Router.navigate("/webview", "no_title" to url.contains("notitle=true"), "url" to url)
            }
        })

        mBinding?.itemMyTask?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Falls back to the configured task URL when the item data or its target_url is
                // missing, then adds the same __t timestamp as the level page.
                val url = mMemberItemBean?.my_task?.target_url ?: AppConfigManager.currentConfig().getMemberSettingConstant().userTask
                Router.navigate("/webview", "no_title" to true, "url" to url + (if (url.contains("?")) "&" else "?") + "__t=" + System.currentTimeMillis())
            }
        })

        mBinding?.itemMyBackpack?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                Router.navigate("/member/backpack")
            }
        })

        mBinding?.itemMySetting?.setClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                Analytics.track("my_page", "我的", "settings", "设置")
                DefaultNavigator.navigate(MemberSettingFragment.newInstance(), true)
            }
        })

        mBinding?.itemCoinAgent?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                val url = mMemberItemBean?.coin_seller?.target_url ?: return
                Router.navigate("/webview", "no_title" to url.contains("notitle=true"), "url" to url)
            }
        })
    }

    private val onClickListener = object : NoDoubleClickListener() {
        override fun onNoDoubleClick(view: View?) {
            // Visitors go to the login guide and everyone else to the profile editor. The
            // analytics event below is sent in both cases.
            if (mCurrentMember?.visitor_account == true) {
                jumpToLogin()
            } else {
                DefaultNavigator.navigate(BaseInfoFragment.newInstance(), true)
            }
            var id: String
            var name: String
            // The avatar and nickname map to their own event ids; any other view id tracks empty
            // strings.
            when (view?.id) {
                R.id.siv_avatar -> {
                    id = "modify_avatar"
                    name = "修改头像"
                }
                R.id.tv_nickname -> {
                    id = "edit_info"
                    name = "编辑资料"
                }
                else -> {
                    id = ""
                    name = ""
                }
            }
            Analytics.track("my_page", "我的", id, name)
        }
    }
    
    private fun jumpToLogin() {
        // Shared by the sign-in text and by avatar or nickname clicks from visitors. Each call
        // tracks sign_in before navigating.
        Analytics.track("my_page", "我的", "sign_in", "登录")
        DefaultNavigator.navigateWith {
            replace(false)
            fragment(LoginGuideFragment.newInstance(true))
            animate(true)
        }
    }

    private val onCopyListener = object : NoDoubleClickListener() {
        override fun onNoDoubleClick(view: View?) {
            try {
                val cm = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                // Copies the shown id text minus its first three characters. Text shorter than
                // three characters throws, the catch swallows it, and no toast appears. For
                // example, "ab" fails, while "abc123" copies "123".
                val id = mBinding?.tvMemberId?.text?.toString()?.substring(3)
                cm?.text = id
                ToastUtils.showResToast(R.string.member_copy_id_tips)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // copy_id is tracked only for the copy button, even when copying failed. Tapping the
            // id text itself copies without tracking.
            if (view?.id == R.id.tv_copy) {
                Analytics.track("my_page", "我的", "copy_id", "复制id")
            }
        }
    }

    private fun refreshView(member: Member?) {
        member ?: return
        val wealthVal = member.wealth_level?.level
        // The label reads Lv plus the number, so level 12 shows Lv12. Without a wealth level, the
        // previous label stays.
        if (wealthVal != null) {
            mBinding?.itemMyLevel?.showValueTips("Lv$wealthVal")
        }

        // 解析svgApath
        val dynamicUrl = member.avatar_frame?.dynamic_url
        // A non-empty dynamic frame URL is resolved from the path svga_res/<dynamic_url> and shown
        // together with the static frame. Otherwise only the static frame is used. Both calls pass
        // true and 0.67f.
        if (!dynamicUrl.isNullOrEmpty()) {
            val svgaPath = "svga_res/${member.avatar_frame?.dynamic_url}"
            val path = SvgaPathResolver.resolve(CommonUtils2.getAppContext(), svgaPath)
            mBinding?.sivAvatar?.showAvatarWithUrl(member.avatar, member.avatar_frame?.static_url, path,
                            true, 0.67f)
        } else {
            mBinding?.sivAvatar?.showAvatarStatesWithUrl(member.avatar, member.avatar_frame?.static_url,
                            true, 0.67f)
        }

        mBinding?.ivVip?.visibility = if (member.isVip()) View.VISIBLE else View.GONE
        mBinding?.itemBecomeVip?.visibility = if (member.isVipEnable()) View.VISIBLE else View.GONE

        // visitor_account must be exactly true. A null value counts as a registered user, who gets
        // the edit icon and age line while the sign-in text stays hidden.
        if (member.visitor_account == true) {
            mBinding?.tvNickname?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            mBinding?.tvAgeLocation?.visibility = View.GONE
            mBinding?.tvSignIn?.visibility = View.VISIBLE
            // The listener is set again on every visitor refresh, replacing the previous one.
            mBinding?.tvSignIn?.setOnClickListener {
                jumpToLogin()
            }
        } else {
            mBinding?.tvNickname?.setCompoundDrawablesWithIntrinsicBounds(null, null, context?.let { ContextCompat.getDrawable(it, R.drawable.member_ic_edit_black) }, null)
            mBinding?.tvAgeLocation?.visibility = View.VISIBLE
            mBinding?.tvSignIn?.visibility = View.GONE
        }
        mBinding?.tvNickname?.text = member.nickname
        mBinding?.tvAgeLocation?.text = "${member.age}"

        // The gender icon and id text need a context, so both are skipped while the fragment is
        // detached. isFemale() returning false picks the male icon.
        context?.let {
            mBinding?.tvAgeLocation?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(it, if (member.isFemale()) R.drawable.member_ic_gender_female else R.drawable.member_ic_gender_male), null, null, null)
            mBinding?.tvMemberId?.text = getString(R.string.member_id, member.member_id)
        }
        // The guild manager entry shows only when union is exactly true.
        mBinding?.itemGuildManager?.visibility = if (member.union == true) View.VISIBLE else View.GONE
    }

    /**
     * Runs on the main thread for each MemberRequestEvent posted while registered, and asks the
     * view model to sync the member.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun memberUpdate(event: MemberRequestEvent) {
        mViewModel?.syncMember()
    }

    override fun onResume() {
        super.onResume()
        // Member and banner data are requested on every resume, and the results arrive through the
        // observers set in onCreate.
        mViewModel?.fetchMember(mCurrentMember?.id)
        mViewModel?.loadOperationPosition()

        // This is judged on the member known at this moment, so a later member update does not
        // start or stop the timer until the next resume.
        if (mCurrentMember?.isUser() == true && mCurrentMember?.isMale() == true) {
            startTimeTask()
        }

        // Banner autoplay is tied to resume and pause, and the banner is destroyed with the
        // fragment.
        mBinding?.banner?.start()
    }

    override fun onPause() {
        super.onPause()
        // Stopping the timer here means each resume starts counting again from zero.
        cancelTimeTask()
        mBinding?.banner?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventPoster.unregister(this)
        cancelTimeTask()
        mBinding?.banner?.destroy()
        // Dropping the binding here, rather than when the view is destroyed, is what lets
        // onCreateView reuse it until the fragment itself is destroyed.
        mBinding = null
    }

    private fun setBanner(bean: OperationPositionBean?) {
        // Re-arms page-change exposure tracking for the new list. The first entry's exposure is
        // reported directly below, independent of the flag.
        mCanUpload = true
        mBinding?.banner?.apply {
            // The banner is hidden when the list is null or empty, but the adapter is still set
            // with that list.
            visibility = if (bean?.banner_list.isNullOrEmpty()) View.GONE else View.VISIBLE
            bean?.banner_list?.firstOrNull()?.let {
                AnalyticsTracker.trackEvent("banner_expose", it.banner_id.toString(), it.checkRecharge())
            }

            setAdapter(BannerAdapter(bean?.banner_list))
                .setIndicator(CircleIndicator(context))

            // A click opens the entry's jump URL and tracks AppClickEvent. If data is not an
            // OperationBean, every argument is null and banner_id.toString() sends the text
            // "null".
            setOnBannerListener { data: Any?, _: Int ->
                val operation = data as? OperationPositionBean.OperationBean
                CommonUtils2.openUrl(context, operation?.jump_type, operation?.jump_url, operation?.half_or_full)
                AnalyticsTracker.trackEvent("AppClickEvent",
                    operation?.banner_id.toString(), operation?.checkRecharge())
            }

            addOnPageChangeListener(BannerPageListener(bean, this@NormalUserFragment))
        }
    }

    private fun startTimeTask() {
        // Stay points come from the server reply at second 5. Until then the list is empty, so
        // ticks 0 to 4 do nothing.
        var pageStays: List<Int> = mutableListOf()

        if (disposable == null || disposable?.isDisposed == false) {
            disposable?.dispose()
        }

        // Emits 0, 1, 2 and so on once per second, starting immediately, with every callback
        // delivered on the main thread.
        Observable.intervalRange(0, Long.MAX_VALUE, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Stores the handle so that cancelTimeTask can stop this stream.
                    disposable = d
                }

                override fun onNext(time: Long) {
                    val index = time.toInt()
                    when {
                        // At second 5, the reply's page_stays replaces the list. An empty list
                        // stops the timer, while a null reply or a null page_stays keeps it
                        // running with no stay points.
                        index == 5 -> {
                            mViewModel?.fetchInsteadMsg(time) { bean: InsteadMsgBean? ->
                                bean?.page_stays?.let {
                                    pageStays = it

                                    if (pageStays.isEmpty()) {
                                        // page_stays为空时取消计时
                                        cancelTimeTask()
                                    }
                                }
                            }
                        }

                        // Later ticks send another fetch at each listed second and ignore the
                        // reply. With page_stays [10, 30], fetches happen at seconds 5, 10 and 30.
                        pageStays.contains(index) -> {
                            mViewModel?.fetchInsteadMsg(time) {
                            }
                        }

                        // The last element is treated as the final stay point, so with [10, 30]
                        // the timer stops at second 31.
                        pageStays.isNotEmpty() && index > pageStays.last() -> {
                            // 已过最后一个停留时间点，取消计时
                            cancelTimeTask()
                        }
                    }
                }

                // Errors and completion are ignored. Because the range is effectively unbounded,
                // the stream ends only through disposal or an error.
                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    internal fun cancelTimeTask() {
        if (disposable == null || disposable?.isDisposed == false) {
            disposable?.dispose()
        }
        // Clearing the handle after disposing lets startTimeTask and later calls see that no timer
        // is running. Calling this with no timer only sets null again.
        disposable = null
    }
}
