package banner

import android.widget.ImageView
import app.imageload.ImageLoader
import com.core.common.bean.commom.OperationPositionBean
import com.zaldanor.evbero.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/** The room's operation banners under the public screen: each page shows its banner's picture. */
class BarrageBannerAdapter : BaseBannerAdapter<OperationPositionBean.OperationBean>() {

    override fun getLayoutId(viewType: Int) = R.layout.party_operation_banner_item

    override fun bindData(
        holder: BaseViewHolder<OperationPositionBean.OperationBean>,
        data: OperationPositionBean.OperationBean?,
        position: Int,
        pageSize: Int
    ) {
        ImageLoader.loadImage(holder.itemView as ImageView, data?.preview_url)
    }

    /** Drops the pages when the room's banners are torn down. */
    fun release() {
        data.clear()
        notifyDataSetChanged()
    }
}
