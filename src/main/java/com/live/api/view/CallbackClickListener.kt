/*
 * Reports each click that NoDoubleClickListener lets through as callback(12, null), passing 3000L
 * to the base class. A null callback leaves clicks with no effect.
 */
package com.live.api.view

import android.view.View
import com.core.uikit.emoji.utils.NoDoubleClickListener

/**
 * 回调点击监听器
 * 用于处理需要通知外部的按钮点击事件
 */
class CallbackClickListener(
  private val callback: ((Int, String?) -> Unit)?
) : NoDoubleClickListener(3000L) {
  
  /**
   * 处理按钮点击
   * 如果设置了回调，则通过回调通知外部，类型常量12
   * 
   * @param v 被点击的视图
   */
  override fun onNoDoubleClick(v: View?) {
    callback?.invoke(12, null)
  }
}
