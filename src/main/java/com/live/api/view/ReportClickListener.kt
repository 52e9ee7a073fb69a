package com.live.api.view

import android.view.View
import app.live.LiveRoomUtils
import com.core.common.bean.live.VideoRoom
import com.core.uikit.emoji.utils.NoDoubleClickListener
import analytics.Analytics
import router.Router

/**
 * 举报点击监听器
 * 用于处理举报按钮的点击事件
 */
class ReportClickListener(
  private val videoRoom: VideoRoom
) : NoDoubleClickListener() {
  
  /**
   * 处理举报按钮点击
   * 跳转到举报中心页面，并传递举报源和被举报人信息
   * 
   * @param v 被点击的视图
   */
  override fun onNoDoubleClick(v: View?) {
    // Without an opponent member, nothing opens and nothing is tracked; the click is tracked only
    // after the report page opens.
    LiveRoomUtils.findOpponentMember(videoRoom)?.also {
      Router.build("/feedback/report_center")
        .addParameter("member_id", it.id)
        .addParameter("report_source", "6")
        .addParameter("nick_name", it.nickname)
        .navigate()
        // 点击举报
        .also { _ ->
          Analytics.track("1v1_link_page", "1v1\u8fde\u9ea6\u9875", "report", "\u4e3e\u62a5", null, it.id, it.member_id)
        }
    }
  }
}
