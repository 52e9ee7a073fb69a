/*
 * Reports a banner_expose event when the user pages the banner, at most once each time the owning
 * fragment re-arms its mCanUpload flag. The scroll and scroll-state callbacks do nothing.
 */
package com.member.ui.normaluser

import com.core.common.bean.commom.OperationPositionBean
import com.youth.banner.listener.OnPageChangeListener

import analytics.AnalyticsTracker

import collection.ListUtils

class BannerPageListener(
    private val bean: OperationPositionBean?,
    private val fragment: NormalUserFragment
) : OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // 留空，不需要处理
    }

    override fun onPageSelected(position: Int) {
        // Tracking runs only when banner_list is non-null and ListUtils.get returns a non-null
        // entry for the selected position.
        bean?.banner_list?.let { ListUtils.get(it, position) }?.let {
            if (fragment.mCanUpload) {
                // The fragment's flag is cleared before tracking, so later page selections send
                // nothing until setBanner sets it back to true.
                fragment.mCanUpload = false
                AnalyticsTracker.trackEvent("banner_expose", it.banner_id.toString(), it.checkRecharge())
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // 留空，不需要处理
    }
}
