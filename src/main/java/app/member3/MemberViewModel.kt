/*
 * Publishes the current member through memberLiveData, trying the UserManager cache first and
 * refreshing from the server when the cache is incomplete. A failed refresh posts true to
 * loginFailLiveData unless the returned code is 10001.
 */
package app.member3

import android.text.TextUtils
import com.member.common.base.BaseViewModel
import app.lifecycle2.VersionedLiveData
import app.member4.MemberRepository2
import app.storage.StorageManager2
import user.UserManager
import app.util2.JsonUtils
import com.core.common.bean.member.Member
import androidx.lifecycle.MutableLiveData

class MemberViewModel : BaseViewModel() {
    val memberLiveData = MutableLiveData<Member>()


    var loginFailLiveData = VersionedLiveData<Boolean>()

    /**
     * The default isLocal=true reads the cache; false forces the refresh.
     */
    fun loadMember(isLocal: Boolean = true) {

        if (isLocal) {
            val cacheMember = UserManager.getInstance().member
            // The cached member counts only when both id and nickname are non-empty; otherwise
            // this recurses once with false, and that branch never recurses.
            if (!TextUtils.isEmpty(cacheMember.id) && !TextUtils.isEmpty(cacheMember.nickname)) {
                // postValue is used so the value can be set from any thread.
                memberLiveData.postValue(cacheMember)
            } else {
                loadMember(false)
            }
        } else {

            UserManager.getInstance().refreshMember { result, code ->

                if (result != null) {
                    // The refresh result is a JSON string parsed into a Member.
                    val requestMember = JsonUtils.fromJson(result, Member::class.java)
                    memberLiveData.postValue(requestMember)
                    //缓存获取过信息的标记
                    StorageManager2.getDefaultCache()
                        .put("is_requested_member", true)
                } else if (code == null || code != 10001) {
                    loginFailLiveData.postValue(true)


                }


            }
        }


    }

    /**
     * 重新请求用户信息
     */
    fun requestMember() {
        // Runs the cache-first load, then fetches by user id; the fetched member only sets the
        // requested flag and is not posted to memberLiveData.
        loadMember()

        MemberRepository2().fetchMemberById(UserManager.getUserId()) { memberFromNet: Member? ->
            // 网络请求结果处理
            if (memberFromNet != null) {
                //缓存获取过信息的标记
                StorageManager2.getDefaultCache().put("is_requested_member", true)
            }
        }
    }

}
