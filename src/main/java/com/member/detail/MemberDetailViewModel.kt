/*
 * Holds the state of a member profile screen. Lifecycle hooks start loads through the repositories
 * and FilterItem, and each callback posts its result to a WrapLivedata for the screen to observe.
 * On resume it recomputes isSelf and fetches the member, then fetches relation and thumbs-up data
 * only when the profile belongs to another user. isFirst limits the loading indicator to the first
 * fetch. The member's gender sets pageName before the one-time page view report.
 */
package com.member.detail

import user.UserManager
import android.text.TextUtils
import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.Member
import com.core.common.bean.member.MemberRelationBean
import com.core.common.utils.lifecycle.WrapLivedata
import com.luck.picture.lib.entity.LocalMedia
import com.member.common.base.BaseViewModel
import json.JsonUtil
import logging.Logger
import memberapi.FilterItem
import stat.StatReporter
import app.common.util.ToastUtils as ToastUtil
import userapi.UserRepository
import videocall.VideoCallRepository

class MemberDetailViewModel : BaseViewModel() {
    var isSelf: Boolean = false
    /**
     * Guards reportPageView so the page is reported at most once until logOnDestroy clears it.
     */
    private var pageReported = false
    var memberId: String? = null
    var chatSource: String? = null
    var requestTime: Long? = null
    var localMediaList: ArrayList<LocalMedia> = arrayListOf()
    val memberLiveData = WrapLivedata<Member>()
    val relationLiveData = WrapLivedata<MemberRelationBean>()
    val messageLiveData = WrapLivedata<String?>()
    val conversationIdLiveData = WrapLivedata<String?>()
    val roomLiveData = WrapLivedata<Pair<Member, VideoRoom?>>()
    /**
     * Stays true until the first member callback returns, whether with a member or null; loading
     * is shown only while it is true.
     */
    var isFirst = true
    var pageName = "male_personal_page"
    val thumbsUpCountLiveData = WrapLivedata<Int>()
    val thumbsUpStatusLiveData = WrapLivedata<Int>()

    override fun logOnCreate() {
        super.logOnCreate()
        messageLiveData.postValue(null)
    }

    override fun logOnResume() {
        super.logOnResume()
        // Recomputed on every resume before getMemberInfo, because that callback reads isSelf to
        // skip the relation and thumbs-up loads on the user's own profile.
        isSelf = memberId == UserManager.getUserId()
        getMemberInfo(memberId)
        // For another member's profile, the getMemberInfo callback requests the count again once
        // the member arrives.
        loadThumbsUpCount()
    }

    override fun logOnDestroy() {
        super.logOnDestroy()
        pageReported = false
    }

    private fun setFemale(isFemale: Boolean) {
        pageName = if (isFemale) {
            "female_personal_page"
        } else {
            "male_personal_page"
        }
    }

    // Intentionally does nothing.
    fun setAudioUrl(url: String?) {}

    fun getMemberInfo(memberId: String?, isReported: Boolean? = false) {
        Logger.get().i("MemberDetailViewModel", "getMemberInfo:: isFirst $isFirst memberId = $memberId")
        if (isFirst) {
            loadingState.postValue(true)
        }
        UserRepository.getMemberInfo(memberId) {
            loadingState.postValue(false)
            if (it != null) {
                setFemale(it.isFemale)
                // isReported defaults to false, so a default call reports the page view, while
                // null or true skips it. This runs after setFemale so the report uses the matching
                // pageName.
                if (isReported == false) {
                    reportPageView()
                }
                setAudioUrl(it.audio_sign?.url)
                memberLiveData.postValue(it)
                if (!isSelf) {
                    // Passes the field's current value, which is still true on the first load
                    // because it is cleared only below, so the relation request also shows
                    // loading.
                    getRelation(memberId, isFirst)
                    loadThumbsUpCount()
                }
                isFirst = false
            } else {
                // Posting null lets observers see that the lookup returned nothing.
                memberLiveData.postValue(null)
                isFirst = false
            }
        }
    }

    fun loadThumbsUpCount() {
        Logger.get().d("MemberDetailViewModel", "getThumbsUpCount :: memberId = $memberId")
        FilterItem.getThumbsUpCount(memberId) { success, retVal ->
            thumbsUpCountLiveData.postValue(retVal?.count ?: 0)
            thumbsUpStatusLiveData.postValue(retVal?.status ?: 0)
        }
    }

    fun thumbsUp() {
        loadingState.postValue(true)
        // Sends 2 when the current status is 1, otherwise 1.
        FilterItem.thumbsUp(memberId, if (thumbsUpStatusLiveData.value == 1) 2 else 1, 2) { success, retVal ->
            loadingState.postValue(false)
            Logger.get().d("MemberDetailViewModel", "thumbsUp :: success = $success, retVal = $retVal")
            // On success it reloads the count and status, so the next call picks its value from
            // the fresh status. The toast appears only when retVal is non-empty.
            if (success) {
                if (!TextUtils.isEmpty(retVal)) ToastUtil.show(retVal)
                loadThumbsUpCount()
            }
        }
    }

    fun getRelation(memberId: String?, isFirst: Boolean) {
        Logger.get().d("MemberDetailViewModel", "getRelation memberId = $memberId")
        // Reads the parameter, which shadows the isFirst field.
        if (isFirst) loadingState.postValue(true)
        FilterItem.getRelation(memberId) {
            loadingState.postValue(false)
            Logger.get().d("MemberDetailViewModel", "result = ${JsonUtil.toJson(it)}")
            relationLiveData.postValue(it)
        }
    }

    fun loadConversation(targetId: String, chatSource: String) {
        Logger.get().i("MemberDetailViewModel", "loadConversation :: targetId = $targetId,chatSource = $chatSource")
        loadingState.postValue(true)
        UserRepository.loadConversation(targetId, chatSource) {
            Logger.get().i("MemberDetailViewModel", "loadConversation callback :: conversationId = $it")
            loadingState.postValue(false)
            // Posts only a non-null conversation_id, whereas requestFriend posts its callback
            // value even when that value is null.
            it?.conversation_id?.let { it1 -> conversationIdLiveData.postValue(it1) }
        }
    }

    fun requestFriend(targetId: String) {
        Logger.get().i("MemberDetailViewModel", "requestFriend :: targetId = $targetId")
        loadingState.postValue(true)
        UserRepository.requestFriend(targetId) {
            Logger.get().i("MemberDetailViewModel", "requestFriend callback :: conversationId = $it")
            loadingState.postValue(false)
            conversationIdLiveData.postValue(it)
        }
    }

    fun reportPageView() {
        if (!pageReported) {
            StatReporter.reportPage(pageName, "\u4e2a\u4eba\u8be6\u60c5\u9875")
            pageReported = true
        }
    }

    fun fetchLanguageMap(lang: List<String>, cb: (String?) -> Unit) {
        // TranslationCallback keeps only the entries whose keys are in lang and hands cb a single
        // joined string, or null.
        UserRepository.getLanguageMap(TranslationCallback(lang, cb))
    }

    fun startVideoCall() {
        loadingState.postValue(true)
        // The millisecond timestamp is stored and its decimal text is sent as the first argument.
        requestTime = System.currentTimeMillis()
        VideoCallRepository.startCall(requestTime.toString(), 1, 0, 1,
                memberId, chatSource = chatSource) { success, room ->
            loadingState.postValue(false)
            // A successful call is dropped if no member has been posted yet, because the room is
            // always paired with that member.
            if (success && memberLiveData.value != null) {
                roomLiveData.postValue(Pair(memberLiveData.value, room))
            }
        }
    }

    companion object
}
