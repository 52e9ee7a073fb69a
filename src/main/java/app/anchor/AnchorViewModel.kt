/*
 * Holds the anchor screen's state as LiveData: the member, earnings, the confirmed video cost and
 * member items, each filled from a repository or API callback. fetchMember saves the fetched
 * member to UserManager before publishing it, so a later loadCachedMember returns that same
 * member. showRefuseDialog is guarded by refuseShowing, which this code sets but never clears.
 */
package app.anchor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.util.CommonUtils2
import member.data.MemberRepository as EarningsRepository
import app.lifecycle2.VersionedLiveData
import app.live.api.LiveRepository
import app.member4.MemberApi
import app.member4.MemberRepository
import app.member4.MemberRepository2
import app.member.MemberModule
import network.ApiClient
import user.UserManager
import com.core.common.bean.live.AnchorRefuse
import com.core.common.bean.member.EarningsInfoBean
import com.core.common.bean.member.Member
import com.core.common.bean.member.request.MemberSetVideoCostRequest
import com.core.common.bean.member.response.MemberItemBean
import com.core.uikit.view.ConfirmQuitDialog
import com.member.R
import navigation2.DefaultNavigator

class AnchorViewModel : ViewModel() {
    /**
     * Once true, showRefuseDialog returns at once, so at most one refusal dialog opens per
     * ViewModel unless something outside resets it.
     */
    var refuseShowing = false
    val member = MutableLiveData<Member>()
    val earnings = VersionedLiveData<EarningsInfoBean>()
    val videoCost = MutableLiveData<Int>()
    val memberItem = MutableLiveData<MemberItemBean>()

    fun setVideoCost(request: MemberSetVideoCostRequest) {
        (ApiClient.create(MemberApi::class.java).setVideoCost(request) async {
            // videoCost takes the value from the request, not the response, and changes only on
            // success.
            onSuccess { _, _ ->
                videoCost.value = request.video_cost
            }
            onError { errorResponse ->

            }
        })
    }

    fun showRefuseDialog() {
        if (!refuseShowing) {
            // A failed call or a null refuse leaves refuseShowing false, so a later call can try
            // again.
            LiveRepository.getAnchorRefuse(5) { success, refuse: AnchorRefuse? ->
                if (success) {
                    if (refuse != null) {
                        // The flag is set before the dialog opens; a missing count_down becomes a
                        // countdown of 0.
                        refuseShowing = true
                        // Unlisted parameters keep their defaults
                        DefaultNavigator.showDialog(ConfirmQuitDialog.newInstance(
                                title = refuse.title,
                                content = refuse.description,
                                confirmText = CommonUtils2.getAppContext().getString(R.string.dialog_ok),
                                singleButton = true,
                                countDown = refuse.count_down?.toInt() ?: 0) {
                                })
                    }
                }
            }
        }
    }

    fun fetchMemberItem() {
        // The first callback argument is ignored, so memberItem takes whatever bean the callback
        // passes.
        MemberRepository.instance.getMemberItems { _, bean ->
            memberItem.value = bean
        }
    }

    fun loadCachedMember() {
        member.value = UserManager.getInstance().member
    }

    fun observeEarnings() {
        EarningsRepository.getEarnings { success, bean ->
            if (success) {
                MemberModule.logger.d(TAG, "earning = $bean")
                earnings.value = bean
            }
        }
    }

    fun fetchMember() {
        // A null member leaves both the UserManager cache and member unchanged.
        MemberRepository2().fetchMemberById(UserManager.getUserId()) { member ->
            if (member != null) {
                UserManager.getInstance().saveMember(member)
                this.member.value = member
            }
        }
    }

    companion object {
        private const val TAG = "AnchorViewModel"
    }

}
