/*
 * Callback that copies the page_stays list from an incoming InsteadMsgBean into a shared
 * ObjectRef, so the ref's holder reads the latest list. It cancels the fragment's time task when
 * that list is empty.
 */
package com.quararo.iwee.live.ui.livePreview

import com.core.common.bean.msg.response.InsteadMsgBean
import kotlin.jvm.internal.Ref

/**
 * 页面停留时间更新处理器。
 */
class UpdatePageStays(
    private val pageStaysRef: Ref.ObjectRef<List<Int>>,
    private val fragment: TabLiveFragment
) : Function1<InsteadMsgBean?, Unit> {
    override fun invoke(insteadMsgBean: InsteadMsgBean?) {
        updatePageStays(insteadMsgBean)
    }

    /**
     * 执行页面停留时间更新操作。
     *
     * @param insteadMsgBean 替代消息bean
     */
    fun updatePageStays(insteadMsgBean: InsteadMsgBean?) {
        // A null bean or a null list leaves both the stored list and the time task unchanged.
        if (insteadMsgBean != null) {
            val pageStays = insteadMsgBean.page_stays
            if (pageStays != null) {
                pageStaysRef.element = pageStays
                if (pageStays.isEmpty()) {
                    fragment.cancelTimeTask()
                }
            }
        }
    }
}
