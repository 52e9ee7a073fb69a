/*
 * Holds the state of the current member's profile editor. It sends each edit to the backend and,
 * when the edit succeeds, copies it into the member cached by UserManager. Text edits go through
 * the MemberInfoUpdater created in init. Photos, videos, tags and picture order go through
 * MemberRepository, and fresh member data comes from MemberRepository2. Call loadProfessionTags
 * before updateProfession, updateEducation or updateTags, or their lookup lists are empty and
 * blank keys are sent. Results are published with postValue, so the repository callbacks can
 * publish from any thread.
 */
package app.member.profile

import android.content.Context
import android.net.Uri
import com.member.common.base.BaseViewModel
import com.core.common.bean.member.ChildrenBean
import com.core.common.bean.member.Member
import com.core.common.bean.member.Picture
import com.core.common.bean.member.Tags
import com.core.common.bean.member.Video
import com.member.R
import app.common.util.CommonUtils2 as ContextHolder
import app.common.util.ToastUtils
import androidx.lifecycle.MutableLiveData
import app.lifecycle2.VersionedLiveData
import member.nav.MemberNavigator
import io.reactivex.schedulers.Schedulers
import app.member4.MemberRepository2
import member.data.MemberInfoUpdater
import member.data.MemberRepository
import threading.ThreadUtils
import user.UserManager
import collection.ListUtils
import util.RequestBodies
import v4.StringUtils
import app.util2.FileUtils2
import io.reactivex.Observable
import java.io.File

class BaseInfoViewModel : BaseViewModel() {
    /**
     * Null until init runs, so any update made through it before init does nothing.
     */
    private var repository: MemberInfoUpdater? = null
    /**
     * Read as megabytes: uploadVideo multiplies it by 1024 * 1024, and only positive values
     * replace the default limit.
     */
    var videoMaxSize: Int? = null//视频上传大小限制
    var videoMaxDuration: Int? = null//视频上传时长限制
    /**
     * When empty, uploadVideo falls back to the member_video_out_of_limit string resource.
     */
    var videoMaxTips: String? = null//视频上传大小限制提示
    /**
     * List positions are the positions deletePhoto receives, and ids of 0 or below are never sent
     * to the server.
     */
    var pictures = ArrayList<Picture>()//相册
    /**
     * Kept non-empty by init, and uploadVideo overwrites its last entry with the file being
     * uploaded.
     */
    var videos = ArrayList<Video>()//视频

    //加载
    var loading = MutableLiveData(false)
    /**
     * Raised by one after a photo upload, a video upload, a photo deletion and a reorder, so
     * observers see a new value after each of these.
     */
    var photoCount = MutableLiveData(0)

    /**
     * Receives the index of a deleted picture once pictures has been updated.
     */
    val photoDeleteEvent = VersionedLiveData<Int>()
    val member = MutableLiveData<Member>()
    val nicknameData = MutableLiveData<String>()
    val birthdayData = MutableLiveData<String>()
    val pledgeData = MutableLiveData<String>()
    /**
     * Replaced by loadProfessionTags; each entry pairs a displayed local_lang with the zh_lang
     * value sent to the server.
     */
    var educations: List<ChildrenBean>? = ArrayList()
    var professions: List<ChildrenBean>? = ArrayList()
    var tags: List<ChildrenBean>? = ArrayList()
    /**
     * Carries the texts shown for the video upload flow: the size-limit tip, the success text or
     * the server's error message.
     */
    var uploadMessage = MutableLiveData("")
    /**
     * The picked Uri paired with the file path resolved for it.
     */
    val imageResult = MutableLiveData<Pair<Uri, String>>()

    //图片选择回调，获取文件路径放到RxJava中执行
    fun processPickedImage(context: Context, uri: Uri) {
        // Resolves the path on the io scheduler; the error handler is empty, so a failure posts no
        // result.
        Observable.create<String> { emitter ->
            emitter.onNext(FileUtils2.getFilePath(context, uri))
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
            .subscribe({
                imageResult.postValue(Pair(uri, it))
            }) {
            }
    }

    companion object {
        private const val TAG = "BaseInfoViewModel"
    }

    override fun init() {
        super.init()
        videos.clear()
        // Seeds the list with one entry whose status is -1, so uploadVideo has a last entry to
        // reuse.
        videos.add(Video(status = -1))
        repository = MemberInfoUpdater()
        // Shows the cached member at once, then fetchMember replaces it with the server copy.
        loadMember(true)
        fetchMember()
    }

    fun fetchMember() {
        val repository = MemberRepository2()
        // Unlike loadMember(false), this does not toggle loadingState.
        repository.fetchMemberById(UserManager.currentMemberId()) { m ->
            UserManager.getInstance().saveMember(m)
            member.postValue(m)
        }
    }

    //更新用户专业
    fun updateProfession(pro: String) {
        // Stays blank if no entry matches; if several match, the last one wins. For example, pro
        // "Engineer" matching an entry whose zh_lang is K sends profession K, while the cached
        // member keeps "Engineer".
        var professionKey = ""
        professions?.let {
            for (b in it) {
                if (pro == b.local_lang) {
                    b.zh_lang?.let { zh -> professionKey = zh }
                }
            }
        }
        val map = HashMap<String, Any?>()
        map["profession"] = professionKey
        val body = RequestBodies.create(map)

        loadingState.postValue(true)
        repository?.updateInfo(body) { success, _ ->
            loadingState.postValue(false)
            // The cached member is only changed after the server accepts the edit, and it stores
            // the displayed text, not the key.
            if (success) {
                val member = UserManager.getInstance().member
                member.profession = pro
                UserManager.getInstance().saveMember(member)
            }
        }
    }

    //更新用户学历
    fun updateEducation(edu: String) {
        // Same lookup as updateProfession: a blank key when nothing matches, the last match
        // otherwise.
        var educationKey = ""
        educations?.let {
            for (b in it) {
                if (edu == b.local_lang) {
                    b.zh_lang?.let { zh -> educationKey = zh }
                }
            }
        }
        val map = HashMap<String, Any?>()
        map["education"] = educationKey
        val body = RequestBodies.create(map)

        loadingState.postValue(true)
        repository?.updateInfo(body) { success, _ ->
            loadingState.postValue(false)
            if (success) {
                val member = UserManager.getInstance().member
                member.education = edu
                UserManager.getInstance().saveMember(member)
            }
        }
    }

    /**
     * seat is passed to uploadAlbum unchanged, together with the path.
     */
    fun uploadBySelect(path: String?, seat: Int) {
        MemberNavigator.instance.module.i(TAG, "uploadBySelect :: path = $path  seat = $seat")
        loadingState.postValue(true)
        MemberRepository
            .uploadAlbum(path, seat) { success, message ->
                MemberNavigator.instance.module.d(TAG, "uploadBySelect :: success = $success, message = $message")
                loadingState.postValue(false)
                // Compared with true, so a success value that is null or false takes the failure
                // branch.
                if (success == true) {
                    ToastUtils.showResToast(R.string.member_upload_success)
                    // Raises photoCount after a 1000 ms delay.
                    ThreadUtils.runDelayed(1000, UploadPhotoCountIncrement(this))
                } else {
                    if (!message.isNullOrBlank()) {
                        ToastUtils.showToast(message)
                    }
                }
            }
    }

    //上传视频
    fun uploadVideo(path: String?) {
        MemberNavigator.instance.module.i(TAG, "uploadVideo :: path = $path")
        // A null path or a missing file returns without any message.
        if (path != null) {
            val file = File(path)
            if (!file.exists()) {
                return
            }
            MemberNavigator.instance.module.i(TAG, "updateAlbum :: size = ${file.length()}")
            val tips = if (StringUtils.isEmpty(videoMaxTips)) {
                ContextHolder.getContext().resources.getString(R.string.member_video_out_of_limit)
            } else videoMaxTips
            // The default is 10 MB, which is 10485760 bytes; a videoMaxSize of 20 gives 20971520
            // bytes.
            var maxSize = 10 * 1024 * 1024
            videoMaxSize?.let {
                if (it > 0) maxSize = it * 1024 * 1024
            }
            // Checked before videos is touched, so a rejected file leaves the list as it was.
            if (file.length() > maxSize) {//大小限制
                uploadMessage.postValue(tips)
                return
            }
            // Refills the slot if it was emptied by an earlier failed upload, then marks it -2
            // with this path.
            if (videos.isEmpty()) videos.add(Video(status = -1))
            val video = videos.last()
            video.status = -2
            video.localPath = path
            loading.postValue(true)
            MemberRepository
                .uploadFile(file) { success, message ->
                    MemberNavigator.instance.module.d(TAG, "uploadBySelect :: success = $success")
                    if (success) {//成功
                        uploadMessage.postValue(ContextHolder.getContext().resources.getString(R.string.member_upload_success))
                        ThreadUtils.runDelayed(1000, UploadVideoCountIncrement(this))
                        // Every entry holding this path is set to -3.
                        for (video2 in videos) {
                            if (video2.localPath == path) {
                                video2.status = -3
                            }
                        }
                    } else {
                        // Either way the entry for this path is removed; a message is posted only
                        // when the server gave one.
                        if (message.isNullOrBlank()) {
                            //视频上传失败原因未获取到云端服务器的提示
                            removeVideoByPath(path)
                        } else {
                            uploadMessage.postValue(message)
                            removeVideoByPath(path)
                        }
                    }
                    // Runs after both branches, so the video progress always clears when a result
                    // arrives.
                    loading.postValue(false)
                }
        }
    }

    fun deletePhoto(position: Int) {//删除照片
        MemberNavigator.instance.module.i(TAG, "delPhoto::position = $position")
        // An index out of range gives null, and then nothing is sent.
        val p = ListUtils.getOrNull(pictures, position)
        if (p != null) {
            loadingState.postValue(true)
            val list = ArrayList<Int>()
            // Sends the ids of the pictures that remain. For example, ids [5, 0, 7] with position
            // 0 send deleted id 5 and remaining ids [7].
            for ((i, p1) in pictures.withIndex()) {
                if (position != i && p1.id > 0) {
                    list.add(p1.id)
                }
            }
            MemberRepository
                .setOtherPictures(member.getValue()?.member_id, p.id, list) { success, _ ->
                    loadingState.postValue(false)
                    if (success) {
                        photoCount.postValue(photoCount.getValue()?.plus(1))
                        // Removed only after the server confirms, then the same index is posted so
                        // the view can drop that row.
                        pictures.removeAt(position)
                        photoDeleteEvent.postValue(position)
                    }
                }
        }
    }

    //更新相册排序
    fun updateGalleryListOrder() {
        // The order of pictures becomes the order on the server; ids of 0 or below are skipped.
        val list = ArrayList<Int>()
        for (picture in pictures) {
            if (picture.id > 0) {
                list.add(picture.id)
            }
        }
        MemberRepository
            .updatePicturesOrder(member.getValue()?.member_id, list) { success, ret ->
                MemberNavigator.instance.module.d(TAG, "upldateGallaryListOrder :: success = $success, ret = $ret")
                // Raised whether or not the reorder succeeded.
                photoCount.postValue(photoCount.getValue()?.plus(1))
            }
    }

    //根据标签匹配真正语言
    fun updateLanguages(languages: ArrayList<String>?, maps: Map<String, String>?) {
        // Returns before loadingState is set, so nothing is shown or sent.
        if (maps == null || maps.isEmpty()) {
            MemberNavigator.instance.module.e(TAG, "updateLanguages :: maps is null or empty##")
            return
        }
        // maps goes from key to display name, and languages holds display names. For example, maps
        // {"en":"English","fr":"French"} with languages ["French"] uploads ["fr"]; a null
        // languages uploads an empty list.
        val uploadLangs: ArrayList<String> = ArrayList()
        languages?.let {
            for (key in maps.keys) {
                if (it.contains(maps[key])) uploadLangs.add(key)
            }
        }
        MemberNavigator.instance.module.d(TAG, "uploadLangs is $uploadLangs, languages is $languages")

        loadingState.postValue(true)
        repository?.updateLanguages(uploadLangs) { success, _ ->
            loadingState.postValue(false)
            if (success) {
                val member = UserManager.getInstance().member
                // The cached member stores the keys, not the display names.
                member.language = uploadLangs
                UserManager.getInstance().saveMember(member)
            }
        }
    }

    /**
     * A null birthday sends nothing; age is sent and cached together with it.
     */
    fun updateBirthday(birthday: String?, age: Int) {
        birthday?.let {
            val map = HashMap<String, Any?>()
            map["birthday"] = it
            map["age"] = age
            MemberNavigator.instance.module.d(TAG, "updateBirthDay :: birthDay $birthday age $age")
            val body = RequestBodies.create(map)

            loadingState.postValue(true)
            repository?.updateInfo(body) { success, _ ->
                loadingState.postValue(false)
                if (success) {
                    val member = UserManager.getInstance().member
                    member.birthday = birthday
                    member.age = age
                    UserManager.getInstance().saveMember(member)
                    birthdayData.postValue(birthday)
                }
            }
        }
    }

    fun loadMember(fromCache: Boolean = false) {
        // true posts the cached member with no request; false fetches it with progress shown, and
        // a null result leaves member unchanged but still clears loadingState.
        if (fromCache) {
            val member = UserManager.getInstance().member
            this.member.postValue(member)
        } else {
            loadingState.postValue(true)
            val memberRepository2 = MemberRepository2()
            memberRepository2.fetchMemberById(UserManager.currentMemberId()) { m ->
                loadingState.postValue(false)
                m?.let {
                    UserManager.getInstance().saveMember(it)
                    member.postValue(it)
                }
            }
        }
    }

    //更新昵称
    fun updateNickname(nickname: String?) {
        nickname?.let {
            // Names shorter than 2 characters only show a toast; return@let leaves the lambda, so
            // no request is made.
            if (it.length < 2) {
                ToastUtils.showResToast(R.string.nickname_min_length_tips)
                return@let
            }

            val map = HashMap<String, Any?>()
            map["nickname"] = it
            val body = RequestBodies.create(map)

            loadingState.postValue(true)
            repository?.updateInfo(body) { success, _ ->
                loadingState.postValue(false)
                if (success) {
                    val member = UserManager.getInstance().member
                    member.nickname = it
                    UserManager.getInstance().saveMember(member)
                    nicknameData.postValue(it)
                }
            }
        }
    }

    fun updatePledge(loveDeclaration: String) {
        val map = HashMap<String, Any?>()
        map["pledge"] = loveDeclaration
        val body = RequestBodies.create(map)
        val fields = arrayListOf("pledge")
        // Passes "pledge" as the changed field; on success the cached pledge is written only when
        // member.love is not null.
        repository?.updateInfo(body, fields) { success, _ ->
            loadingState.postValue(false)
            if (success) {
                val member = UserManager.getInstance().member
                member.love?.pledge = loveDeclaration
                UserManager.getInstance().saveMember(member)
                pledgeData.postValue(loveDeclaration)
            }
        }
    }

    fun loadProfessionTags() {
        loadingState.postValue(true)
        // A null bean keeps the previous lists and limits; the second lambda, run on failure, only
        // clears loadingState.
        MemberRepository.getProfessionTags({ bean ->
            loadingState.postValue(false)
            bean?.let {
                educations = it.educations
                professions = it.professions
                tags = it.tags
                videoMaxSize = it.video_max_size
                videoMaxDuration = it.video_max_duration
                videoMaxTips = it.video_max_tips
            }
        }) {
            loadingState.postValue(false)
        }
    }

    //更新标签
    fun updateTags(checkedLanguages: ArrayList<String>) {
        loadingState.postValue(true)
        val tags = ArrayList<Tags>()
        val chinese = ArrayList<String>()
        // checkedLanguages holds local_lang values. zh_lang values are sent to the server and
        // local_lang names become the cached Tags, so an entry with a null zh_lang is still cached
        // but not sent.
        this.tags?.let { allTags ->
            for (b in allTags)
                if (checkedLanguages.contains(b.local_lang)) {
                    b.zh_lang?.let { chinese.add(it) }
                    b.local_lang?.let {
                        val tag = Tags()
                        tag.tag_name = it
                        tags.add(tag)
                    }
                }
        }
        // The first lambda runs on success and replaces the cached tags; the second only clears
        // loadingState.
        MemberRepository.updateInterests(chinese, {
            loadingState.postValue(false)
            val member = UserManager.getInstance().member
            member.tags = tags
            UserManager.getInstance().saveMember(member)
        }, {
            loadingState.postValue(false)
        })
    }

    fun removeVideoByPath(path: String?) {
        var removeVideo: Video? = null
        // Only the last entry whose path matches is removed; when none matches, remove(null)
        // changes nothing.
        for (v in videos) if (path == v.localPath) {
            removeVideo = v
        }
        videos.remove(removeVideo)
    }

    /**
     * 语言名称采集
     * 用于多语言展示
     */
    fun fetchLanguageNames(
        lang: List<String>,
        cb: (String?) -> Unit
    ) {
        // LanguageNameCollector is the callback, and it turns the returned map into one string for
        // cb.
        MemberRepository
            .getLanguages(LanguageNameCollector(lang, cb))
    }
}
