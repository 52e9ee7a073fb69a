/*
 * Binds coin products into rows showing the coin amount, the price, an optional original price, a
 * bonus or description line, and an optional badge. A tap on a row goes to the listener along with
 * that row's product. The list is set from outside through products and read on every bind, and a
 * null list gives zero rows.
 */
package com.zaldanor.business.pay.api.ui.payDialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import v4.StringUtils
import collection.getItem
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.business.pay.api.R
import com.zaldanor.business.pay.api.bean.Product
import com.zaldanor.business.pay.api.databinding.PayItemCustomBinding

class PayCustomDialogAdapter(
    private val context: Context,
    private val listener: OnItemSelectedListener?
) : RecyclerView.Adapter<PayCustomDialogAdapter.ItemViewHolder>() {

    private var binding: PayItemCustomBinding? = null

    var products: ArrayList<Product>? = null

    override fun onCreateViewHolder(parent: ViewGroup, pos: Int): ItemViewHolder {
        // The item view is inflated by resource id and only bound to PayItemCustomBinding in
        // onBindViewHolder.
        val view = LayoutInflater.from(context).inflate(R.layout.pay_item_custom, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return products?.size ?: 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        this.binding = PayItemCustomBinding.bind(holder.rootView)
        // data is nullable here, and every field read below goes through a safe call.
        val data = products?.getItem(position)
        binding?.apply {
            coin.text = data?.sku_count.toString()
            price.text = data?.googlePrice.toString()

            val initPrice = data?.googleInitPrice
            // A null or an empty original price hides the line, so a recycled row does not keep
            // the previous row's value.
            if (initPrice != null && !StringUtils.isEmpty(initPrice)) {
                tvInitPrice.visibility = View.VISIBLE
                tvInitPrice.text = initPrice
            } else {
                tvInitPrice.visibility = View.GONE
            }

            // The line is hidden only when the description is empty and the present count is zero
            // or missing. For example, an empty desc with present_count 5 still shows the line.
            if (StringUtils.isEmpty(data?.desc) && (data?.present_count
                    ?: 0) == 0
            ) {
                desc.visibility = View.GONE
            } else {
                desc.visibility = View.VISIBLE
                desc.text = data?.desc.toString()
                // A positive present count replaces the description with a bonus text, such as +5
                // followed by the pay_coins2 string.
                if ((data?.present_count ?: 0) > 0) {
                    desc.text =
                        "+" + data?.present_count + context.getString(R.string.pay_coins2)
                }
            }

            val label = data?.data?.badge
            // The badge comes from the product's nested data, and a missing or empty badge hides
            // the label.
            if (StringUtils.isEmpty(label)) {
                tvLabel.visibility = View.GONE
            } else {
                tvLabel.visibility = View.VISIBLE
                tvLabel.text = label

            }

            // The click listener is set anew on each bind, capturing this row's data, so a tap
            // reports the product bound most recently to this view.
            root.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    listener?.onItemSelected(data)
                }
            })
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(data: Product?)
    }

    inner class ItemViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView)
}
