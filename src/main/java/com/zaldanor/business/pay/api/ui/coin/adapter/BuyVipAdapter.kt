/*
 * Binds a list of Product entries to price cards in a RecyclerView and reports item exposures and
 * clicks to an OnProductActionListener. Two nullable flags decide whether the current and original
 * prices come from the Google fields or the currency fields. setProductData only stores the list
 * and flags and does not notify the adapter, so the caller must trigger a refresh. Each bind
 * rebuilds a view binding from the holder's item view, keeps it in a field shared by all holders,
 * and uses it for the rest of that bind.
 */
package com.zaldanor.business.pay.api.ui.coin.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pay.binding.PriceItemBinding
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.business.pay.api.R
import com.zaldanor.business.pay.api.bean.Product
import v4.StringUtils
import java.util.ArrayList

class BuyVipAdapter(private val context: Context, private var listener: OnProductActionListener?) :
    RecyclerView.Adapter<BuyVipAdapter.ProductViewHolder>() {
    var products: ArrayList<Product>? = null
    private var binding: PriceItemBinding? = null
    var googlePayEnabled :Boolean? = null
    var vipFlagEnabled :Boolean? = null
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        binding = PriceItemBinding.bind(holder.itemView)
        // getOrNull returns null for an out-of-range position, and every later access is
        // null-safe, so a missing product binds placeholder text such as "null" instead of
        // throwing.
        val product:Product? = this.products?.getOrNull(position)
        if(StringUtils.isEmpty(product?.desc)){
            // INVISIBLE keeps the description's layout space reserved, unlike GONE.
            binding?.desc?.visibility = View.INVISIBLE
        }else{
            binding?.desc?.visibility = View.VISIBLE
            binding?.desc?.text = product?.desc.toString()
        }
        // For example, a sku_count of 30 gives "30 " followed by the pay_day string.
        binding?.count?.text = product?.sku_count.toString()+" "+context.getString(R.string.pay_day)

        // With both flags set, the currency price is shown instead of the Google price
        val currentPrice = if(StringUtils.isEmpty(product?.googlePrice)||(googlePayEnabled == true && vipFlagEnabled == true)){
            // A null flag counts as not set, so googlePayEnabled true with vipFlagEnabled null
            // still shows googlePrice when it is non-empty.
            product?.currency_price
        }else{
            product?.googlePrice
        }
        // currentPrice is nullable, and toString turns a missing value into the text "null".
        binding?.price?.text = currentPrice.toString()

        // Prices longer than 8 characters shrink to 16sp: an 11-character price gets 16sp, while
        // "$9.99" gets 20sp. Both branches set the size because a recycled view keeps its previous
        // size.
        if((binding?.price?.text?.length ?: 0) > 8){
            binding?.price?.textSize = 16f
        }else{
            binding?.price?.textSize = 20f
        }

        val googleInitPriceFlag =  product?.googleInitPrice != null && !StringUtils.isEmpty(product.googleInitPrice)
        val currencyOriginPriceFlag = product?.currency_origin_price != null  && !StringUtils.isEmpty(product.currency_origin_price)
        // The original-price line shows if either original price is non-empty, and is hidden with
        // GONE when both are empty.
        if(googleInitPriceFlag || currencyOriginPriceFlag ){
            binding?.initPrice?.visibility = View.VISIBLE
            binding?.initPrice?.let {
                // This follows the same rule as the current price: googleInitPrice is used when it
                // is non-empty and the two flags are not both true, otherwise
                // currency_origin_price.
                val orginPrice = if(StringUtils.isEmpty(product?.googleInitPrice)){
                     product?.currency_origin_price
                }else{
                    if(googlePayEnabled != true || vipFlagEnabled != true ){
                        product?.googleInitPrice
                    }else{
                        product?.currency_origin_price
                    }
                }
                it.text = orginPrice.toString()
        }

        }else{
            binding?.initPrice?.visibility = View.GONE
        }

        // The highlight comes only from product.default, so each bind resets the selection state a
        // recycled card may carry.
        binding?.rootView?.isSelected = product?.default == true

        binding?.rootView?.setOnClickListener(object :NoDoubleClickListener(){
            override fun onNoDoubleClick(view: View?) {
                // The position is read at click time, so it reflects moves since binding and can
                // be NO_POSITION.
                listener?.onItemSelected(product = product, position = holder.bindingAdapterPosition)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            LayoutInflater.from(context).inflate(R.layout.buy_vip_item, parent, false),
        )
    }

    override fun onViewAttachedToWindow(holder: ProductViewHolder) {
        super.onViewAttachedToWindow(holder)
        // This check keeps get from throwing when the holder is detached from the adapter or the
        // list has shrunk since binding.
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION && holder.bindingAdapterPosition < (products?.size?:0)) {
            listener?.onItemExpose(products?.get(holder.bindingAdapterPosition))
        }
    }
    override fun getItemCount(): Int {
        val size = products?.size
        return size ?: 0
    }
    fun setProductData(  products: ArrayList<Product>?, googlePayEnabled :Boolean?, vipFlagEnabled :Boolean?) {
        this.products = products
        this.googlePayEnabled = googlePayEnabled
        this.vipFlagEnabled = vipFlagEnabled
    }
    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView = itemView
    }

    /**
     * The host implements this to react to card taps and to cards coming on screen.
     */
    interface OnProductActionListener {
        fun onItemSelected(product: Product?, position: Int)
        fun onItemExpose(product: Product?)
    }
}
