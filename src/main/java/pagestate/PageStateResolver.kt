/*
 * Inspects the current navigation state to name the visible page and to decide whether a popup or
 * a video popup may be shown now. resolvePageInfo maps the top fragment, or the selected home tab
 * when the top fragment is the main page, to a label and a Chinese title. The two block-state
 * methods combine the top fragment's tag, dialog lookups by class name, the match service and
 * CommonUtils2.isEnabled into a block flag and a reason string. All checks read live state through
 * DefaultNavigator on every call, and nothing is cached.
 */
package pagestate

import com.core.uikit.containers.BaseFragment
import com.quararo.config.bean.AppConfiguration
import com.quararo.iwee.live.ui.tabmain.TabHomeFragment
import com.live.api.ui.match.MatchLiveService


import app.common.util.CommonUtils2

import navigation2.DefaultNavigator

import live.member.LiveFlags
import live.monitor.LiveMonitor

import app.config2.AppConfigManager

/**
 * 页面状态解析器，负责解析当前栈顶 Fragment 的页面信息、
 * Dialog 显示状态，以及后台/页面/匹配等拦截状态。
 */
object PageStateResolver {

    /**
     * 解析当前页面的页面标识和标题。
     * @param mCurrentTabTag 当前选中的 Tab 标识
     * @param fragment TabHomeFragment 实例（可能为 null）
     */
    fun resolvePageInfo(mCurrentTabTag: String, fragment: TabHomeFragment?): Pair<String, String> {
        val currentTab = DefaultNavigator.getTopFragment()
        val currentPageTag: String? = currentTab?.getTag()
        // A prefix match, so tags that extend the class name with a suffix still count as the main
        // page.
        if (currentPageTag != null && currentPageTag.startsWith("com.zaldanor.home.MainFragment")) {
            var pageLabel = ""
            var pageNum = ""
            // An unlisted tab tag leaves both values empty and returns ("", "").
            when (mCurrentTabTag) {
                "partyList" -> {
                    pageLabel = "party_room_list_page"
                    pageNum = "语音房列表页"
                }
                "userList" -> {
                    pageLabel = "online_paid_user_page"
                    pageNum = "在线付费用户列表页"
                }
                "me" -> {
                    pageLabel = "my_page"
                    pageNum = "我的"
                }
                "msg" -> {
                    pageLabel = "msg_list_page"
                    pageNum = "消息列表页"
                }
                "main" -> {
                    // For example, if the selected item is "zenrato", the result is
                    // ("zenrato_page", "心动匹配页"); a null fragment or any other item gives ("", "").
                    if (fragment != null) {
                        val type = fragment.getCurrentItem()
                        if (type == "live") {
                            pageLabel = "1v1_match_page"
                            pageNum = "1v1匹配页"
                        } else if (type == "zenrato") {
                            pageLabel = "zenrato_page"
                            pageNum = "心动匹配页"
                        }
                    }
                }
                "videoList" -> {
                    pageLabel = "video_list_page"
                    pageNum = "视频列表页"
                }
            }
            return Pair(pageLabel, pageNum)
        } else {
            // These defaults are returned unchanged when there is no top fragment at all.
            var pageLabel = "tag is null"
            var pageNum = "页面暂未定义"

            if (currentTab is BaseFragment) {
                // The label falls back in order from getName() to the tag to the default; the
                // title changes only when getCnTitle() is non-null.
                pageLabel = (currentTab as BaseFragment).getName() ?: currentTab.getTag() ?: pageLabel

                val cnTitle = (currentTab as BaseFragment).getCnTitle()
                if (cnTitle != null) {
                    pageNum = cnTitle
                }
            } else {
                val tag = currentTab?.getTag()
                if (tag != null) {
                    pageLabel = tag
                }
            }
            return Pair(pageLabel, pageNum)
        }
    }

    /**
     * 判断登录弹窗是否正在显示。
     * @return true 表示弹窗正在显示
     */
    fun isSignDialogShown(): Boolean {
        // A dialog counts as shown when DefaultNavigator finds a fragment registered under this
        // class name.
        return DefaultNavigator.findFragment("com.live.api.ui.dialog.SignDialog") != null
    }

    /**
     * 判断全屏视频弹窗是否正在显示。
     * @return true 表示弹窗正在显示
     */
    fun isVideoFullScreenDialogShown(): Boolean {
        return DefaultNavigator.findFragment("com.zaldanor.home.dialog.VideoFullScreenDialog") != null
    }

    /** A dialog shows while the back stack holds a DialogFragment. */
    fun hasShowingDialog(): Boolean = DefaultNavigator.canGoBack()

    /** The new-anchor guide runs while any of its steps (set from the server's guide flags) is still to show. */
    fun isGuiding(): Boolean =
        LiveFlags.paid || LiveFlags.saved || LiveFlags.shown || LiveFlags.enabled || LiveFlags.warned

    /**
     * 获取页面限制的拦截状态和原因。
     * @return Pair<Boolean, String> - first: 是否拦截, second: 拦截原因（null 表示未拦截）
     */
    fun getPopupBlockState(): Pair<Boolean, String?> {
        val currentTab = DefaultNavigator.getTopFragment()
        val currentPageTag: String? = currentTab?.getTag()

        // Each page check is a prefix match on the top fragment's tag and is false when the tag is
        // null.
        val isInLivePage = currentPageTag != null && currentPageTag.startsWith("com.live.api.ui.live.LiveFragment")
        val isInMatchLivePage =
            currentPageTag != null && currentPageTag.startsWith("com.live.api.ui.match.MatchLiveFragment")
        val isInWaitingForLivePage =
            currentPageTag != null && currentPageTag.startsWith("com.live.api.ui.waitlive.WaitingForLiveFragment")
        val isInCamMatchLivePage =
            currentPageTag != null && currentPageTag.startsWith("com.quararo.iwee.live.ui.camMatch.ZenraToMatchFragment")
        val isInCamSuccessPage =
            currentPageTag != null && currentPageTag.startsWith("com.quararo.iwee.live.ui.camSuccess.ZenraToSuccessFragment")
        val isInCamSearchPage =
            currentPageTag != null && currentPageTag.startsWith("com.quararo.iwee.live.ui.camsearch.CamSearchFragment")

        // LiveMonitor.inHistoryRoom blocks the popup whatever page is on top.
        val isInPageLimit =
            isInWaitingForLivePage || isInLivePage || isInCamMatchLivePage || isInMatchLivePage || isInCamSuccessPage || isInCamSearchPage || LiveMonitor.inHistoryRoom
        // The sense is inverted: this is true when the dialog is absent, so its .not() means the
        // dialog is showing; the same holds for isSignDialogShown.
        val isVideoFullScreenDialogShown =
            DefaultNavigator.findFragment("com.zaldanor.home.dialog.VideoFullScreenDialog") == null
        val isSignDialogShown =
            DefaultNavigator.findFragment("com.live.api.ui.dialog.SignDialog") == null
        val isMatching = MatchLiveService.instance.isMatching()

        // Any one of five conditions blocks: isEnabled() being false, a limited page, the video
        // dialog showing, an active match, or the sign dialog showing.
        val shouldBlock = !CommonUtils2.isEnabled() ||
            isInPageLimit ||
            isVideoFullScreenDialogShown.not() ||
            isMatching ||
            isSignDialogShown.not()

        // The reason follows the first matching condition in that order; for example, being on
        // LiveFragment while the sign dialog is up gives "page_limit".
        val reason = if (!shouldBlock) {
            null
        } else if (CommonUtils2.isEnabled().not()) {
            "in_background"
        } else if (isInPageLimit) {
            "page_limit"
        } else if (isVideoFullScreenDialogShown.not()) {
            "video_pop_showing"
        } else if (isMatching) {
            "is_matching"
        } else {
            "sign_dialog_showing"
        }

        return Pair(shouldBlock, reason)
    }

    /**
     * 获取视频弹框 Page 限制的拦截状态和原因。
     * @return Pair<Boolean, String> - first: 是否拦截, second: 拦截原因（null 表示未拦截）
     */
    fun getVideoPopBlockState(): Pair<Boolean, String?> {
        val currentTab = DefaultNavigator.getTopFragment()
        val currentPageTag: String? = currentTab?.getTag()
        // Unlike getPopupBlockState, being on a listed page here allows the popup instead of
        // blocking it.
        val isInMainPage = currentPageTag != null && currentPageTag.startsWith("com.zaldanor.home.MainFragment")

        // A null config skips the configured list, so only the main page qualifies; a non-null
        // value of another type would throw ClassCastException at this cast.
        val config = AppConfigManager.moduleConfigStore.get() as AppConfiguration?
        var inVideoPopList = false
        // Each configured entry is a tag prefix, so a list containing "com.a.Foo" admits a top tag
        // of "com.a.FooFragment".
        config?.video_pop_page_limit?.forEach {
            if (currentPageTag != null && currentPageTag.startsWith(it)) {
                inVideoPopList = true
            }
        }

        val isInPageLimit = isInMainPage || inVideoPopList
        val isVideoFullScreenDialogShown =
            DefaultNavigator.findFragment("com.zaldanor.home.dialog.VideoFullScreenDialog") == null
        val isSignDialogShown =
            DefaultNavigator.findFragment("com.live.api.ui.dialog.SignDialog") == null
        val isMatching = MatchLiveService.instance.isMatching()

        // Blocks whenever the top page is neither the main page nor in the configured list, in
        // addition to the same four shared conditions.
        val shouldBlock = !CommonUtils2.isEnabled() ||
            !isInPageLimit ||
            isVideoFullScreenDialogShown.not() ||
            isMatching ||
            isSignDialogShown.not()

        val reason = if (!shouldBlock) {
            null
        } else if (CommonUtils2.isEnabled().not()) {
            "in_background"
        } else if (isInPageLimit.not()) {
            "page_limit"
        } else if (isVideoFullScreenDialogShown.not()) {
            "video_pop_showing"
        } else if (isMatching) {
            "is_matching"
        } else {
            "sign_dialog_showing"
        }

        return Pair(shouldBlock, reason)
    }
}
