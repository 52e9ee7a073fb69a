/*
 * Fills each banner page with one VIP right: the icon is loaded from its image URL and the title
 * and content text are set; a null bean passes null to all three.
 */
package com.zaldanor.business.pay.api.ui.dialog

import banner.BannerBaseAdapter
import com.core.common.bean.commom.VipRightBean
import app.imageload.loadImage
import app.ui2.RecyclerHolder
import app.pay.binding.IconContentCountTitleBinding

class BannerAdapter(lists: List<VipRightBean>?) : BannerBaseAdapter<VipRightBean>(lists) {
    override fun onBindView(holder: RecyclerHolder, bean: VipRightBean?, position: Int, pageSize: Int) {
        val viewBinding = IconContentCountTitleBinding.bind(holder.view)
        viewBinding.ivIcon.loadImage(bean?.image_url)
        viewBinding.tvTitle.text = bean?.title
        viewBinding.tvContent.text = bean?.content
    }
}
