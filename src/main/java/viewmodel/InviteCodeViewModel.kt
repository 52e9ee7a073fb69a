package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.util.ToastUtils
import com.core.common.bean.member.Member
import com.member.common.base.BaseViewModel
import member.data.MemberRepository
import user.UserManager

/**
 * Checks an invite code (the member it belongs to comes out of unionMemberData) and binds the own
 * account to it (the refreshed own member comes out of memberData); a refused code shows the
 * server's message.
 */
class InviteCodeViewModel : BaseViewModel() {
    private val unionMember = MutableLiveData<Member>()
    private val member = MutableLiveData<Member>()
    private val loading = MutableLiveData<Boolean>()

    fun unionMemberData(): LiveData<Member> = unionMember
    fun memberData(): LiveData<Member> = member
    fun loadingData(): LiveData<Boolean> = loading

    fun checkInviteCode(code: String?) {
        if (code.isNullOrEmpty()) return
        loading.value = true
        MemberRepository.checkInviteCode(code) { found, error ->
            loading.value = false
            if (found != null) unionMember.value = found else ToastUtils.show(error)
        }
    }

    fun bindInviteCode(code: String?) {
        if (code.isNullOrEmpty()) return
        loading.value = true
        MemberRepository.bindInviteCode(code) { ok, error ->
            loading.value = false
            if (ok) {
                UserManager.getInstance().refreshMember()
                member.value = UserManager.getInstance().getCurrentMember()
            } else {
                ToastUtils.show(error)
            }
        }
    }
}
