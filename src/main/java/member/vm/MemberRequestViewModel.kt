/*
 * Publishes the logged-in member either from UserManager's cache or from a network fetch. A
 * persisted flag decides which: until one fetch has succeeded, onInit goes to the network; after
 * that it reads the cache. onResume always republishes the cached member.
 */
package member.vm

import androidx.lifecycle.MutableLiveData
import com.member.common.base.BaseViewModel
import app.member4.MemberRepository2
import app.storage.StorageManager2
import user.UserManager
import com.core.common.bean.member.Member

class MemberRequestViewModel : BaseViewModel() {
    companion object {
        const val IS_CACHE_MEMBER = "is_requested_member"
    }

    val member = MutableLiveData<Member>()

    override fun onInit() {
        super.onInit()
        // The flag is false until the first successful fetch, which sends that first init to the
        // network.
        val isRequested = StorageManager2.defaultCache.getBoolean(IS_CACHE_MEMBER, false)
        loadMember(isRequested)
    }

    override fun onResume() {
        super.onResume()
        // The default argument is true, so this path always reads the cached member.
        loadMember()
    }

    fun loadMember(isCacheMember: Boolean = true) {
        if (isCacheMember) {
            member.postValue(UserManager.getInstance().getMember())
        } else {
            MemberRepository2().fetchMemberById(UserManager.getUserId()) { result ->
                result?.let {
                    UserManager.getInstance().saveMember(it)
                    member.postValue(it)
                    // The flag is set only after the member has been saved, so a cache read never
                    // precedes a stored member.
                    StorageManager2.defaultCache.put(IS_CACHE_MEMBER, true)
                }
            }
        }
    }
}
