/*
 * Holds the state of a profile page for the member in memberId. Member data, relation and
 * thumbs-up count and status are published through VersionedLiveData, and call progress and
 * results through StateFlows. memberId must be assigned before onCreate, since onCreate calls
 * loadMemberInfo, which reads it. loadMemberInfo decides whether the page is the user's own, then
 * fetches the member and the thumbs-up data. For another member, each successful fetch also loads
 * the relation and the thumbs-up data again. needRelation makes only the first fetch show the
 * shared loadingState spinner. toggleFollow and startVideoCall act on the server and then refresh
 * or publish the outcome.
 */
package app.profile

import analytics.Analytics
import android.text.TextUtils
import app.common.util.ToastUtils
import app.lifecycle2.VersionedLiveData
import app.live.api.LiveRepository
import app.member4.MemberRepository
import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.Member
import com.core.common.bean.member.MemberRelationBean
import com.core.common.bean.member.Picture
import kotlinx.coroutines.flow.MutableStateFlow
import live.monitor.LiveMonitor
import app.member4.MemberRepository2
import member.data.MemberRepository as MemberInfoRepository
import user.UserManager
import com.member.common.base.BaseViewModel

class MemberProfileViewModel :BaseViewModel(){


    val memberLiveData = VersionedLiveData<Member>()
    val relationLiveData = VersionedLiveData<MemberRelationBean>()
    val thumbsUpCountLiveData = VersionedLiveData<Int>()
    val thumbsUpStatusLiveData = VersionedLiveData<Int>()

    val callLoading = MutableStateFlow(false)

    val pictures: ArrayList<Picture> = arrayListOf()

    /**
     * Stays null until a call request succeeds while a member is loaded.
     */
    val callRoomLiveData = MutableStateFlow<Pair<Member, VideoRoom?>?>(null)

    var memberId: String? = null
    var source:String?=null
    var self = false

    /**
     * True only until the first member fetch answers, whether or not it found a member. After
     * that, loadMember and the relation load it triggers no longer show the spinner.
     */
    var needRelation = true

    /**
     * The default is replaced by setPageTypeByGender once a member arrives.
     */
    var pageType = "female_personal_page"
    override fun onCreateOrNothing() {
        super.onCreateOrNothing()
    }

    override fun onCreate() {
        super.onCreate()
        loadMemberInfo()
    }

    fun setAudioUrl(url: String?) {

    }

    /**
     * Keeps the values whose keys appear in lang and are not null or empty, in the map's key
     * order, and joins them with a comma and two spaces. For example, with lang ["a","b"] and the
     * map {a:"X", b:"Y", c:"Z"}, cb gets "X,  Y". If no key matches, cb gets null. If the request
     * fails or the map is null or empty, cb is never called.
     */
    fun fetchLanguages(
        lang: List<String>,
        cb: (String?) -> Unit,
    ) {
        MemberInfoRepository.getLanguages { result, item ->
            if (result) {
                item?.let {
                    if (it.isEmpty()) {
                        return@getLanguages
                    }
                    val keys = it.keys
                    val userLanguageList = mutableListOf<String>()
                    keys.forEach {
                        if (lang.contains(it) && item[it].isNullOrEmpty().not()) {
                            val value = item[it]
                            value?.let {
                                userLanguageList.add(it)
                            }
                        }
                    }
                    if (userLanguageList.isNotEmpty()) {
                        val builder = StringBuilder()
                        userLanguageList.forEachIndexed { index, lang ->
                            if (index != 0) {
                                builder.append(",  ")
                            }
                            builder.append(lang)
                        }
                        cb.invoke(builder.toString())
                    } else {
                        cb.invoke(null)
                    }
                }
            }
        };
    }

    fun loadMember(id: String?) {
        if (needRelation) {
            loadingState.postValue(true)
        }
        // The callback always clears the spinner, including when the fetch returns null.
        MemberRepository2().fetchMemberById(id) {
            loadingState.postValue(false)
            if (it != null) {
                setPageTypeByGender(it.isFemale())
                setAudioUrl(it.audio_sign?.url)
                memberLiveData.postValue(it)
                if (!self) {
                    // needRelation is passed on here, so the relation request also shows the
                    // spinner only on the first load.
                    loadRelation(id, needRelation)
                    loadThumbsUp()
                }
                needRelation = false
            } else {
                memberLiveData.postValue(null)
                needRelation = false
            }
        }
    }

    fun loadMemberInfo() {
        // An own profile skips the relation and the follow-up thumbs-up reload in loadMember.
        self = memberId == UserManager.getUserId()
        loadMember(memberId)
        loadThumbsUp()
    }

    private fun setPageTypeByGender(female: Boolean) {
        pageType = if (female) "female_personal_page" else "male_personal_page"
    }

    fun loadRelation(id: String?, needLoading: Boolean) {
        if (needLoading) {
            loadingState.postValue(true)
        }
        MemberRepository.getRelationWithId(id) {
            loadingState.postValue(false)
            relationLiveData.postValue(it)
        }
    }

    private fun loadThumbsUp() {
        MemberRepository.getThumbsUp(memberId) { result, data ->
            thumbsUpCountLiveData.postValue(data?.count ?: 0)
            thumbsUpStatusLiveData.postValue(data?.status ?: 0)
        }
    }

    fun toggleFollow() {
        loadingState.postValue(true)
        val followStatus = thumbsUpStatusLiveData.getValue()
        // The status is flipped: current 1 sends 2, and any other value, including null, sends 1.
        val status = if (followStatus == 1) 2 else 1
        MemberRepository.thumbsUp(memberId, status, 2) { result: Boolean, code: String? ->
            loadingState.postValue(false)
            if (result) {
                if (!TextUtils.isEmpty(code)) {
                    ToastUtils.show(code)
                }
                // The count and status are refetched only on success. A failed request leaves the
                // published values unchanged.
                loadThumbsUp()
            }
        }
    }

    fun reportCallClick(code: String?) {
        // The event name comes from the gender of the loaded member, and falls back to the male
        // name when no member is loaded.
        Analytics.track(if (memberLiveData.getValue() != null && memberLiveData.getValue()!!.isFemale()) "female_personal_page" else "male_personal_page", "个人详情页", "video_call", "发起视频", memberId = memberId, targetId = memberLiveData.getValue()?.member_id, code = code)
    }

    fun startVideoCall(type: Int) {
        callLoading.value = true
        // The current time in milliseconds, as a string, serves as the performNo of this request.
        val performNo = System.currentTimeMillis().toString()
        LiveRepository.requestLive(performNo, 1, 0, type, memberId) { result: Boolean, room: VideoRoom?, code: String? ->
            callLoading.value = false
            val member: Member? = memberLiveData.getValue()
            if (result && member != null) {
                // A room is published only when the request succeeds and a member has already been
                // loaded.
                callRoomLiveData.value = Pair<Member, VideoRoom?>(member, room)
            }
            // For code "10004", the member's jumpType is set from the call type and the member is
            // stored in LiveMonitor, even when member is null.
            if ("10004" == code) {
                member?.let {
                    it.jumpType = LiveMonitor.sourceNameOf(type)
                }
                LiveMonitor.member = member
            }
            // Analytics are reported for every response, successful or not.
            reportCallClick(code)
        }
    }

    companion object

}
