/*
 * Binds each operation banner entry into the banner's image holder. The image view first gets a
 * fixed background color, then ImageLoader loads the entry's preview URL into it. A null entry
 * still gets the background and a load call with a null URL.
 */
package com.member.ui.normaluser

import android.widget.ImageView

import androidx.core.content.ContextCompat

import app.imageload.ImageLoader

import com.core.common.bean.commom.OperationPositionBean
import com.member.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class BannerAdapter(list: List<OperationPositionBean.OperationBean>?)
    : BannerImageAdapter<OperationPositionBean.OperationBean>(list) {

    override fun onBindView(holder: BannerImageHolder?, bean: OperationPositionBean.OperationBean?, position: Int, size: Int) {
        holder?.imageView?.let {
            it.setBackgroundColor(ContextCompat.getColor(it.context, R.color.msg_image_bg))
            ImageLoader.loadImage(it, bean?.preview_url)
        }
    }
}
