package com.live.api.view

import android.view.View

/** Opens or closes the bottom panel's beauty settings. */
class ToggleBeautyPanelClickListener(private val bottomView: LoveVideoBottomView) : View.OnClickListener {
    override fun onClick(v: View?) {
        bottomView.toggleBeantyPanel()
    }
}
