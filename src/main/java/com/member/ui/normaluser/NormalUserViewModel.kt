/*
 * Decides whether the daily sign dialog appears for the current member and exposes the signed
 * state and the member as LiveData. checkDailySign reads a JSON record of the last sign date from
 * preferences; if it is not today, it fetches sign data, and on success marks signed, saves
 * today's record and shows SignDialog only when sign_status is 2. saveLocalUser and loadMember are
 * independent helpers.
 */
package com.member.ui.normaluser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.SignApi
import com.core.common.bean.live.DailyDetail
import com.core.common.bean.live.DailyDialogBean
import com.core.common.bean.member.Member
import com.quararo.common.dialog.SignDialog
import com.google.gson.Gson
import dates.DateUtil
import navigation2.DefaultNavigator as DialogStyle
import prefs.PrefsHelper
import storage.LocalUserStore
import user.UserManager

class NormalUserViewModel : ViewModel() {
    private val member = MutableLiveData<Member>()
    /**
     * Only ever set to true in this class; observers never get false from here.
     */
    var signed = MutableLiveData<Boolean>()

    fun getSignedLiveData(): MutableLiveData<Boolean> {
        return signed
    }

    fun getMemberLiveData(): MutableLiveData<Member> {
        return member
    }

    fun checkDailySign() {
        // The daily sign dialog is only for role 0 and is shown at most once a day
        if (UserManager.getInstance().getMember().role?.toInt() != 0) return;
        var isCompleted = false
        val todaySign = PrefsHelper.getInstance().getString("PREF_KEY_DAILY_DIALOG")
        // With no stored record Gson returns null for a null string, so isCompleted stays false
        // and sign data is fetched.
        val dailyBean = Gson().fromJson(todaySign, DailyDialogBean::class.java)
        if (dailyBean?.sign != null) {
            isCompleted = DateUtil.isToday(dailyBean.sign?.date)
        }
        if (!isCompleted) {
            // A failed call or null data writes no record and leaves signed unset, so the next
            // call fetches again.
            SignApi.getSignData { isSuccess, data ->
                if (isSuccess && data != null) {
                    data.list?.let { signDataItems ->
                        getSignedLiveData().value = true;
                        val sign = DailyDetail(DateUtil.today())
                        val bean = DailyDialogBean(sign)
                        // Saved whenever the list is non-null, even when no dialog shows, so later
                        // calls that day only set signed to true.
                        PrefsHelper.getInstance().putString(
                            "PREF_KEY_DAILY_DIALOG",
                            Gson().toJson(bean)
                        )

                        if (data.sign_status == 2) {
                            DialogStyle.showDialog(
                                SignDialog.newInstance(
                                    "my_page",
                                    "我的", signDataItems
                                )
                            )
                        }
                    }
                }
            }
        } else {
            signed.value = true
        }
    }

    fun saveLocalUser(uid: Long) {
        // An empty string is passed with the uid when nothing is stored yet.
        val localUserIntArray = PrefsHelper.getInstance().getStringWithDefault("pre_local_user_s_a", "")
        LocalUserStore.record(uid, localUserIntArray)
    }

    fun loadMember() {
        // Assigning the current member again notifies observers even if it is unchanged.
        member.value = UserManager.getInstance().getMember()
    }
}
