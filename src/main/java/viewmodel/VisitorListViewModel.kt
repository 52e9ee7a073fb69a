package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.paging.PageState
import com.core.common.bean.member.Member
import com.member.common.base.BaseViewModel
import member.data.RelationRepository

/**
 * The recent visitors of the member (`v1/relations/visitors`), page by page: the first page loads
 * when the screen starts, then on each dispatched action.
 */
class VisitorListViewModel : BaseViewModel() {

    sealed class Action {
        object Refresh : Action()
        object LoadMore : Action()
        object Retry : Action()
    }

    private val state = MutableLiveData<PageState<Member>>()
    private var lastAction: Action = Action.Refresh
    private var page = 1

    fun state(): LiveData<PageState<Member>> = state

    fun lastAction(): Action = lastAction

    override fun init() {
        dispatch(Action.Refresh)
    }

    fun dispatch(action: Action) {
        lastAction = action
        val next = if (action == Action.LoadMore) page + 1 else 1
        // Only a first load or a retry shows the loading page; a pull keeps the rows on screen.
        if (action != Action.LoadMore && state.value?.loaded != true) state.value = PageState(refreshing = true)
        RelationRepository.fetchVisitors(next) { ok, data ->
            if (ok) page = next
            state.showPage(next, ok, data)
        }
    }
}
