/*
 * Handles the coin purchase button. It picks labels from isFromMatch, tracks the click, sets up
 * the pay scene route with those labels and live_id, then opens the pay dialog.
 */
package com.live.api.view

import android.view.View
import com.core.common.bean.live.VideoRoom
import com.core.uikit.emoji.utils.NoDoubleClickListener
import analytics.Analytics
import router.Router

/**
 * 金币充值点击监听器
 * 用于处理充值金币按钮的点击事件，统计埋点并打开支付弹窗
 */
class CoinsClickListener(
  private val isFromMatch: Boolean,
  private val videoRoom: VideoRoom
) : NoDoubleClickListener() {
  
  /**
   * 处理充值按钮点击
   * 统计埋点，设置支付场景参数，并打开支付弹窗
   * 
   * @param v 被点击的视图
   */
  override fun onNoDoubleClick(v: View?) {
    // When isFromMatch is true the title is "1v1_match_page", otherwise "1v1_link_page". The same
    // title goes to both tracking and the pay scene.
    val title = if (isFromMatch) "1v1_match_page" else "1v1_link_page"
    val titleCn = if (isFromMatch) "1v1\u5339\u914d\u9875" else "1v1\u8fde\u9ea6\u9875"
    // 充值按钮被点击
    Analytics.track(title, titleCn, "buy_coins", "\u8d2d\u4e70\u91d1\u5e01")
    Router.navigate("/pay/sensors_scene/video_bottom_coins") {
      addParameter("title", title)
      addParameter("titleCn", titleCn)
      addParameter("liveId", videoRoom.live_id)
    }
    // The dialog route is built only after the scene route has been navigated.
    Router.build("/pay/showPayDialog")
      .navigate()
  }
}
