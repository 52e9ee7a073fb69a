package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.paging.PageState
import com.core.common.bean.member.Member
import com.core.common.bean.member.response.MemberPageBean
import com.member.common.base.BaseViewModel
import member.data.RelationRepository

/**
 * One follow list of the member (`v1/relations/follow_list`, type 1: whom the member follows,
 * 2: who follows the member), page by page.
 */
class FollowListViewModel : BaseViewModel() {
    private val state = MutableLiveData<PageState<Member>>()
    private var page = 1

    fun state(): LiveData<PageState<Member>> = state

    /** The first page again when [more] is false, else the next one. */
    fun load(type: Int, more: Boolean) {
        val next = if (more) page + 1 else 1
        if (!more && state.value?.loaded != true) state.value = PageState(refreshing = true)
        RelationRepository.fetchFollowList(type, next) { ok, data ->
            if (ok) page = next
            state.showPage(next, ok, data)
        }
    }
}

/**
 * Shows the answer to page [page] of a member list: the error state when not [ok], else its rows (page 1 afresh, a
 * later page after the rows so far) and whether more follow.
 */
internal fun MutableLiveData<PageState<Member>>.showPage(page: Int, ok: Boolean, data: MemberPageBean?) {
    if (!ok) {
        value = PageState(error = true, loaded = value?.loaded == true, hasMore = value?.hasMore == true, list = value?.list ?: ArrayList())
        return
    }
    val rows = if (page == 1) ArrayList() else value?.list ?: ArrayList()
    rows.addAll(data?.list.orEmpty())
    value = PageState(loaded = rows.isNotEmpty(), hasMore = data?.is_over == false, list = rows)
}
