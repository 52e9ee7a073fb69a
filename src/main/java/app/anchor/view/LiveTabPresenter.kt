package app.anchor.view

import android.graphics.Color
import android.os.SystemClock
import android.util.Log
import androidx.fragment.app.Fragment
import app.common.util.CommonUtils2
import app.live.api.LiveRoomApi
import app.member4.MemberApi
import app.message2.MessageRepository
import app.storage.StorageManager2
import com.core.common.api.ResponseBaseBean
import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.Member
import com.core.common.bean.member.request.OnlineSwitchRequest
import com.core.common.event.member.InviteCodeEvent
import com.core.common.event.member.InviteMemberCodeEvent
import com.google.gson.Gson
import com.iweetalk.R
import live.monitor.LiveMonitor
import network.ApiClient
import request.Async
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import router.Router
import tab.TabConfig
import user.UserManager

/**
 * The home screen's presenter: builds the bottom tabs from the tab list the login stored, and does
 * the home's server work, handing each answer to the [AnchorView].
 */
class LiveTabPresenter(private val view: AnchorView) {

    companion object {
        private const val TAG = "LiveTabPresenter"
        const val TAB_LIST_KEY = "pre_local_user_tab_list"

        /** Server tab name, tab tag (the stored list may name a tab by either) and the fragment it opens, in bar order. */
        private val TAB_TABLE = listOf(
            Triple("matchTab", "main", "com.quararo.iwee.live.ui.tabmain.TabHomeFragment"),
            Triple("partyListTab", "partyList", "com.zaldanor.evbero.pagetab.PartyTabFragment"),
            Triple("userListTab", "userList", "com.quararo.iwee.live.ui.tabmine.TabUserListFragment"),
            Triple("videoListTab", "videoList", "com.quararo.iwee.live.ui.tabvideo.TabVideoListFragment"),
            Triple("facebookVideoListTab", "video", "com.lorderel.api.ui.TabVideosFragment"),
            Triple("femaleListTab", "femaleList", "com.quararo.iwee.live.ui.tabfemale.TabFemaleFragment"),
            Triple("messageTab", "msg", "com.quabevex.conversation.ConversationTabFragment"),
            Triple("mineTab", "me", "com.member.ui.TabMemberFragment"),
        )
        private val TAB_TITLES = mapOf(
            "main" to R.string.home_tab_main,
            "partyList" to R.string.home_tab_party_list,
            "userList" to R.string.home_tab_user_list,
            "videoList" to R.string.home_tab_video_list,
            "video" to R.string.home_tab_video,
            "femaleList" to R.string.home_tab_female_list,
            "msg" to R.string.home_tab_msg,
            "me" to R.string.home_tab_me,
        )
    }

    private val tabs = ArrayList<TabConfig>()
    private var tabNames: List<String> = emptyList()
    private var matchEnable = true
    private var lastKeepOnline = 0L

    private fun api(): LiveTabApi = ApiClient.create(LiveTabApi::class.java)

    private fun liveApi(): LiveRoomApi = ApiClient.create(LiveRoomApi::class.java)

    private fun memberApi(): MemberApi = ApiClient.create(MemberApi::class.java)

    private fun member(): Member = UserManager.getInstance().getMember()

    /**
     * Reads the tab list the login stored. Without one, anchors get the user list and users the
     * video list beside the home, message and me tabs.
     */
    fun init() {
        val cached = StorageManager2.getDefaultCache().getString(TAB_LIST_KEY, "")
        val names = try {
            Gson().fromJson(cached, Array<String>::class.java)?.toList()
        } catch (e: Exception) {
            null
        }
        tabNames = if (!names.isNullOrEmpty()) names else if (member().isAnchor()) {
            listOf("matchTab", "userListTab", "messageTab", "mineTab")
        } else {
            listOf("matchTab", "videoListTab", "messageTab", "mineTab")
        }
    }

    fun loadTabs() {
        if (tabNames.isEmpty()) {
            init()
        }
        tabs.clear()
        val context = CommonUtils2.appContext
        TAB_TABLE.filter { it.first in tabNames || it.second in tabNames }.forEach { (_, tag, fragmentName) ->
            tabs.add(
                TabConfig(
                    tag,
                    context.getString(TAB_TITLES.getValue(tag)),
                    R.drawable.home_tab_icon,
                    R.drawable.home_tab_icon_selected,
                    Color.parseColor("#FF9E9AAE"),
                    Color.parseColor("#FF3B374E"),
                    10f,
                    null,
                    fragmentClass(fragmentName)
                )
            )
        }
        view.addTabs(tabs, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun fragmentClass(name: String): Class<out Fragment>? = try {
        Class.forName(name) as Class<out Fragment>
    } catch (e: ClassNotFoundException) {
        Log.w(TAG, "tab fragment $name is not in this build")
        null
    }

    /** -1 when no tab has the tag. */
    fun getTabIndex(tag: String?): Int = tabs.indexOfFirst { it.tag == tag }

    fun indexOfTab(tag: String?): Int = getTabIndex(tag)

    /**
     * A ban from the server shows the ban dialog; otherwise a message that came with the check is
     * shown as the plain ban hint.
     */
    fun checkBannedStatus(message: String? = null) {
        api().getBannedStatus().onData { moment ->
            if (moment != null) {
                view.showNewBannedDialog(moment)
            } else if (!message.isNullOrEmpty()) {
                view.showDefaultDialog(message)
            }
        }
    }

    /** The new-anchor guide flags; anchors then get the daily permission check. */
    fun getHomeConfig() {
        if (!member().isAnchor()) {
            return
        }
        api().getNewAnchorGuide().onData { guide ->
            view.showNewGuide(guide)
            view.checkDailyDialog()
        }
    }

    fun getMemberInfo() {
        memberApi().getMemberInfo(member().member_id ?: "").onData { member ->
            if (member != null) {
                view.setFlagSecure(member.isAnchor())
            }
        }
    }

    fun getPopConfig() {
        memberApi().getOperationPosition().onData { bean ->
            if (!bean?.banner_list.isNullOrEmpty()) {
                view.showPop(bean)
            }
        }
    }

    fun checkVersion() {
        api().getUpdateSetting().onData { setting ->
            view.checkUpdate(setting?.update_level)
        }
    }

    fun getAnchorStudyStack() {
        api().getAnchorStudyStack().onData { view.showAnchorExamNotice(it) }
    }

    fun getOnlineSwitch() {
        switchOnline(null, null)
    }

    fun getAnchorTimeBox() {
        liveApi().getDurationRewardInfo().onData { box ->
            LiveMonitor.anchorTime = box
            view.showAnchorTimeBox(box)
        }
    }

    /**
     * action 0 asks for the video flow (only while matching is enabled), 2 reports a pop that was
     * not shown, with its reason.
     */
    fun matchPop(memberId: String? = null, action: Int, isStead: Int = 0, popId: Long? = null, reason: String? = null) {
        if (action == 0 && !matchEnable) {
            return
        }
        liveApi().postMatchPop(memberId ?: "", 0, action, isStead, popId, reason ?: "").onData { }
    }

    fun setMatchEnable(enable: Boolean) {
        matchEnable = enable
    }

    fun onMatchSwitch(matchSwitch: Int) {
        matchEnable = matchSwitch == 1
    }

    fun getSignList() {
        memberApi().getSignData().onData { data ->
            if (data?.is_show == true && data.sign_status == 0) {
                view.showSignDialog(data.list)
            }
        }
    }

    /** The header counters: free (experience) cards and mic (1v1) cards. */
    fun getCoinInfo() {
        memberApi().getCoinCount().onData { count ->
            view.showMainBuyCoin(count?.private_call_exp_card ?: "0", count?.private_call_1v1_card ?: "0")
        }
    }

    /** A new user who got match cards sees the new counts. */
    fun onUserExposure(hasMatchCard: Boolean) {
        if (hasMatchCard) {
            getCoinInfo()
        }
    }

    /** A null status keeps the anchor's state and only reads it. */
    fun switchOnline(status: String? = null, tabTag: String?) {
        memberApi().switchOnline(OnlineSwitchRequest(status, tabTag)).onData { bean ->
            if (bean != null) {
                LiveMonitor.switchValue = bean.switch
                view.updateAnchorConnectStatus(bean)
            }
        }
    }

    /** Reports the seconds online since the last report, with the anchor's time box. */
    fun keepAnchorOnline() {
        val now = SystemClock.elapsedRealtime()
        val duration = if (lastKeepOnline == 0L) 0 else ((now - lastKeepOnline) / 1000).toInt()
        lastKeepOnline = now
        val box = LiveMonitor.anchorTime
        liveApi().postOnlineDuration(
            duration,
            if (LiveMonitor.switchValue == "on") 1 else 0,
            box?.reward_type ?: 0,
            box?.reward_id ?: "",
            box?.current_duration ?: 0
        ).onData { }
    }

    fun uploadImStatus() {
        api().postImStatus("disconnected").onData { }
    }

    /** page names the screen that asks (EventPageRequest); the server call takes only the action. */
    fun startSayHi(page: String? = null) {
        Log.d(TAG, "startSayHi :: page = $page")
        memberApi().getSayHi(1).onData { }
    }

    fun stopSayHi() {
        memberApi().getSayHi(0).onData { }
    }

    fun onMsgTabSelected() {
        MessageRepository.getUnreadCount { updateUnreadCount(it) }
    }

    fun updateUnreadCount(count: Int) {
        val index = getTabIndex("msg")
        if (index >= 0) {
            tabs[index].setBadgeCount(count)
            view.updateTab(index, tabs[index])
        }
    }

    /** A finished call the server wants rated opens the evaluation guide. */
    fun getEvaluationTags(comeFrom: Int?, liveId: String, member: Member) {
        liveApi().getEvaluationReview(liveId).onData { review ->
            if (review?.switch == "on") {
                view.showEvaluationDialog(comeFrom, liveId, member)
            }
        }
    }

    /** Calls the member of a room that was left, from the given entry. */
    fun startCall(pair: Pair<Member, VideoRoom>, comeFrom: Int) {
        callMember(pair.first, comeFrom)
    }

    /** After a recharge, calls again the member the call was waiting for. */
    fun rechargeCall() {
        LiveMonitor.member?.let { callMember(it, 0) }
    }

    private fun callMember(member: Member, comeFrom: Int) {
        Router.build("/live/waiting")
            .addParameter("source", comeFrom)
            .addParameter("member", member)
            .addParameter("comefrom", comeFrom)
            .addParameter("userType", 0)
            .navigate()
    }

    fun onGoogleCommit() {
        api().postPopReport("google_commit").onData { }
    }

    fun onUpdatePopShown() {
        api().postPopReport("update_version_pop").onData { }
    }

    fun uploadInviteCode(event: InviteCodeEvent) {
        api().postInviteCode(event.code, "anchor").onData { }
    }

    fun uploadInviteMemberCode(event: InviteMemberCodeEvent) {
        api().postInviteCode(event.code, "member").onData { }
    }

    private fun <T> Async<T>.onData(block: (T?) -> Unit) {
        async {
            onResult { ok, response ->
                if (ok) block(response.data) else Log.w(TAG, "failed: ${response.code} ${response.message}")
            }
            onError { Log.w(TAG, "failed", it) }
        }
    }

    /** Hands a successful answer's data on the main thread; failures are only logged. */
    private fun <T> Call<ResponseBaseBean<T>>.onData(block: (T?) -> Unit) {
        enqueue(object : Callback<ResponseBaseBean<T>> {
            override fun onResponse(call: Call<ResponseBaseBean<T>>, response: Response<ResponseBaseBean<T>>) {
                val body = response.body()
                if (body != null && body.isSuccess) {
                    block(body.data)
                } else {
                    Log.w(TAG, "${call.request().url} failed: ${response.code()} ${body?.error}")
                }
            }

            override fun onFailure(call: Call<ResponseBaseBean<T>>, t: Throwable) {
                Log.w(TAG, "${call.request().url} failed", t)
            }
        })
    }
}
