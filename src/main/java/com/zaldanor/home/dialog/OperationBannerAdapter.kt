/*
 * Binds each banner slide by giving its image view a fixed background colour and then loading the
 * item's preview_url through ImageLoader. A null holder skips binding, and a null bean passes a
 * null URL to the loader.
 */
package com.zaldanor.home.dialog

import androidx.core.content.ContextCompat
import app.imageload.ImageLoader
import com.core.common.bean.commom.OperationPositionBean
import com.iweetalk.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class OperationBannerAdapter(mDatas: List<OperationPositionBean.OperationBean>?) :
    BannerImageAdapter<OperationPositionBean.OperationBean>(mDatas) {

    override fun onBindView(
        holder: BannerImageHolder?,
        bean: OperationPositionBean.OperationBean?,
        position: Int,
        size: Int
    ) {
        holder?.imageView?.run {
            setBackgroundColor(ContextCompat.getColor(this.context, R.color.msg_image_bg))
            ImageLoader.loadImage(this, bean?.preview_url)
        }
    }
}
