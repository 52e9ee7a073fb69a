/*
 * Binds discount coupon cards for a product list using the same price rules as the double-discount
 * adapter. In place of a bonus count and badge, it shows the product description as a tilted
 * marquee label. setData supplies the products and the flags that steer the price choice. Clicks
 * report the product and its current position to the listener.
 */
package com.zaldanor.business.pay.api.ui.dialog.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.business.pay.api.R
import com.zaldanor.business.pay.api.bean.Product
import app.imageload.loadImage
import java.util.Locale
import app.util2.LocaleUtils
import collection.ListUtils
import v4.StringUtils
import app.pay.binding.CouponLayoutBinding

class PayLimitDiscountDialogAdapter internal constructor(val mContext: Context, private var listener: LimitDiscountItemSelectedListener?) : RecyclerView.Adapter<PayLimitDiscountDialogAdapter.LimitDiscountViewHolder>() {
    /**
     * Overwritten on each bind, so it refers only to the card bound last.
     */
    private var binding: CouponLayoutBinding? = null
    var items: ArrayList<Product>? = null
    var vipFlag: Boolean? = null
    var trialFlag: Boolean? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: LimitDiscountViewHolder, i: Int) {
        binding = CouponLayoutBinding.bind(holder.itemView)

        val item = items?.let { ListUtils.getItem(it, i) }

        binding?.coinText?.text = item?.sku_count.toString()
        binding?.priceText?.text =
            (if (!StringUtils.isEmpty(item?.googlePrice)) {
                if (vipFlag == true && trialFlag == true) {
                    item?.currency_price
                } else {
                    item?.googlePrice
                }
            } else {
                item?.currency_price
            }).toString()
        // Hidden only when both original-price sources are null or empty; e.g. an empty
        // googleInitPrice with currency_origin_price C shows C.
        if (!(item?.googleInitPrice != null && !StringUtils.isEmpty(item.googleInitPrice)) && (item?.currency_origin_price == null || StringUtils.isEmpty(item.currency_origin_price))) {
            binding?.initPriceText?.visibility = View.GONE
        } else {
            binding?.initPriceText?.visibility = View.VISIBLE
            binding?.initPriceText?.text =
                (if (!StringUtils.isEmpty(item?.googleInitPrice)) {
                    if (vipFlag == true && trialFlag == true) {
                        item?.currency_origin_price
                    } else {
                        item?.googleInitPrice
                    }
                } else {
                    item?.currency_origin_price
                }).toString()
        }

        // INVISIBLE rather than GONE, so the label keeps its space in the layout when there is no
        // description.
        if (StringUtils.isEmpty(item?.desc)) {
            binding?.labelMarquee?.visibility = View.INVISIBLE
        } else {
            binding?.labelMarquee?.visibility = View.VISIBLE
            binding?.labelMarquee?.text = item?.desc
        }
        // The label tilt is mirrored for right-to-left locales, at 24 degrees rather than the
        // badge's 45.
        if (LocaleUtils.getLayoutDirection(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            binding?.labelMarquee?.rotation = -24f
        } else {
            binding?.labelMarquee?.rotation = 24f
        }
        binding?.iconImage.loadImage(item?.data?.image)
        // For the default product, selection is marked on the inner layout, not on the root.
        binding?.clLayout?.isSelected = (item?.default == true)

        binding?.root?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                // The position is read when clicked, so it reflects any moves made after binding.
                listener?.onItemSelected(item, holder.bindingAdapterPosition)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): LimitDiscountViewHolder {
        return LimitDiscountViewHolder(LayoutInflater.from(mContext).inflate(R.layout.pay_item_limit_discount, parent, false))
    }

    /**
     * Stores the data without notifying, so the list changes only when the caller refreshes it.
     */
    fun setData(items: ArrayList<Product>?, vipFlag: Boolean?, trialFlag: Boolean?) {
        this.items = items
        this.vipFlag = vipFlag
        this.trialFlag = trialFlag
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    interface LimitDiscountItemSelectedListener {
        fun onItemSelected(product: Product?, index: Int)
    }

    inner class LimitDiscountViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
