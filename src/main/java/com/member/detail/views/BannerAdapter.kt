/*
 * Draws each banner page by checking its runtime type and handing it back to the host
 * MemberProductBannerView.
 */
package com.member.detail.views

import com.core.common.bean.commom.OperationPositionBean.OperationBean
import com.zaldanor.business.pay.api.bean.ProductWrapper
import com.member.detail.adapter.BaseBannerAdapter
import holder.BannerHolder

class BannerAdapter(
    list: ArrayList<Any?>?,
    private val view: MemberProductBannerView
) : BaseBannerAdapter<Any?>(list) {
    override fun onBindView(holder: BannerHolder, data: Any, position: Int, subPosition: Int) {
        // A ProductWrapper goes to showProduct and an OperationBean to showAdEntrance; any other
        // type leaves the holder as it was.
        if (data is ProductWrapper) {
            view.showProduct(data, holder)
        }
        if (data is OperationBean) {
            view.showAdEntrance(data, holder)
        }
    }
}
