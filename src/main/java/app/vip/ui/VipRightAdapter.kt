/*
 * Shows a list of VIP rights in a RecyclerView, with one inflated row per entry showing an icon, a
 * title and an optional count. setData only replaces the list reference and does not notify the
 * adapter itself. getItemCount and onBindViewHolder read whatever list is current when they run.
 */
package app.vip.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.imageload.ImageLoader
import app.pay.binding.IconCountTitleBinding
import com.core.common.bean.commom.VipRightBean
import com.zaldanor.business.pay.api.R

class VipRightAdapter(private val context: Context) :
    RecyclerView.Adapter<VipRightAdapter.VipRightViewHolder>() {

    var rights: ArrayList<VipRightBean>? = null
    private var binding: IconCountTitleBinding? = null

    inner class VipRightViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VipRightViewHolder, position: Int) {
        /**
         * View references are bound from this holder's item view, and the field is overwritten on
         * every bind.
         */
        binding = IconCountTitleBinding.bind(holder.itemView)
        /**
         * getOrNull gives null for a null list or an out-of-range position, and each later field
         * read then yields null.
         */
        val right = rights?.getOrNull(position)
        ImageLoader.loadImage(binding?.ivIcon, right?.image_url)
        binding?.tvTitle?.text = right?.title
        /**
         * A null count counts as 0. For example, total_count 3 shows "x3", while 0, a negative
         * value or null hides the count view.
         */
        val totalCount = right?.total_count ?: 0
        if (totalCount > 0) {
            binding?.tvCount?.visibility = View.VISIBLE
            binding?.tvCount?.text = "x${right?.total_count}"
        } else {
            binding?.tvCount?.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipRightViewHolder {
        return VipRightViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.buy_vip_right_item, parent, false)
        )
    }

    fun setData(rights: ArrayList<VipRightBean>?) {
        this.rights = rights
    }

    override fun getItemCount(): Int {
        // Zero rows until a list has been set.
        return rights?.size ?: 0
    }
}
