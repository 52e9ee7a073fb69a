/*
 * Binds price cards in a product list. Each card shows the count, a current price and an original
 * price picked between two price sources, an optional bonus with its icon, a corner badge and an
 * image. setData stores the products and the two flags that steer the price choice. Each click
 * reports the product and its position to the listener, and the product flagged default is drawn
 * selected.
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
import app.pay.binding.PriceCardBinding

class PayDoubleDiscountDialogAdapter internal constructor(val mContext: Context, private var listener: DoubleDiscountItemSelectedListener?) : RecyclerView.Adapter<PayDoubleDiscountDialogAdapter.DoubleDiscountViewHolder>() {
    /**
     * Rebound for every row, so it only ever holds the views of the card bound last.
     */
    private var binding: PriceCardBinding? = null
    var items: ArrayList<Product>? = null
    var vipFlag: Boolean? = null
    var trialFlag: Boolean? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DoubleDiscountViewHolder, i: Int) {
        binding = PriceCardBinding.bind(holder.itemView)

        val item = items?.let { ListUtils.getItem(it, i) }
        // A missing item or count shows the text null, since toString on a null value yields that.
        binding?.coinText?.text = item?.sku_count.toString()
        // googlePrice is used when present unless both flags are true; e.g. googlePrice A and
        // currency_price B give A, give B when vip and trial are both true, and give B when
        // googlePrice is empty.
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
        // The original price is hidden only when googleInitPrice and currency_origin_price are
        // both null or empty; otherwise it is chosen by the same rule as the current price.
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
        //赠送数量
        val coinCount = item?.present_count ?: 0
        val cardCount = item?.present_card_count ?: 0
        if (coinCount == 0 && cardCount == 0) {
            binding?.countText?.visibility = View.INVISIBLE
        } else {
            binding?.countText?.visibility = View.VISIBLE
            if (coinCount > 0) {
                binding?.countText?.text = "+$coinCount"
                binding?.countText?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.common_icon_diamond_36, 0, 0, 0)
            }
            // Checked after the coin count, so when both are positive the card bonus wins: coins 5
            // and cards 2 show +2 with the card icon.
            if (cardCount > 0) {
                binding?.countText?.text = "+$cardCount"
                binding?.countText?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pay_ic_card, 0, 0, 0)
            }
        }
        if (StringUtils.isEmpty(item?.data?.badge)) {
            binding?.labelText?.visibility = View.GONE
        } else {
            binding?.labelText?.visibility = View.VISIBLE
            binding?.labelText?.text = item?.data?.badge
        }
        // The badge tilt is mirrored for right-to-left locales.
        if (LocaleUtils.getLayoutDirection(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            binding?.labelText?.rotation = -45f
        } else {
            binding?.labelText?.rotation = 45f
        }

        binding?.iconImage.loadImage(item?.data?.image)
        binding?.root?.isSelected = (item?.default == true)

        binding?.root?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                // The position is read at click time, so it follows moves made after binding.
                listener?.onItemSelected(item, holder.bindingAdapterPosition)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): DoubleDiscountViewHolder {
        return DoubleDiscountViewHolder(LayoutInflater.from(mContext).inflate(R.layout.pay_item_double_discount, parent, false))
    }

    /**
     * Only stores the values and does not notify, so rows change only after the caller triggers a
     * refresh.
     */
    fun setData(items: ArrayList<Product>?, vipFlag: Boolean?, trialFlag: Boolean?) {
        this.items = items
        this.vipFlag = vipFlag
        this.trialFlag = trialFlag
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    interface DoubleDiscountItemSelectedListener {
        fun onItemSelected(product: Product?, index: Int)
    }

    inner class DoubleDiscountViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
