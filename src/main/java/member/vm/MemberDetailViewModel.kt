/*
 * Holds LiveData for the current member, an operation position and member items. Each value is
 * filled from a repository callback through postValue, so those callbacks may run off the main
 * thread. fetchMember stores the fetched member in UserManager before publishing it. Because of
 * that, syncMember, which republishes UserManager's member, reflects the last fetch.
 * fetchInsteadMsg touches no state and only forwards the repository result to its caller.
 */
package member.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.member4.MemberRepository as MemberInfoRepository
import app.member4.MemberRepository2
import app.storage.StorageManager2
import user.UserManager
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.bean.member.Member
import com.core.common.bean.member.response.MemberItemBean
import com.core.common.bean.msg.response.InsteadMsgBean
import member.data.MemberRepository

class MemberDetailViewModel: ViewModel() {
    val member = MutableLiveData<Member>()
    val operationPosition = MutableLiveData<OperationPositionBean>()
    val memberItem = MutableLiveData<MemberItemBean>()

    fun fetchMember(userId:String?) {
        MemberRepository2().fetchMemberById(userId) { member ->
            UserManager.getInstance().saveMember(member)
            this@MemberDetailViewModel.member.postValue(member)
        }
    }

    fun loadMemberItem() {
        // Data is posted whatever isResult says, so observers receive exactly what the repository
        // passes.
        MemberInfoRepository.getMemberItems() { isResult, data ->
            memberItem.postValue(data)
        }
    }

    fun loadOperationPosition() {
        MemberInfoRepository.getOperationPosition() { isResult, data ->
            operationPosition.postValue(data)
        }
    }

    fun fetchInsteadMsg(conversationId:Long, cb: (insteadMsg: InsteadMsgBean?)->Unit) {
        // The second argument is the string cached under "pre_local_user_s_a", read with an
        // empty-string default.
        MemberRepository.getInsteadMsg(conversationId, StorageManager2.defaultCache.getString("pre_local_user_s_a", "")) { msg ->
            cb(msg)
        }
    }

    /**
     * 刷新member的数据
     */
    fun syncMember() {
        member.postValue(UserManager.getInstance().getMember())
    }
}
