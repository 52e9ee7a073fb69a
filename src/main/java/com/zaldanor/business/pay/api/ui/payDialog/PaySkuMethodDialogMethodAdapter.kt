package com.zaldanor.business.pay.api.ui.payDialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.imageload.ImageLoader
import app.pay.binding.MarqueeItemBinding
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.business.pay.api.R
import com.zaldanor.business.pay.api.bean.PayFunc
import com.zaldanor.business.pay.api.bean.Product
import collection.ListUtils
import v4.StringUtils

/**
 * Each row shows one PayFunc's icon, an optional badge and a selected state taken from the data; a
 * click only reports the PayFunc to the listener.
 */
class PaySkuMethodDialogMethodAdapter(
    private val context: Context,
    private var listener: ItemSelectedListener?
) : RecyclerView.Adapter<PaySkuMethodDialogMethodAdapter.PaySkuMethodViewHolder>() {
    private var payFuncs: List<PayFunc>? = null
    private var product: Product? = null
    private var discountEnabled: Boolean? = null
    /**
     * Reassigned on every bind, so it holds only the binding of the row bound most recently.
     */
    private var binding: MarqueeItemBinding? = null

    inner class PaySkuMethodViewHolder(val rootView: View) :
        RecyclerView.ViewHolder(rootView) {

    }

    interface ItemSelectedListener {
        fun onItemSelected(payFunc: PayFunc?)
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: PaySkuMethodViewHolder, position: Int) {
        binding = MarqueeItemBinding.bind(holder.itemView)
        // With no list set, payfunc is null and the row binds with empty values.
        val payfunc = payFuncs?.let { ListUtils.getItem(it, position) }
        // The "google_play" image key uses a bundled drawable; any other key goes to ImageLoader.
        if (payfunc?.image == "google_play") {
            binding?.imageView?.setImageResource(R.drawable.pay_icon_gpay)
        } else {
            ImageLoader.loadImage(binding?.imageView, payfunc?.image)
        }
        val presentMap: Map<String?, Int?>? = payfunc?.present_map
        // False when the PayFunc has no present_map, so no gift badge is shown.
        val present = presentMap?.containsKey(product?.id) ?: false
        if (present) {
            binding?.countMarquee?.visibility = View.VISIBLE
            // For example, a map value of 30 for this product's id gives the pay_extra string
            // followed by " +30".
            binding?.countMarquee?.text =
                context.getString(R.string.pay_extra) + " +" + presentMap?.get(product?.id)

            binding?.countMarquee?.setBackgroundResource(R.drawable.pay_bg_fff5f9_12)
            binding?.countMarquee?.setTextColor(Color.parseColor("#f87f03"))
            binding?.countMarquee?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.common_icon_diamond_36,
                0
            )
        } else {
            // Rows are recycled, so the badge must be hidden explicitly or an earlier row's badge
            // would stay visible.
            binding?.countMarquee?.visibility = View.GONE
        }
        // Runs after the gift branch, so a discount text replaces a gift badge on the same row;
        // only a true flag enables it, and null counts as off.
        if (discountEnabled == true) {
            // isGooglePlay must be exactly false, so a null payfunc or a null flag skips the
            // discount.
            if (!StringUtils.isEmpty(product?.pay_method_discount_desc) && payfunc?.isGooglePlay == false) {
                binding?.countMarquee?.visibility = View.VISIBLE
                binding?.countMarquee?.text = product?.pay_method_discount_desc.toString()
                binding?.countMarquee?.setBackgroundResource(R.drawable.pay_gradient_ff5899)
                binding?.countMarquee?.setTextColor(Color.parseColor("#ffffff"))
                // Clears the diamond icon the gift branch may have set.
                binding?.countMarquee?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }
        }

        // Selection comes from the data's default flag, not from clicks.
        binding?.root?.isSelected = payfunc?.default == true
        binding?.root?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                listener?.onItemSelected(payfunc)
            }
        })

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaySkuMethodViewHolder {
        return PaySkuMethodViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.pay_item_payment_method,
                parent,
                false
            )
        )
    }

    /**
     * Only stores the values; nothing here refreshes the list, so the caller must notify the
     * adapter.
     */
    fun setData(payFuncs: List<PayFunc>?, product: Product?, discountEnabled: Boolean?) {
        this.payFuncs = payFuncs
        this.product = product
        this.discountEnabled = discountEnabled
    }

    override fun getItemCount(): Int {
        return payFuncs?.size ?: 0
    }

}
