package com.core.uikit.view

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Pull-to-refresh and load-more container of the app's lists, over SmartRefreshLayout.
 */
open class UiKitRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    /** Told when the user pulls to refresh, and when the list asks for more. */
    interface OnRefreshListener {
        fun onRefresh() {}
        fun onLoadMore() {}
    }

    interface RefreshListener : OnRefreshListener
    interface OnRefreshLoadMoreListener : OnRefreshListener
    interface RefreshLoadMoreListener : OnRefreshListener

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        setOnRefreshListener { listener?.onRefresh() }
        setOnLoadMoreListener { listener?.onLoadMore() }
    }

    fun setRefreshEnable(enable: Boolean) {
        setEnableRefresh(enable)
    }

    fun setLoadMoreEnable(enable: Boolean) {
        setEnableLoadMore(enable)
    }

    fun stopRefreshAndLoadMore() {
        finishRefresh()
        finishLoadMore()
    }
}
