/*
 * Drives a props list screen through intents: handleIntent maps Load, Reload and Change to private
 * loaders. propsLiveData holds a ListState that onInit seeds as loading. Every later update copies
 * the current state, so onInit must have run first. propsType chooses which list from the
 * repository response is shown, so setPropsType must be called before loading. Change results go
 * to changeLiveData separately, paired with the bean that was changed. Callbacks assign value
 * directly rather than posting, which LiveData only allows on the main thread.
 */
package member.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.member.common.base.BaseViewModel
import app.state.ListState
import threading.ThreadUtils
import com.core.common.bean.member.request.ChangePropsRequest
import com.core.common.bean.member.response.MemberPropsBean
import member.data.MemberRepository

class MemberPropsViewModel : BaseViewModel() {
    sealed class PropsIntent {
        object LoadIntent : PropsIntent()
        object ReloadIntent : PropsIntent()
        data class ChangeIntent(val fromId: Int, val propsBean: MemberPropsBean?) : PropsIntent()
    }

    override fun onInit() {
        super.onInit()
        // This seed is the base that every copy in loadProps and Reload builds on; with a null
        // value those copies would stay null.
        propsLiveData.value = ListState(isLoading = true)
    }
    val propsLiveData = MutableLiveData<ListState<MemberPropsBean>>()
    val changeLiveData = MutableLiveData<Pair<Boolean, MemberPropsBean?>>()
    /**
     * 0 selects avatar_frame_list; any other value selects enter_bar_list.
     */
    private var propsType: Int = 0

    fun getPropsState(): LiveData<ListState<MemberPropsBean>> = propsLiveData

    fun getChangeResult(): LiveData<Pair<Boolean, MemberPropsBean?>> = changeLiveData

    fun setPropsType(type: Int) {
        propsType = type
    }

    private fun changeProps(fromId: Int, propsBean: MemberPropsBean?) {
        // A null propsBean leaves the request null, and that null is still passed to the
        // repository.
        val request = propsBean?.let {
            ChangePropsRequest(
                gift_type = it.gift_type,
                from_id = fromId,
                to_id = it.id
            )
        }
        // Pairing the result with the bean tells the observer which item the success or failure
        // belongs to.
        MemberRepository.changeProps(request) { result ->
            changeLiveData.value = Pair(result, propsBean)
        }
    }

    private fun loadProps() {
        MemberRepository.getProps() { isResult, data ->
            if (isResult) {
                // Example: with propsType 0 and an empty or missing avatar_frame_list, the state
                // becomes an empty list with hasData false, isEmpty true and isLoading false.
                propsLiveData.value = if (propsType == 0) {
                    // 头像框
                    if (data?.avatar_frame_list.isNullOrEmpty()) propsLiveData.value?.copy(mDataList = ArrayList(), hasData = false, isLoading = false, isEmpty = true) else propsLiveData.value?.copy(mDataList = ArrayList(data!!.avatar_frame_list), hasData = true, isLoading = false, isEmpty = false)
                } else {
                    // 进场动画
                    if (data?.enter_bar_list.isNullOrEmpty()) propsLiveData.value?.copy(mDataList = ArrayList(), hasData = false, isLoading = false, isEmpty = true) else propsLiveData.value?.copy(mDataList = ArrayList(data!!.enter_bar_list), hasData = true, isLoading = false, isEmpty = false)
                }
            } else {
                // On failure, isEmpty stays false so an error is not shown as an empty list, and
                // the previous mDataList is kept.
                propsLiveData.value = propsLiveData.value?.copy(hasData = false, isLoading = false, isEmpty = false, isError = true)
            }
        }
    }

    fun handleIntent(intent: PropsIntent) {
        when (intent) {
            is PropsIntent.LoadIntent -> {
                loadProps()
            }
            is PropsIntent.ChangeIntent -> {
                changeProps(intent.fromId, intent.propsBean)
            }
            is PropsIntent.ReloadIntent ->{
                // Reload clears the list and shows loading at once, then fetches after a 1000 ms
                // delay.
                propsLiveData.value = propsLiveData.value?.copy(mDataList = ArrayList(), hasData = false, isLoading = true, isEmpty = false, isError = false)
                // 重新加载
                ThreadUtils.runDelayed(1000) {
                    loadProps()
                }
            }
        }
    }
}
