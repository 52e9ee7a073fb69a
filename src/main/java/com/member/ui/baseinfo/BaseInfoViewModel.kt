/*
 * Backs a member's base-info editing screen: it holds editable profile fields, a photo list and a
 * video list, sends each edit through ProfileRepository or MemberService, and on success writes
 * the change into the cached Member kept by UserManager. logOnCreate has to run first, because it
 * seeds the "add" placeholder entries, creates the repository and publishes the member.
 * loadProfessionTags fills the option lists and video limits that the education, profession, tag
 * and video methods later read. Progress is reported through loadingState and uploading, and list
 * changes through pictureCount and pictureCountChange.
 */
package com.member.ui.baseinfo

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.common.util.CommonUtils2 as AppContextHolder
import app.common.util.ToastUtils as ToastUtil
import com.core.common.bean.member.ChildrenBean
import com.core.common.bean.member.Member
import com.core.common.bean.member.Picture
import com.core.common.bean.member.ProfessionTags
import com.core.common.bean.member.Tags
import com.core.common.bean.member.Video
import com.core.common.utils.lifecycle.WrapLivedata
import com.member.R
import com.member.common.base.BaseViewModel
import log.FilterItem
import repository.MemberService
import repository.ProfileRepository
import schedule.TaskScheduler
import v4.StringUtils
import user.UserManager
import collection.ListUtils
import utils.RequestBodyUtils
import java.io.File

class BaseInfoViewModel: BaseViewModel() {
    /**
     * Null until logOnCreate runs; the repository-based updates use a safe call, so their request
     * is silently skipped before then.
     */
    private var repository: ProfileRepository? = null
    /**
     * Filled by loadProfessionTags; uploadVideo falls back to 10 MB when this is null or not
     * positive.
     */
    var videoMaxSize: Int? = null
    var videoMaxDuration: Int? = null
    /**
     * When empty, uploadVideo uses the member_video_out_of_limit string resource instead.
     */
    var videoMaxTips: String? = null
    //照片集
    var pictures = ArrayList<Picture>()
    // 视频集
    var videos = ArrayList<Video>()
    /**
     * True from the start of a video upload until its callback runs, whatever the outcome.
     */
    var uploading = MutableLiveData<Boolean>(false)
    // 相册变更计数
    var pictureCount = MutableLiveData<Int?>(0)
    /**
     * Receives the index of a picture just removed by deletePhoto, after it has left the pictures
     * list.
     */
    val pictureCountChange = WrapLivedata<Int>()
    //UserManager - memberLiveData
    val member = MutableLiveData<Member?>()
    val nickname = MutableLiveData<String?>()
    val birthday = MutableLiveData<String?>()
    val pledge = MutableLiveData<String?>()
    /**
     * Option lists from loadProfessionTags; each entry pairs the displayed local_lang label with
     * the zh_lang value that is sent to the server.
     */
    var educations: List<ChildrenBean>? = ArrayList()
    var professions: List<ChildrenBean>? = ArrayList()
    var tags: List<ChildrenBean>? = ArrayList()
    /**
     * Video size-limit and upload-result messages for the screen.
     */
    var hint = MutableLiveData<String?>("")

    override fun logOnCreate() {
        super.logOnCreate()
        // Both lists are cleared before seeding, so a repeated call does not stack extra
        // placeholder entries.
        pictures.clear()
        // 图片添加按钮
        pictures.add(Picture(0, ""))
        videos.clear()
        // Status -1 marks the add-video placeholder; uploadVideo later reuses the last entry and
        // moves it to -2 while uploading and -3 after success.
        videos.add(Video(status = -1))
        repository = ProfileRepository()
        // Publishes the cached member at once, and loadMember then replaces it with a fetched
        // copy.
        refreshMember(true)
        loadMember()
    }

    fun loadMember() {
        UserManager.getInstance().fetchMember {
            // A null fetch result is ignored, so the previously posted member stays visible.
            it?.let { member.postValue(it) }
        }
    }

    fun refreshMember(isCache: Boolean = false) {
        if (isCache) {
            member.postValue(UserManager.getInstance().getMember())
        } else {
            loadingState.postValue(true)
            UserManager.getInstance().fetchMember {
                loadingState.postValue(false)
                it?.let { member.postValue(it) }
            }
        }
    }

    /**
     * A null birthDay does nothing; the cache and the birthday LiveData change only after the
     * server accepts both birthday and age.
     */
    fun updateBirthday(birthDay: String?, age: Int) {
        birthDay?.let {
            val requestMap = HashMap<String, Any>()
            requestMap["birthday"] = it
            requestMap["age"] = age
            FilterItem.getInstance().d("BaseInfoViewModel", "updateBirthDay :: birthDay $birthDay age $age")
            val body = RequestBodyUtils.create(requestMap)
            loadingState.postValue(true)
            repository?.updateProfile(body) { success, _ ->
                loadingState.postValue(false)
                if (success) {
                    val user = UserManager.getInstance().getMember()
                    user.birthday = birthDay
                    user.age = age
                    UserManager.getInstance().saveMember(user)
                    this@BaseInfoViewModel.birthday.postValue(birthDay)
                }
            }
        }
    }

    fun updateEducation(education: String) {
        var index_education = ""
        // Maps the displayed label to its zh_lang value; the last match wins, and with no match
        // the request sends an empty string while the cache still stores the displayed label.
        educations?.forEach {
            if (education == it.local_lang) {
                it.zh_lang?.let { zh -> index_education = zh }
            }
        }
        val requestMap = HashMap<String, Any>()
        requestMap["education"] = index_education
        val body = RequestBodyUtils.create(requestMap)
        loadingState.postValue(true)
        repository?.updateProfile(body) { success, _ ->
            loadingState.postValue(false)
            if (success) {
                val user = UserManager.getInstance().getMember()
                user.education = education
                UserManager.getInstance().saveMember(user)
            }
        }
    }

    fun updateLanguages(languages: ArrayList<String>?, maps: Map<String, String>?) {
        // Language names cannot be mapped back to keys without the map, so nothing is sent.
        if (maps == null || maps.isEmpty()) {
            FilterItem.getInstance().e("BaseInfoViewModel", "updateLanguages :: maps is null or empty##")
            return
        }
        val uploadLangs = ArrayList<String>()
        languages?.let {
            // Sends each map key whose value is among the chosen names, e.g. maps
            // {"en"→"English","fr"→"French"} with languages ["French"] uploads ["fr"]; null
            // languages uploads an empty list.
            maps.keys.forEach { language ->
                if (it.contains(maps[language])) {
                    uploadLangs.add(language)
                }
            }
        }
        FilterItem.getInstance().d("BaseInfoViewModel", "uploadLangs is $uploadLangs, languages is $languages")
        loadingState.postValue(true)
        repository?.saveLanguages(uploadLangs) { success, _ ->
            loadingState.postValue(false)
            if (success) {
                val user = UserManager.getInstance().getMember()
                user.language = uploadLangs
                UserManager.getInstance().saveMember(user)
            }
        }
    }

    fun updateNickname(_nickname: String?) {
        if (_nickname == null) return
        // Names shorter than 2 characters get a toast and no request.
        if (_nickname.length < 2) {
            ToastUtil.show(R.string.nickname_min_length_tips)
            return
        }
        val requestMap = HashMap<String, Any>()
        requestMap["nickname"] = _nickname
        val body = RequestBodyUtils.create(requestMap)
        loadingState.postValue(true)
        repository?.updateProfile(body) { success, _ ->
            loadingState.postValue(false)
            if (success) {
                val user = UserManager.getInstance().getMember()
                user.nickname = _nickname
                UserManager.getInstance().saveMember(user)
                nickname.postValue(_nickname)
            }
        }
    }

    fun updateProfession(profession: String) {
        var index_profession = ""
        professions?.forEach {
            if (profession == it.local_lang) {
                it.zh_lang?.let { zh -> index_profession = zh }
            }
        }
        val requestMap = HashMap<String, Any>()
        requestMap["profession"] = index_profession
        val body = RequestBodyUtils.create(requestMap)
        loadingState.postValue(true)
        repository?.updateProfile(body) { success, _ ->
            loadingState.postValue(false)
            if (success) {
                val user = UserManager.getInstance().getMember()
                user.profession = profession
                UserManager.getInstance().saveMember(user)
            }
        }
    }

    fun updateLoveDeclaration(loveDeclaration: String) {
        val requestMap = HashMap<String, Any>()
        requestMap["pledge"] = loveDeclaration
        val body = RequestBodyUtils.create(requestMap)
        // Unlike the other updates, loadingState is not set to true here, but the callback still
        // sets it to false.
        repository?.updateProfile(
            body, arrayListOf("pledge")
        ) { success, _ ->
            loadingState.postValue(false)
            if (success) {
                val user = UserManager.getInstance().getMember()
                // If the cached member has no love object, the pledge is not cached, though the
                // pledge LiveData is still posted.
                user.love?.pledge = loveDeclaration
                UserManager.getInstance().saveMember(user)
                pledge.postValue(loveDeclaration)
            }
        }
    }

    fun updateTags(checkedLanguages: ArrayList<String>) {
        loadingState.postValue(true)
        val selectTags = ArrayList<Tags>()
        val selectChs = ArrayList<String>()
        // zh_lang values are sent to the server while local_lang names are cached as Tags; an
        // entry with a null zh_lang is cached but not sent.
        tags?.forEach {
            if (checkedLanguages.contains(it.local_lang)) {
                it.zh_lang?.let { it1 -> selectChs.add(it1) }
                it.local_lang?.let { it1 ->
                    val tags = Tags()
                    tags.tag_name = it1
                    selectTags.add(tags)
                }
            }
        }
        // The first lambda caches the selection; both lambdas clear the loading state.
        MemberService.updateTags(selectChs, {
            loadingState.postValue(false)
            val user = UserManager.getInstance().getMember()
            user.tags = selectTags
            UserManager.getInstance().saveMember(user)
        }) {
            loadingState.postValue(false)
        }
    }

    fun updatePictureOrder() {
        val pictureList = ArrayList<Int>()
        // Ids are taken in the current list order, and the id > 0 filter drops the add
        // placeholder.
        pictures.forEach { picture ->
            picture.id.let { if (it > 0) pictureList.add(it) }
        }
        MemberService
            .updatePhotoOrder(member.value?.member_id, pictureList
            ) { success, ret ->
                FilterItem.getInstance().d("BaseInfoViewModel", "upldateGallaryListOrder :: success = $success, ret = $ret")
                // The counter is bumped whether or not the reorder succeeded; if its value is
                // null, null is posted.
                pictureCount.postValue(pictureCount.value?.plus(1))
            }
    }

    fun uploadPhoto(path: String, position: Int) {
        FilterItem.getInstance().i("BaseInfoViewModel", "uploadBySelect :: path = $path")
        loadingState.postValue(true)
        MemberService.uploadPhoto(path, position) { success, message ->
            FilterItem.getInstance().d("BaseInfoViewModel", "uploadBySelect :: success = $success, message = $message")
            loadingState.postValue(false)
            if (success) {
                ToastUtil.show(R.string.member_upload_success)
                // The counter bump is delayed by 1000 ms after a successful upload.
                TaskScheduler.runDelayed(1000) {// 缓冲1000
                    pictureCount.postValue(pictureCount.value?.plus(1))
                }
            } else if (message.isNullOrBlank().not()) {
                ToastUtil.showMessage(message)
            }
        }
    }

    fun deletePhoto(position: Int) {
        FilterItem.getInstance().i("BaseInfoViewModel", "delPhoto::position = $position")
        // An out-of-range position yields null, so nothing happens.
        val picture = ListUtils.getOrNull(pictures, position)
        picture?.let { target ->
            loadingState.postValue(true)
            val pictureList = ArrayList<Int>()
            var index = 0
            pictures.forEach {
                // Collects the ids that remain after deleting, skipping the target position and
                // the placeholder, e.g. pictures [add(0), 11, 12] with position 1 sends target 11
                // and list [12].
                if (position != index++ && it.id > 0) {
                    pictureList.add(it.id)
                }
            }
            MemberService.deletePhoto(member.value?.member_id, target.id, pictureList
            ) { success, message ->
                loadingState.postValue(false)
                if (success) {
                    pictureCount.postValue(pictureCount.value?.plus(1))
                    // The local list changes only on success, and before the position is posted,
                    // so observers see the updated list.
                    pictures.removeAt(position)
                    pictureCountChange.postValue(position)
                }
            }
        }
    }

    /**
     * Removes the last entry with that local path, then restores the add placeholder if no entry
     * with status -1 is left.
     */
    private fun removeVideo(localPath: String?) {
        val video = videos.findLast { localPath == it.localPath }
        video?.let { videos.remove(it) }
        if (videos.none { it.status == -1 }) {
            videos.add(Video(status = -1))
        }
    }

    fun uploadVideo(path: String?, preview: Bitmap?) {
        FilterItem.getInstance().i("BaseInfoViewModel", "uploadVideo :: path = $path")
        if (path == null) {
            return
        }
        val file = File(path)
        if (file.exists().not()) {
            FilterItem.getInstance().d("BaseInfoViewModel", "获取视频失败，请重新选择或选择其他视频")
            return
        }
        FilterItem.getInstance().i("BaseInfoViewModel", "updateAlbum :: size = ${file.length()}")
        val textShow = if (StringUtils.isEmpty(videoMaxTips))
            AppContextHolder.getContext().resources.getString(R.string.member_video_out_of_limit) else videoMaxTips
        // A null or non-positive limit becomes 10, so the cap is 10 * 1024 * 1024 = 10485760
        // bytes; with videoMaxSize 20 it is 20971520.
        val maxSize = videoMaxSize?.let { if (it <= 0) 10 else it } ?: 10
        val maxFileSizeBytes = maxSize * 1024 * 1024// default :10M
        FilterItem.getInstance().i("BaseInfoViewModel", "updateAlbum :: hint = $textShow maxSize $maxFileSizeBytes videoMaxSize $videoMaxSize")
        if (file.length() > maxFileSizeBytes) {
            hint.postValue(textShow)
            return
        }
        // The last entry, normally the status -1 placeholder, is turned into the uploading item
        // instead of a new entry being added.
        val video = videos.last()
        video.status = -2
        video.localPath = path
        video.localPreview = preview
        uploading.postValue(true)
        MemberService.uploadVideo(file) { success, message ->
            FilterItem.getInstance().d("BaseInfoViewModel", "uploadBySelect :: success = $success, message = $message")
            if (success) {
                hint.postValue(AppContextHolder.getContext().resources.getString(R.string.member_upload_success))
                TaskScheduler.runDelayed(1000) {// 缓冲1000
                    pictureCount.postValue(pictureCount.value?.plus(1))
                }
                // Matching by local path marks every entry for this file as uploaded.
                videos.forEach {
                    if (it.localPath == path) {
                        it.status = -3
                    }
                }
            } else if (message.isNullOrBlank().not()) {
                hint.postValue(message)
                removeVideo(path)
            } else {
                removeVideo(path)
            }
            uploading.postValue(false)
        }
    }

    /**
     * cb is not called at all when loading fails or the map is empty; otherwise it gets the joined
     * names or null.
     */
    fun loadLanguageNames(lang: List<String>, cb: (String?) -> Unit) {
        MemberService.loadLanguages { success: Boolean, maps: LinkedHashMap<String, String>? ->
            if (!success) return@loadLanguages
            if (maps == null || maps.isEmpty()) {
                return@loadLanguages
            }
            val names = ArrayList<String>()
            // Names follow the map's iteration order, not the order of lang, e.g. lang ["fr","en"]
            // with {"en":"English","fr":"French"} gives "English,  French".
            maps.keys.forEach { key ->
                lang.contains(key).let {
                    if (it) {
                        val name = maps[key]
                        if (TextUtils.isEmpty(name).not()) {
                            name?.let { names.add(it) }
                        }
                    }
                }
            }
            if (names.isNotEmpty()) {
                val sb = StringBuilder()
                names.forEachIndexed { index, s ->
                    if (index != 0) {
                        sb.append(",  ")
                    }
                    sb.append(s)
                }
                cb.invoke(sb.toString())
            } else {
                cb.invoke(null)
            }
        }
    }

    /**
     * 获取教育、职业、个性标签
     */
    fun loadProfessionTags() {
        loadingState.postValue(true)
        MemberService.loadProfessionTags({
            loadingState.postValue(false)
            // A null result keeps the earlier lists and limits; both callbacks clear the loading
            // state.
            it?.let { bean: ProfessionTags ->
                educations = bean.educations
                professions = bean.professions
                tags = bean.tags
                videoMaxSize = bean.video_max_size
                videoMaxDuration = bean.video_max_duration
                videoMaxTips = bean.video_max_tips
            }
        }) {
            loadingState.postValue(false)
        }
    }

    companion object {
        fun consume(event: String?) {
        }
    }
}
