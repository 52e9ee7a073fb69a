/*
 * Loads blocked members page by page into memberList and removes them through the push settings
 * API, reporting each change through LiveData values that the fragment observes. memberList is the
 * same list the adapter displays, so it is changed here before the matching signal is posted. The
 * first load starts from logOnCreate.
 */
package com.member.blacklist

import android.text.TextUtils
import api.PushSettingApi
import com.core.common.bean.member.BlockMember
import com.core.common.utils.lifecycle.WrapLivedata
import com.member.common.base.BaseViewModel
import app.common.util.ToastUtils as ToastUtil

class MemberBlackListViewModel : BaseViewModel() {
    /**
     * This is the next page to request; it advances only after a non-empty page, so a failed or
     * empty fetch repeats the same page.
     */
    private var pageIndex: Int = 1
    val memberList = arrayListOf<BlockMember>()
    val notifyDataLiveData = WrapLivedata<Boolean>()
    val removeIndexLiveData = WrapLivedata<Int>()
    val emptyLiveData = WrapLivedata<Boolean>()

    override fun logOnCreate() {
        super.logOnCreate()
        fetchMembers()
    }

    fun fetchMembers() {
        PushSettingApi.instance.getMembers(pageIndex) { isOk, result ->
            if (isOk) {
                val list = result?.member_list
                if (list?.isNotEmpty() == true) {
                    // Page 1 replaces any earlier content, and later pages append to it.
                    if (pageIndex == 1) {
                        memberList.clear()
                    }
                    // Entries whose member is null are dropped, so a page holding only null
                    // members adds nothing but still advances pageIndex.
                    val subList : ArrayList<BlockMember> = list.mapNotNull { it.member }.toCollection(ArrayList())
                    if (subList.isNotEmpty()) {
                        memberList.addAll(subList)
                        emptyLiveData.postValue(false)
                    }
                    pageIndex += 1

                    notifyDataLiveData.postValue(true)
                } else {
                    // After page 1, an empty or failed page leaves the list and the empty flag as
                    // they are.
                    if (pageIndex == 1) {
                        emptyLiveData.postValue(true)
                    }
                }
            } else {
                if (pageIndex == 1) {
                    emptyLiveData.postValue(true)
                }
            }
        }
    }

    fun deleteMember(blockMember: BlockMember) {
        PushSettingApi.instance.removeMember(blockMember.id, false) { isOK, message ->
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.show(message)
            }
            if (isOK) {
                // The member is looked up by equality in the current list, because the row
                // position may be stale; if it is no longer present, no index is posted.
                val currentIndex = memberList.indexOf(blockMember)
                if (currentIndex >= 0) {
                    memberList.removeAt(currentIndex)
                    removeIndexLiveData.postValue(currentIndex)
                }
                if (memberList.size == 0) {
                    emptyLiveData.postValue(true)
                }
            }
        }
    }
}
