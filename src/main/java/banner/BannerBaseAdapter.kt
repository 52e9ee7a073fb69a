package banner

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui2.RecyclerHolder
import com.youth.banner.adapter.BannerAdapter
import com.zaldanor.business.pay.api.R

/** Banner pages of an icon, title, content and count (banner_base_item); subclasses bind each page. */
abstract class BannerBaseAdapter<T>(list: List<T>?) : BannerAdapter<T, RecyclerHolder>(list) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerHolder =
        RecyclerHolder(LayoutInflater.from(parent.context).inflate(R.layout.banner_base_item, parent, false).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })
}
