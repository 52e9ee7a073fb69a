/*
 * Holds a paged list of blocked members and reports changes through VersionedLiveData fields. init
 * loads the first page. Each successful non-empty page is appended, clearing the list first when
 * it is page 1, and then pageIndex advances. removeMember unblocks through the repository and
 * drops the row, publishing the index it had.
 */
package app.blockmember

import android.text.TextUtils
import com.member.common.base.BaseViewModel
import com.core.common.bean.member.BlockMember
import member.data.RelationRepository
import app.lifecycle2.VersionedLiveData
import app.common.util.ToastUtils

class BlockListViewModel : BaseViewModel() {
    private var pageIndex = 1
    val members = ArrayList<BlockMember>()
    val loadSuccess = VersionedLiveData<Boolean>()
    val position = VersionedLiveData<Int>()
    val empty = VersionedLiveData<Boolean>()

    override fun init() {
        super.init()
        loadBlockList()
    }

    fun loadBlockList() {
        // pageIndex advances only after a successful non-empty page, so after a failure or empty
        // reply another call asks for the same page again. An empty or failed reply marks the list
        // empty only on page 1.
        RelationRepository.fetchBlackList(pageIndex) { success, result ->
            if (success && !result?.member_list.isNullOrEmpty()) {
                if (pageIndex == 1) members.clear()
                result?.member_list?.mapNotNull { it.member }?.run {
                    if (isNotEmpty()) {
                        members.addAll(this)
                        empty.value = false
                    }
                }
                pageIndex++
                loadSuccess.value = true
            } else {
                if (pageIndex == 1) empty.value = true
            }
        }
    }

    fun removeMember(member: BlockMember) {
        RelationRepository.followMember(member.id, false) { success, error ->
            if (!TextUtils.isEmpty(error)) ToastUtils.showToast(error)
            if (success) {
                // The row is looked up again, as an earlier removal may have moved it.
                val current = members.indexOf(member)
                if (current >= 0) {
                    members.removeAt(current)
                    // The published index is the row's place before removal.
                    position.value = current
                }

                //需要改为空状态,数据为空
                if (members.size == 0)
                    empty.value = true
            }
        }
    }
}
