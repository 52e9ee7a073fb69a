/*
 * Exposes the current member and earnings info as LiveData for the anchor screen. refreshMember
 * posts the locally held member, while loadEarnings fetches earnings asynchronously through
 * EarningsRepository.
 */
package com.member.ui.anchor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.core.common.bean.member.EarningsInfoBean
import com.core.common.bean.member.Member
import com.core.common.utils.lifecycle.WrapLivedata
import earning.EarningsRepository
import logging.LoggerProvider as AppLogger
import user.UserManager

class AnchorViewModel : ViewModel() {
    val memberData = MutableLiveData<Member>()

    val earningsData = WrapLivedata<EarningsInfoBean>()

    fun refreshMember() {
        memberData.postValue(UserManager.getInstance().getMember())
    }

    fun loadEarnings() {
        EarningsRepository.fetchEarnings { success, earnings ->
            if (success) {
                AppLogger.get().d("AnchorViewModel", "earning = $earnings")
                earningsData.postValue(earnings)
            }
        }
    }
}
