/*
 * Shows a list of Product price rows and reports taps to a listener. The caller passes the product
 * list and two flags through setData, and onBindViewHolder reads all three for each row. The flags
 * decide whether the Google price strings or the currency price strings are shown. A row's button
 * press hands the listener that row's product and its current adapter position.
 */
package com.zaldanor.business.pay.api.ui.dialog.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pay.binding.PriceRowBinding
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.business.pay.api.R
import com.zaldanor.business.pay.api.bean.Product
import collection.ListUtils
import v4.StringUtils

class PayVipDialogAdapter(
	private val context: Context,
	private var listener: OnVipItemSelectedListener?
): RecyclerView.Adapter<PayVipDialogAdapter.PayVipViewHolder>() {
	/**
	 * Reassigned on every bind, so it only refers to the row bound most recently and is used
	 * within that same call.
	 */
	private lateinit var binding: PriceRowBinding
	private var products: ArrayList<Product>? = null
	private var isFirstFlag: Boolean? = null
	private var isGoogleBilling:Boolean? = null
	@SuppressLint("SetTextI18n")
	override fun onBindViewHolder(holder: PayVipViewHolder, position: Int) {
		binding = PriceRowBinding.bind(holder.itemView)
		val product = products?.let { ListUtils.getItem(it, position) }
		if (!StringUtils.isEmpty(product?.desc)) {
			binding.descMarquee.visibility = View.VISIBLE
			binding.descMarquee.text = "${product?.desc}"
		} else {
			binding.descMarquee.visibility = View.INVISIBLE
		}
		binding.countText.text = "${product?.sku_count} ${context.getString(R.string.pay_day)}"

		val price = when {

			// The Google price wins whenever it is non-empty, unless both flags are exactly true.
			// For example, isFirstFlag = true with isGoogleBilling = null still picks googlePrice,
			// because null != true.
			!StringUtils.isEmpty(product?.googlePrice) && (isFirstFlag != true || isGoogleBilling != true) -> product?.googlePrice
			else -> product?.currency_price
		}
		binding.priceText.text = "$price"

		val textLength = binding.priceText.text?.length ?: 0

		// Both branches set a size because recycled rows keep the old one. For example,
		// "US$129.99" has 9 characters and gets 18sp, while "$9.99" gets 22sp.
		if (textLength > 8) {
			binding.priceText.textSize = 18f
		}else{
			binding.priceText.textSize = 22f
		}


		val isShowInitPrice = (product?.googleInitPrice != null && !StringUtils.isEmpty(product.googleInitPrice)) ||
				(product?.currency_origin_price != null && !StringUtils.isEmpty(product?.currency_origin_price))


		if (isShowInitPrice) {
			binding.initPriceText.visibility = View.VISIBLE
			// The crossed-out price follows the same flag rule as the main price and falls back to
			// currency_origin_price when googleInitPrice is empty.
			binding.initPriceText.text = "${
				if (!StringUtils.isEmpty(product?.googleInitPrice))
					(if ((isFirstFlag != true || isGoogleBilling != true)) {
						product?.googleInitPrice
					} else {
						product?.currency_origin_price
					})
				else product?.currency_origin_price
			}"
		} else {
			binding.initPriceText.visibility = View.GONE
		}

		binding.pay.isSelected = product?.default == true

		binding.pay.setOnClickListener(object : NoDoubleClickListener() {
			override fun onNoDoubleClick(view: View) {
				// The position is read at click time, not captured at bind, so it reflects later
				// moves. It can be RecyclerView.NO_POSITION (-1) if the row was removed.
				listener?.onItemSelected(product, holder.bindingAdapterPosition)
			}
		})
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayVipViewHolder {
		val view = LayoutInflater.from(context)
			.inflate(R.layout.pay_item_vip, parent, false)
		return PayVipViewHolder(view)

	}

	override fun getItemCount(): Int {
		return products?.size ?: 0
	}

	fun setData(data: ArrayList<Product>?, isFirst: Boolean?, isGoogle:Boolean?) {
		this.products = data
		this.isFirstFlag = isFirst
		this.isGoogleBilling = isGoogle
	}

	class PayVipViewHolder(val view: View) : RecyclerView.ViewHolder(view)


	interface OnVipItemSelectedListener {
		fun onItemSelected(product: Product?, position: Int)
	}
}
