/*
 * Puts UserManager's current member into versioned live data, refreshing it on every resume and
 * whenever refreshMember is called.
 */
package member

import app.lifecycle2.VersionedLiveData
import com.core.common.bean.member.Member
import com.member.common.base.BaseViewModel
import user.UserManager

class MemberViewModel : BaseViewModel() {

    val memberData = VersionedLiveData<Member>()

    override fun onResume() {
        super.onResume()
        refreshMember()
    }

    fun refreshMember() {
        memberData.update(UserManager.getInstance().member)
    }
}
